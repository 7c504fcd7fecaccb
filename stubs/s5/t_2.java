// Plain stand-in for a shrunk library-internal type (Kotlin standard library, Ref holder) that the merged dispatchers name; no library logic.
package s5;

public class t_2 {
    public final int kind;
    public Object a;

    public t_2(int kind) { this.kind = kind; }
}
