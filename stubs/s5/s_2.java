// Plain stand-in for a shrunk library-internal type (Kotlin standard library, Ref holder) that the merged dispatchers name; no library logic.
package s5;

public class s_2 {
    public Object a;
}
