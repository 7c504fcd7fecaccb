// Plain stand-in for a Dagger-generated context module (context holder) internal, under the invented name that the merged dispatchers use; no library logic.
package appcontext;

import android.content.Context;

public class AppContextWrapper {
    public final Context context;

    public AppContextWrapper(Context context) { this.context = context; }
}
