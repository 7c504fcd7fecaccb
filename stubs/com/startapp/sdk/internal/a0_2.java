// Plain stand-in for a shrunk library-internal type (Start.io (StartApp) SDK) that the merged dispatchers name; no library logic.
package com.startapp.sdk.internal;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

public class a0_2 {
    public static void a(AdEventListener listener, Ad ad, Context context) { }
}
