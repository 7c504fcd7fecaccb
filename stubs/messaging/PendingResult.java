// Plain stand-in for a Firebase Cloud Messaging (pending result) internal, under the invented name that the merged dispatchers use; no library logic.
package messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingResult {
    public final TaskCompletionSource<Void> source = new TaskCompletionSource<>();
}
