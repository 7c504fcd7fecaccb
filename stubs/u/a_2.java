// Plain stand-in for a shrunk library-internal type (Glide, bitmap pool) that the merged dispatchers name; no library logic.
package u;

public interface a_2 {
}
