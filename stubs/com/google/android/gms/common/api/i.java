// Plain stand-in for a shrunk library-internal type (Google Play services base, API) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api;

public class i {
    public final String name;
    public final Object builder;
    public final h key;

    public i(String name, Object builder, h key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
