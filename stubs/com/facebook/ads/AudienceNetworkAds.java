// Stand-in for Meta Audience Network AudienceNetworkAds: initialisation completes at once.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private static boolean initialized;

    /**
     * Only sets a flag; Audience Network starts its own SDK setup here.
     */
    public static void initialize(Context context) {
        initialized = true;
    }
}
