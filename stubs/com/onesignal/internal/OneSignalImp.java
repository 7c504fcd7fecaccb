// Stand-in for OneSignal's OneSignalImp: initialisation with a context completes at once.
package com.onesignal.internal;

import android.content.Context;

import com.onesignal.common.services.IServiceProvider;

public class OneSignalImp implements IServiceProvider {
    private Context context;
    private String appId;

    public boolean initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        return true;
    }
}
