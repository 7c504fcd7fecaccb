/*
 * Runs one of two steps against a MultiInstanceInvalidationClient, picked by kind. Kind 0
 * registers with the client's remote invalidation service, stores what the call returns, then adds
 * the client's observer to its InvalidationTracker. Any other kind looks up that observer's
 * wrapper in the tracker and may hand the database handle to the tracker. Both paths need the
 * client's observer to be set before run, or an UninitializedPropertyAccessException is thrown.
 */
package androidx.room;

import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class MultiInstanceInvalidationTask implements Runnable {
    /**
     * 0 selects registration; every other value selects the second branch.
     */
    public final int kind;

    public final MultiInstanceInvalidationClient client;

    public MultiInstanceInvalidationTask(MultiInstanceInvalidationClient multiInstanceInvalidationClient, int i) {
        this.kind = i;
        this.client = multiInstanceInvalidationClient;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient multiInstanceInvalidationClient = this.client;
                Intrinsics.checkNotNullParameter(multiInstanceInvalidationClient, "this$0");
                try {
                    IMultiInstanceInvalidationService iMultiInstanceInvalidationService = multiInstanceInvalidationClient.f;
                    if (iMultiInstanceInvalidationService != null) {
                        // The value returned by s is stored in the client's d; if f is null, both
                        // this call and the observer step are skipped.
                        multiInstanceInvalidationClient.d = iMultiInstanceInvalidationService.s(multiInstanceInvalidationClient.g, multiInstanceInvalidationClient.a);
                        InvalidationTracker invalidationTracker = multiInstanceInvalidationClient.b;
                        InvalidationTracker.Observer observer = multiInstanceInvalidationClient.e;
                        // The observer is added only after s returns without a RemoteException, so
                        // a failed remote call leaves the tracker unchanged.
                        if (observer != null) {
                            invalidationTracker.a(observer);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("observer");
                            throw null;
                        }
                    }
                } catch (RemoteException e) {
                    // The RemoteException is logged under the tag ROOM and swallowed, so run
                    // returns normally.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                    return;
                }
                break;
            default:
                MultiInstanceInvalidationClient multiInstanceInvalidationClient2 = this.client;
                Intrinsics.checkNotNullParameter(multiInstanceInvalidationClient2, "this$0");
                InvalidationTracker.Observer observer2 = multiInstanceInvalidationClient2.e;
                if (observer2 != null) {
                    InvalidationTracker invalidationTracker2 = multiInstanceInvalidationClient2.b;
                    InvalidationTracker.ObserverWrapper wrapper;
                    // The lookup through d holds j_2's monitor, so it does not overlap other code
                    // that locks the same object.
                    synchronized (invalidationTracker2.j_2) {
                        wrapper = (InvalidationTracker.ObserverWrapper) invalidationTracker2.j_2.d(observer2);
                    }
                    if (wrapper != null) {
                        InvalidationTracker.ObservedTableTracker observedTableTracker = invalidationTracker2.i;
                        // A copy of the wrapper's table ids is passed to c, so c cannot change the
                        // array kept in the wrapper.
                        int[] tableIds$room_runtime_release = wrapper.b;
                        // The final step runs only when c returns true and the database's l
                        // reports true; otherwise, as when no wrapper is found, run simply
                        // returns.
                        if (observedTableTracker.c(Arrays.copyOf(tableIds$room_runtime_release, tableIds$room_runtime_release.length)) && invalidationTracker2.a.l()) {
                            invalidationTracker2.d(invalidationTracker2.a.h().D());
                            return;
                        }
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("observer");
                throw null;
        }
    }
}
