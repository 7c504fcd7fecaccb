// Plain stand-in for a shrunk library-internal type (Glide, model loader factory) that the merged dispatchers name; no library logic.
package X4;

public class Z_2 {
    public final Object source;
    public final int kind;
    public Object b;

    public Z_2(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Z_2(int kind) { this(null, kind); }
}
