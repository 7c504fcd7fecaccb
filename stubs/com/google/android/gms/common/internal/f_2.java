// Plain stand-in for a shrunk library-internal type (Google Play services basement, connection callbacks) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.internal;

public interface f_2 {
}
