// Plain stand-in for Google Play services base's RemoteCall (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall {
    void accept(Object client, Object completionSource) throws RemoteException;
}
