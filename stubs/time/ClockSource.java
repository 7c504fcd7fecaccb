// Plain stand-in for a Google datatransport runtime (clock) internal, under the invented name that the merged dispatchers use; no library logic.
package time;

public interface ClockSource {
    long getTime();
}
