// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public class b1_2 {
    public static void a(b1_2 owner, com.applovin.impl.sdk.ad.b_2 ad, CustomTabsSession session) { }

    public static void b(b1_2 owner, List urls, CustomTabsSession session) { }
}
