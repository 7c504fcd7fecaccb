// Plain stand-in for a shrunk library-internal type (Glide, video decoder) that the merged dispatchers name; no library logic.
package A;

public class M_2 {
    public final u.a_2 bitmapPool;
    public final Object initializer;

    public M_2(u.a_2 bitmapPool, Object initializer) {
        this.bitmapPool = bitmapPool;
        this.initializer = initializer;
    }
}
