// Plain stand-in for a shrunk library-internal type (Glide, EXIF header parser) that the merged dispatchers name; no library logic.
package A;

public class x_2 {
}
