// Plain stand-in for a shrunk library-internal type (Glide, asset loader factory) that the merged dispatchers name; no library logic.
package com.google.android.gms.common.api.internal;

import android.content.res.AssetManager;

public class z0_2 {
    public final AssetManager assetManager;
    public final int kind;

    public z0_2(AssetManager assetManager, int kind) {
        this.assetManager = assetManager;
        this.kind = kind;
    }
}
