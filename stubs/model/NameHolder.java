// Plain stand-in for a library (unidentified) name holder internal, under the invented name that the merged dispatchers use; no library logic.
package model;

public class NameHolder {
    public String name;
}
