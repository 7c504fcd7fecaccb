// Plain stand-in for a shrunk library-internal type (Google Play services base (GoogleApiClient internals), client state) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionState;

public interface O_2 {
    void a(Bundle hint);

    void b(ConnectionState result, com.google.android.gms.common.api.i api, boolean optional);

    void g();

    void l(int cause);

    void n();

    d r(d apiCall);

    boolean s();

    d t(d apiCall);
}
