// Plain stand-in for a shrunk library-internal type (Start.io (StartApp) SDK) that the merged dispatchers name; no library logic.
package com.startapp.sdk.internal;

import com.google.android.gms.ads.rewarded.RewardItem;

public class y7 {
    public static void a(y7 owner, RewardItem item) { }
}
