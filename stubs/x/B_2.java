// Plain stand-in for a shrunk library-internal type (Glide, model loader factory) that the merged dispatchers name; no library logic.
package x;

public class B_2 {
    public static final B_2 b = new B_2(0);
    public final int kind;

    public B_2(int kind) { this.kind = kind; }
}
