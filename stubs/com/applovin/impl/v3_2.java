// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class v3_2 {
    public static void b(v3_2 owner, View view, List views) { }

    public static void c(v3_2 owner, String name, Runnable runnable) { }
}
