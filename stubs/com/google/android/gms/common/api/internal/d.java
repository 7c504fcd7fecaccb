// Plain stand-in for a shrunk library-internal type (Google Play services base (GoogleApiClient internals), API method call) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api.internal;

public interface d {
}
