// Plain stand-in for a shrunk library-internal type (OneSignal SDK, application lifecycle service) that the merged dispatchers name; no library logic.
package com.onesignal.core.internal.application.impl;

public class n_2 {
    public static void a(n_2 owner, Runnable runnable, n_2 handler) { }
}
