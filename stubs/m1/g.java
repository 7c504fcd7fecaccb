// Plain stand-in for a shrunk library-internal type (Firebase Remote Config, context holder) that the merged dispatchers name; no library logic.
package m1;

import android.content.Context;

public class g {
    public final Context context;

    public g(Context context) { this.context = context; }
}
