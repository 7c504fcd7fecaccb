// Plain stand-in for a Google Play services base (service binder proxy) internal, under the invented name that the merged dispatchers use; no library logic.
package service;

import com.google.android.gms.internal.base.BaseProxy;

public abstract class ServiceProxy extends BaseProxy {
}
