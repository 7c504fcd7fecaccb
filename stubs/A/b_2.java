// Plain stand-in for a shrunk library-internal type (Glide, decoder and encoder) that the merged dispatchers name; no library logic.
package A;

public class b_2 {
    public final Object first;
    public final Object second;
    public final int kind;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
