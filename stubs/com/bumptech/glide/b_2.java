// Plain stand-in for a shrunk library-internal type (Glide, Glide context) that the merged dispatchers name; no library logic.
package com.bumptech.glide;

public class b_2 {
    public u.a_2 a;
    public e_2 c;
    public u.f_2 d;
}
