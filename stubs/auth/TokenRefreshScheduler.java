// Plain stand-in for a Firebase Auth (token refresher) internal, under the invented name that the merged dispatchers use; no library logic.
package auth;

import android.os.Handler;

import logging.DebugLog;

public class TokenRefreshScheduler {
    public static final DebugLog logger = new DebugLog();
    public long delaySeconds;
    public long nextRefreshMillis;
    public Handler handler;
    public Runnable refreshRunnable;
}
