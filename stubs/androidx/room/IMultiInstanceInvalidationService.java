// Plain stand-in for AndroidX Room's IMultiInstanceInvalidationService (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.room;

import android.os.RemoteException;

public interface IMultiInstanceInvalidationService {
    int s(Object callback, String name) throws RemoteException;
}
