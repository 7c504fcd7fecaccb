// Plain stand-in for a Firebase Auth (logger) internal, under the invented name that the merged dispatchers use; no library logic.
package logging;

import android.util.Log;

public class DebugLog {
    public void log(String message) { Log.d("DebugLog", message); }
}
