// Plain stand-in for a Google Play services base (client connection callbacks) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import connection.ConnectionState;

public interface ConnectionListener {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause, boolean flag);

    void onConnectionFailed(ConnectionState result);
}
