// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), feature flag) that the merged dispatchers name; no library logic.
package com.google.android.gms.internal.measurement;

public final class zzql {
    public static boolean zza() { throw new UnsupportedOperationException("stand-in"); }
}
