// Plain stand-in for Unity Ads SDK's WebView (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.unity3d.services.core.webview;

import android.webkit.ValueCallback;

public class WebView {
    public static void a(WebView webView, String script, ValueCallback callback) { }
}
