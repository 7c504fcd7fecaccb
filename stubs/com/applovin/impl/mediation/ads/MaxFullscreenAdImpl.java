// Plain stand-in for AppLovin SDK's MaxFullscreenAdImpl (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.applovin.impl.mediation.ads;

import com.applovin.mediation.MaxError;

public class MaxFullscreenAdImpl {
    public static class b_2 {
        public static void a(b_2 owner, String adUnitId, MaxError error) { }
    }
}
