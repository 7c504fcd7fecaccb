// Plain stand-in for a Google Play services base (parcel codecs) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.internal.base;

import android.os.Parcel;
import android.os.Parcelable;

public final class Codecs {
    public static void writeParcelable(Parcel parcel, Parcelable value) { parcel.writeParcelable(value, 0); }
}
