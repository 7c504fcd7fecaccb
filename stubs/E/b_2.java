// Plain stand-in for a shrunk library-internal type (Glide, GIF decoder) that the merged dispatchers name; no library logic.
package E;

import android.content.Context;

import java.util.ArrayList;

public class b_2 {
    public final Context context;
    public final ArrayList parsers;
    public final u.a_2 bitmapPool;
    public final u.f_2 arrayPool;

    public b_2(Context context, ArrayList parsers, u.a_2 bitmapPool, u.f_2 arrayPool) {
        this.context = context;
        this.parsers = parsers;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
