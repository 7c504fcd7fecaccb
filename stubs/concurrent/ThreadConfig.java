// Plain stand-in for a Firebase common (custom thread factory settings) internal, under the invented name that the merged dispatchers use; no library logic.
package concurrent;

import android.os.StrictMode;

public class ThreadConfig {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
