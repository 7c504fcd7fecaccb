// Plain stand-in for a Google datatransport runtime (synchronization guard critical section) internal, under the invented name that the merged dispatchers use; no library logic.
package sync;

public interface GuardedWork {
    Object execute();
}
