// Plain stand-in for a shrunk library-internal type (Start.io (StartApp) SDK) that the merged dispatchers name; no library logic.
package com.startapp.sdk.internal;

public class ma {
    public static Object a(ma owner, Throwable error) { throw new UnsupportedOperationException("stand-in"); }
}
