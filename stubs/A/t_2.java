// Plain stand-in for a shrunk library-internal type (Glide, downsampler) that the merged dispatchers name; no library logic.
package A;

import android.util.DisplayMetrics;

import java.util.ArrayList;

public class t_2 {
    public final ArrayList parsers;
    public final DisplayMetrics displayMetrics;
    public final u.a_2 bitmapPool;
    public final u.f_2 arrayPool;

    public t_2(ArrayList parsers, DisplayMetrics displayMetrics, u.a_2 bitmapPool, u.f_2 arrayPool) {
        this.parsers = parsers;
        this.displayMetrics = displayMetrics;
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
