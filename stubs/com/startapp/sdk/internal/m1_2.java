// Plain stand-in for a shrunk library-internal type (Start.io (StartApp) SDK) that the merged dispatchers name; no library logic.
package com.startapp.sdk.internal;

import android.content.Context;
import android.view.View;

import com.startapp.sdk.ads.banner.BannerListener;

public class m1_2 {
    public static void a(BannerListener listener, View view, Context context) { }
}
