// Plain stand-in for a Play Billing (billing helper) internal, under the invented name that the merged dispatchers use; no library logic.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class BillingHelper {
    public static Result getBillingResultFromIntent(Intent intent, String tag) { throw new UnsupportedOperationException("stand-in"); }

    public static void logWarn(String tag, String message) { Log.w(tag, message); }

    public static final class Result {
        public int responseCode;
    }
}
