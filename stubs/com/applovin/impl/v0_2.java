// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import android.app.Activity;

public class v0_2 {
    public static void b(v0_2 owner, r0_2 record, Activity activity) { }
}
