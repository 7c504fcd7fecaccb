// Plain stand-in for a shrunk library-internal type (Glide, array pool) that the merged dispatchers name; no library logic.
package u;

public interface f_2 {
}
