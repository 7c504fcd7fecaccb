// Plain stand-in for a shrunk library-internal type (Glide, data rewinder factory) that the merged dispatchers name; no library logic.
package B;

public class a_2 {
    public final int kind;

    public a_2(int kind) { this.kind = kind; }
}
