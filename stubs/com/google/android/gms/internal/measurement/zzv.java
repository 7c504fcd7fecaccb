// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), logger callback) that the merged dispatchers name; no library logic.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List list, boolean monitored, boolean logRemotely);
}
