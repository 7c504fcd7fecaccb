// Plain stand-in for a shrunk library-internal type (Glide, animated image decoder) that the merged dispatchers name; no library logic.
package C;

public class a_2 {
    public final Object delegate;
    public final int kind;

    public a_2(Object delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
