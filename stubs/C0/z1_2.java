// Plain stand-in for a shrunk library-internal type (Glide, resource loader factory) that the merged dispatchers name; no library logic.
package C0;

import android.content.Context;

public class z1_2 {
    public final Context context;
    public final int kind;

    public z1_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
