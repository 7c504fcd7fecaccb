// Plain stand-in for a Google datatransport runtime (uptime clock) internal, under the invented name that the merged dispatchers use; no library logic.
package clock;

import android.os.SystemClock;

import time.ClockSource;

public class MonotonicClock implements ClockSource {
    @Override
    public long getTime() { return SystemClock.elapsedRealtime(); }
}
