// Plain stand-in for a shrunk library-internal type (Analytics connector) that the merged dispatchers name; no library logic.
package y1;

public interface b_2 {
}
