// Plain stand-in for a shrunk library-internal type (AppLovin SDK) that the merged dispatchers name; no library logic.
package com.applovin.impl.adview;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.applovin.sdk.AppLovinAd;

public class a_2 {
    public static void a(a_2 owner, MotionEvent event) { }

    public static void m(a_2 owner, String first, String second) { }

    public static void n(a_2 owner, AppLovinAd ad) { }

    public static void t(a_2 owner, WebView webView) { }
}
