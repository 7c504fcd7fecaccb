// Plain stand-in for Google Play services base's GoogleApiClient implementation (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

public abstract class ApiClientImpl {
    public abstract boolean isConnected();
}
