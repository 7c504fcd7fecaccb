// Plain stand-in for a shrunk library-internal type (Glide, GIF encoder) that the merged dispatchers name; no library logic.
package F;

public class f_2 {
    public final int kind;

    public f_2(int kind) { this.kind = kind; }
}
