// Plain stand-in for a shrunk library-internal type (Start.io (StartApp) SDK) that the merged dispatchers name; no library logic.
package com.startapp.sdk.internal;

public interface r7 {
    Object a(Object value);
}
