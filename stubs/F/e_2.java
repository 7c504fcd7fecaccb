// Plain stand-in for a shrunk library-internal type (Glide, image header parser registry) that the merged dispatchers name; no library logic.
package F;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList a = new ArrayList();
}
