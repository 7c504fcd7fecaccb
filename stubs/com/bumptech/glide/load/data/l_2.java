// Plain stand-in for a shrunk library-internal type (Glide, InputStream rewinder factory) that the merged dispatchers name; no library logic.
package com.bumptech.glide.load.data;

public class l_2 {
    public final u.f_2 arrayPool;

    public l_2(u.f_2 arrayPool) { this.arrayPool = arrayPool; }
}
