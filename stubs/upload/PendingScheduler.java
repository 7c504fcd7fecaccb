// Plain stand-in for a Google datatransport runtime (work initializer) internal, under the invented name that the merged dispatchers use; no library logic.
package upload;

import transport.TransportTarget;

public class PendingScheduler {
    public Object store;
    public WorkScheduler workScheduler;

    public interface WorkScheduler {
        void schedule(TransportTarget target, int attempt, boolean force);
    }
}
