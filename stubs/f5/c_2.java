// Plain stand-in for a shrunk library-internal type (Kotlin standard library, collection builder) that the merged dispatchers name; no library logic.
package f5;

public class c_2 {
    public static final c_2 d = new c_2();
    public int b;
    public boolean c;

    public void j() { }
}
