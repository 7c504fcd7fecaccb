// Plain stand-in for a shrunk library-internal type (Firebase Realtime Database, view) that the merged dispatchers name; no library logic.
package Q1;

public class i {
    public Object a;
}
