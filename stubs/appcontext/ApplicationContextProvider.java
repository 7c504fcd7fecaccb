// Plain stand-in for a Dagger-generated context module (provider) internal, under the invented name that the merged dispatchers use; no library logic.
package appcontext;

import android.content.Context;

public class ApplicationContextProvider {
    public Module module;

    public static class Module {
        public Context context;
    }
}
