// Plain stand-in for Google Play services base's ListenerHolder (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class ListenerHolder {
    public final Looper looper;
    public final Object listener;
    public final String listenerType;

    public ListenerHolder(Looper looper, Object listener, String listenerType) {
        this.looper = looper;
        this.listener = listener;
        this.listenerType = listenerType;
    }
}
