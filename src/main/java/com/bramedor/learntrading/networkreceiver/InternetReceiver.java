/*
 * Each connectivity broadcast is answered by asking BaseActivity.isNetworkAvailable for the
 * current state and passing that boolean to callback.onStateChanged, so callback must be set
 * before the receiver is registered.
 */
package com.bramedor.learntrading.networkreceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.BaseActivity;
import tracking.TrackingListener;

/**
 * Registered for connectivity changes by the trading screens; tells the screen's callback whether
 * the device is online.
 */
public final class InternetReceiver extends BroadcastReceiver {

    public TrackingListener callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        callback.onStateChanged(BaseActivity.isNetworkAvailable(context));
    }
}
