// Plain stand-in for a Firebase Cloud Messaging (wakeful intent completion) internal, under the invented name that the merged dispatchers use; no library logic.
package messaging;

import android.content.Intent;

public final class IntentHandler {
    /**
     * Empty; the library releases the intent's wake lock.
     */
    public static void complete(Intent intent) { }
}
