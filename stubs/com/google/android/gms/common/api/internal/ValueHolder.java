// Plain stand-in for a Google Play services base (value holder) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.common.api.internal;

public class ValueHolder {
    public Object value;
}
