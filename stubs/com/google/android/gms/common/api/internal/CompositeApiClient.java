// Plain stand-in for a Google Play services base (two-client GoogleApiClient) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

import connection.ConnectionState;

public abstract class CompositeApiClient {
    public Lock lock;
    public Bundle connectionHint;
    public ConnectionState connectionResult;
    public ConnectionState otherConnectionResult;
    public boolean suspended;
    public Callbacks callbacks;

    public static void updateState(CompositeApiClient client) { }

    public static void dispatchSuspended(CompositeApiClient client, int cause, boolean flag) { }

    public interface Callbacks {
        void onConnectionSuspended(int cause);
    }
}
