// Plain stand-in for a Google Play services basement (service request parcel) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.common.internal;

import android.os.Parcelable;

public abstract class ServiceRequest implements Parcelable {
}
