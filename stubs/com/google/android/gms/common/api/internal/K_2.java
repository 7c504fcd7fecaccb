// Plain stand-in for a shrunk library-internal type (Google Play services base (GoogleApiClient internals), connecting state) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;

public class K_2 {
    public final Q_2 client;

    public K_2(Q_2 client, Object h, Object i, Object d, Object j, Lock a, Object c) { this.client = client; }

    public void n() { }
}
