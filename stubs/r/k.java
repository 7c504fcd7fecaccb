// Plain stand-in for a shrunk library-internal type (Glide, resource decoder) that the merged dispatchers name; no library logic.
package r;

public interface k {
}
