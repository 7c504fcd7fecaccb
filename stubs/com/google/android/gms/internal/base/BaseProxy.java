// Plain stand-in for a Google Play services base (binder proxy) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.internal.base;

import android.os.IInterface;
import android.os.Parcel;

public abstract class BaseProxy implements IInterface {
    public abstract Parcel obtainAndWriteInterfaceToken();

    public abstract void transactOneway(int code, Parcel parcel);
}
