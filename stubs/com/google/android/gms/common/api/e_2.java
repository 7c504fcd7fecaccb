// Plain stand-in for a shrunk library-internal type (Google Play services base, API options) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api;

public interface e_2 {
}
