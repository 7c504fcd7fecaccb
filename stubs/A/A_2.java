// Plain stand-in for a shrunk library-internal type (Glide, drawable transcoder) that the merged dispatchers name; no library logic.
package A;

public class A_2 {
    public final u.a_2 bitmapPool;
    public final F.a_2 bitmapEncoder;
    public final F.f_2 gifEncoder;
    public final int kind;

    public A_2(u.a_2 bitmapPool, F.a_2 bitmapEncoder, F.f_2 gifEncoder, int kind) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = bitmapEncoder;
        this.gifEncoder = gifEncoder;
        this.kind = kind;
    }
}
