// Plain stand-in for a shrunk library-internal type (Glide, resource drawable decoder) that the merged dispatchers name; no library logic.
package C;

import android.content.Context;

public class c_2 {
    public final Context context;

    public c_2(Context context) { this.context = context; }
}
