// Plain stand-in for Play Billing's ProxyBillingActivityV2 (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver resultReceiver;
}
