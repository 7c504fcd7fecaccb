// Plain stand-in for a Google Play services basement (connection state) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.common.internal;

public interface ConnectionStateProvider {
    boolean isConnected();
}
