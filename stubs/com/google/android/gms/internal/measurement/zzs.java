// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), log level) that the merged dispatchers name; no library logic.
package com.google.android.gms.internal.measurement;

public enum zzs {
}
