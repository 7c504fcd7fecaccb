// Plain stand-in for a Google datatransport runtime (dropped-event reason) internal, under the invented name that the merged dispatchers use; no library logic.
package metrics;

public enum DropReason {
    MESSAGE_TOO_OLD
}
