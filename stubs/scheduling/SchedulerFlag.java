// Plain stand-in for a Google datatransport runtime (scheduler flag) internal, under the invented name that the merged dispatchers use; no library logic.
package scheduling;

public enum SchedulerFlag {
    DEVICE_IDLE
}
