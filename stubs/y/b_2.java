// Plain stand-in for a shrunk library-internal type (Glide, media store loader factory) that the merged dispatchers name; no library logic.
package y;

import android.content.Context;

public class b_2 {
    public final Context context;
    public final Class dataClass;

    public b_2(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }
}
