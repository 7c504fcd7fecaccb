// Plain stand-in for a shrunk library-internal type (Glide, registry) that the merged dispatchers name; no library logic.
package com.bumptech.glide;

import java.util.ArrayList;

import F.e_2;

public class i {
    public final e_2 g_2 = new e_2();

    public ArrayList f() { return new ArrayList(g_2.a); }

    public void k(Object parser) { }

    public void a(Class modelClass, Class dataClass, Object factory) { }

    public void b(Class dataClass, Object encoder) { }

    public void c(Class resourceClass, Object encoder) { }

    public void d(String bucket, Class dataClass, Class resourceClass, Object decoder) { }

    public void i(Object rewinderFactory) { }

    public void j(Class resourceClass, Class transcodeClass, Object transcoder) { }
}
