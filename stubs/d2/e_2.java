// Plain stand-in for a shrunk library-internal type (Glide and datatransport, shared shrunk helper) that the merged dispatchers name; no library logic.
package d2;

public class e_2 {
    public final int kind;

    public e_2(int kind) { this.kind = kind; }
}
