// Plain stand-in for a shrunk library-internal type (R8 ordinal helper placed in Glide's package) that the merged dispatchers name; no library logic.
package com.bumptech.glide;

public final class f_2 {
    public static int b(int ordinal) { return ordinal - 1; }
}
