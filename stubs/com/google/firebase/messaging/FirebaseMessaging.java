// Plain stand-in for Firebase Cloud Messaging's FirebaseMessaging (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public boolean isAutoInitEnabled() { throw new UnsupportedOperationException("stand-in"); }
}
