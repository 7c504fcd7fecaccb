// Plain stand-in for a Google datatransport runtime (scheduler config) internal, under the invented name that the merged dispatchers use; no library logic.
package scheduling;

import java.util.Map;

import time.ClockSource;

public class JobSchedulePlan {
    public final ClockSource clock;
    public final Map values;

    public JobSchedulePlan(ClockSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
