// Plain stand-in for a shrunk library-internal type (Glide, bitmap decoder) that the merged dispatchers name; no library logic.
package A;

public class h implements r.k {
    public final t_2 downsampler;
    public final int kind;

    public h(t_2 downsampler, int kind) {
        this.downsampler = downsampler;
        this.kind = kind;
    }
}
