// Plain stand-in for a shrunk library-internal type (Glide, image decoder) that the merged dispatchers name; no library logic.
package A;

public class i implements r.k {
    public final int kind;

    public i(int kind) { this.kind = kind; }
}
