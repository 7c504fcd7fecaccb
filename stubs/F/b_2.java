// Plain stand-in for a shrunk library-internal type (Glide, bitmap drawable transcoder) that the merged dispatchers name; no library logic.
package F;

import android.content.res.Resources;

public class b_2 {
    public final Resources resources;
    public final int kind;

    public b_2(Resources resources, int kind) {
        this.resources = resources;
        this.kind = kind;
    }
}
