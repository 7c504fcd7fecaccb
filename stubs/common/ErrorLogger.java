// Plain stand-in for a IAB Open Measurement (error logger) internal, under the invented name that the merged dispatchers use; no library logic.
package common;

import android.util.Log;

public final class ErrorLogger {
    public static void logError(String message, Exception exception) { Log.e("ErrorLogger", message, exception); }
}
