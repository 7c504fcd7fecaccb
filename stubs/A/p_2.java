// Plain stand-in for a shrunk library-internal type (Glide, default image header parser) that the merged dispatchers name; no library logic.
package A;

public class p_2 {
}
