// Plain stand-in for a shrunk library-internal type (Glide, bitmap encoder) that the merged dispatchers name; no library logic.
package A;

public class c_2 {
    public final u.f_2 arrayPool;

    public c_2(u.f_2 arrayPool) { this.arrayPool = arrayPool; }
}
