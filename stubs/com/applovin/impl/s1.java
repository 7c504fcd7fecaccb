// Plain stand-in for a shrunk library-internal type (AppLovin SDK click handler) that the library
// branch of app.ads.AddInfoPaymentListener names; no library logic.
package com.applovin.impl;

import android.app.Activity;
import android.view.View;

public class s1 {
    public static void T(s1 owner, Activity activity, com.applovin.impl.sdk.j sdk, View view) { }
}
