// Plain stand-in for a Google datatransport runtime (priority) internal, under the invented name that the merged dispatchers use; no library logic.
package priority;

public enum JobPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
