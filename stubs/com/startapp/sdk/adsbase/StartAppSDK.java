// Stand-in for the Start.io (StartApp) SDK's StartAppSDK: keeps the user's consent.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private static String consentType;
    private static long consentTimestamp;
    private static boolean consentGiven;

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        StartAppSDK.consentType = consentType;
        StartAppSDK.consentTimestamp = timestamp;
        StartAppSDK.consentGiven = enabled;
    }
}
