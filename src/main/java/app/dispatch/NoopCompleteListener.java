/*
 * Implements both a Tasks completion listener and a billing purchase-updates listener with empty
 * bodies, so a caller can satisfy either API without acting on the outcome.
 */
package app.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * A listener that ignores what it is given: the result of a review flow, and the purchase updates
 * of the splash's billing client. The kind only tells its callers apart.
 */
public final class NoopCompleteListener implements OnCompleteListener, PurchasesUpdatedListener {
    /**
     * kind is not stored, so every instance behaves the same whatever value is passed.
     */
    public NoopCompleteListener(int kind) {
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
    }

    /**
     * The result and the purchase list are dropped unread, so a null list does no harm here.
     */
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
    }
}
