// Plain stand-in for a shrunk library-internal type (Glide, GIF drawable) that the merged dispatchers name; no library logic.
package E;

public class d {
}
