// Plain stand-in for a shrunk library-internal type (Glide, bitmap decoder) that the merged dispatchers name; no library logic.
package A;

import android.content.res.Resources;

public class a_2 implements r.k {
    public final Object first;
    public final Object second;
    public final int kind;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public a_2(Resources resources, Object decoder) {
        this.kind = 0;
        this.first = resources;
        this.second = decoder;
    }
}
