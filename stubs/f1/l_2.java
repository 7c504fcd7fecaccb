// Plain stand-in for a shrunk library-internal type (Material text field, dropdown end icon) that the merged dispatchers name; no library logic.
package f1;

public class l_2 {
    public void u() { }
}
