// Plain stand-in for a shrunk library-internal type (Glide, stream GIF decoder) that the merged dispatchers name; no library logic.
package E;

import java.util.ArrayList;

public class k {
    public final ArrayList parsers;
    public final b_2 decoder;
    public final u.f_2 arrayPool;

    public k(ArrayList parsers, b_2 decoder, u.f_2 arrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.arrayPool = arrayPool;
    }
}
