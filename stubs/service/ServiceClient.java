// Plain stand-in for a Google Play services base (GmsClient) internal, under the invented name that the merged dispatchers use; no library logic.
package service;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

public abstract class ServiceClient extends BaseGmsClient {
    protected ServiceClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks, BaseOnConnectionFailedListener listener, String name) {
        super(context, looper, serviceId, callbacks, listener, name);
    }
}
