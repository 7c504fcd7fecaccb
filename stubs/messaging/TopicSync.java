// Plain stand-in for a Firebase Cloud Messaging (topics subscriber) internal, under the invented name that the merged dispatchers use; no library logic.
package messaging;

import java.util.ArrayDeque;

public class TopicSync {
    public final ArrayDeque<Object> store = new ArrayDeque<>();
    public boolean syncing;

    /**
     * Empty; the library schedules a delayed topics sync.
     */
    public void scheduleSync(long delaySeconds) { }
}
