// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging, with only the members that the merged dispatchers use; no library logic. com.google.firebase:firebase-messaging is served and CallbackDispatcher compiles against it, but its dependencies bring datatransport's transport-runtime, whose JobInfoSchedulerService TaskRunnable reads through a shrunk field (a) that the library lacks: that class must stay a stand-in, and the real one beside it would be a duplicate class.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /**
     * Always throws here; the library returns whether auto-init is on.
     */
    public boolean isAutoInitEnabled() { throw new UnsupportedOperationException("stand-in"); }
}
