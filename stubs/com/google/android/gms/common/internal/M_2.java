// Plain stand-in for a shrunk library-internal type (Google Play services basement, checks) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.internal;

public final class M_2 {
    public static Object i(Object value) { return Preconditions.checkNotNull(value); }

    public static boolean m(Object first, Object second) { return Objects.equal(first, second); }
}
