// Plain stand-in for a shrunk library-internal type (Glide, bitmap decoder) that the merged dispatchers name; no library logic.
package A;

public class e_2 {
    public final u.a_2 bitmapPool;

    public e_2(u.a_2 bitmapPool) { this.bitmapPool = bitmapPool; }
}
