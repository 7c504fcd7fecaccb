// Plain stand-in for OneSignal SDK's PermissionsActivity (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.onesignal.core.activities;

import android.app.Activity;

public class PermissionsActivity extends Activity {
    public static void a(PermissionsActivity activity, String[] permissions, int[] grantResults) { }
}
