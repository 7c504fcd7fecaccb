// Plain stand-in for a shrunk library-internal type (Glide, Glide instance) that the merged dispatchers name; no library logic.
package com.bumptech.glide;

import android.content.Context;

import X4.Z_2;

public abstract class e_2 {
    public Z_2 h;

    public abstract Context getApplicationContext();
}
