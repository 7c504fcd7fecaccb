// Plain stand-in for a shrunk library-internal type (Glide, unit decoder) that the merged dispatchers name; no library logic.
package A;

public class G {
    public final int kind;

    public G(int kind) { this.kind = kind; }
}
