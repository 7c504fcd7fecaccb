// Plain stand-in for AppLovin SDK's AppLovinFullscreenActivity (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
    public static void b(AppLovinFullscreenActivity activity, Long delay) { }
}
