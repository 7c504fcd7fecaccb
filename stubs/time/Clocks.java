// Plain stand-in for a Google datatransport runtime (clock holder) internal, under the invented name that the merged dispatchers use; no library logic.
package time;

import clock.MonotonicClock;

public final class Clocks {
    public static final MonotonicClock monotonicClock = new MonotonicClock();
}
