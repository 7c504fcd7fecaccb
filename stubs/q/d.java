// Plain stand-in for a shrunk library-internal type (Glide, GIF decoder input) that the merged dispatchers name; no library logic.
package q;

public class d {
}
