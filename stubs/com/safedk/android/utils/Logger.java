// Stand-in for SafeDK's (AppLovin Ad Review) runtime Logger, which its build plugin calls before
// each startActivity: writes the message as a debug log line.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
