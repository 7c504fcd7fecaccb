// Plain stand-in for a shrunk library-internal type (Glide, model class) that the merged dispatchers name; no library logic.
package x;

public class h {
}
