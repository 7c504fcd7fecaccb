// Plain stand-in for a Google datatransport runtime (per-priority scheduler config) internal, under the invented name that the merged dispatchers use; no library logic.
package scheduling;

import java.util.Set;

public class PriorityConfig {
    public final Long delta;
    public final Long maxAllowedDelay;
    public final Set<SchedulerFlag> flags;

    public PriorityConfig(Long delta, Long maxAllowedDelay, Set<SchedulerFlag> flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
