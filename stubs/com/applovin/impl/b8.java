// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl;

import com.applovin.sdk.AppLovinPostbackListener;

public class b8 {
    public static void e(b8 owner, com.applovin.impl.sdk.network.e_2 request, AppLovinPostbackListener listener) { }
}
