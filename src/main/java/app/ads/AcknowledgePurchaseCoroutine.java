/*
 * A two-step state machine keyed by label. The first run calls InAppStoreActivity.retryWithBackoff
 * with a PurchaseTokenCoroutine and returns early if that call suspends. Once the call finishes,
 * either at once or on resumption, acknowledgePurchase is sent with this object as its listener.
 * The billing response completes the acknowledged task, and a PurchaseCallback attached to that
 * task reacts to it.
 */
package app.ads;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body launched for each purchase to handle: it saves the purchase token through
 * InAppStoreActivity.retryWithBackoff (PurchaseTokenCoroutine), then acknowledges the purchase.
 * The acknowledgement ends a task whose PurchaseCallback dismisses the progress dialog and, on
 * success, opens Home.
 */
public final class AcknowledgePurchaseCoroutine extends k5.i implements r5.e_2, AcknowledgePurchaseResponseListener {

    public final InAppStoreActivity activity;
    public final Purchase purchase;
    public final BillingClient client;
    public final AcknowledgePurchaseParams.Builder params;
    /**
     * Completed by onAcknowledgePurchaseResponse, with the result on success or an exception
     * otherwise.
     */
    public final TaskCompletionSource acknowledged = new TaskCompletionSource();
    /**
     * 0 before the first run and 1 once the token save has started; invokeSuspend rejects any
     * other value.
     */
    public int label;

    public AcknowledgePurchaseCoroutine(InAppStoreActivity activity, Purchase purchase, BillingClient client, AcknowledgePurchaseParams.Builder params, i5.d d) {
        super(2, d);
        this.activity = activity;
        this.purchase = purchase;
        this.client = client;
        this.params = params;
    }

    @Override
    public final i5.d create(final i5.d d) {
        // Every run gets a fresh instance carrying the same purchase.
        return (i5.d) new AcknowledgePurchaseCoroutine(this.activity, this.purchase, this.client, this.params, d);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                u5.a_2.i(o);
                // Set before the call so that, if it suspends, the resumed invokeSuspend enters
                // case 1 instead of starting the save again.
                this.label = 1;
                // Suspends only while a failed save waits for its next try.
                if (InAppStoreActivity.retryWithBackoff(this.activity, 3, 1000L, 2, new PurchaseTokenCoroutine(this.activity, this.purchase, null), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                u5.a_2.i(o);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached either from case 0 without suspension or from case 1 after resumption, so the
        // acknowledgement is sent once per run.
        this.client.acknowledgePurchase(this.params.build(), this);
        // A listener added to a task that is already complete still runs, so it does not matter
        // whether the billing response arrived before this line.
        this.acknowledged.getTask().addOnCompleteListener(new PurchaseCallback(this.activity, 1));
        return d5.k.a;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // 0 is BillingResponseCode.OK. Any other code fails the task; for example, code 7 gives
        // the message "Acknowledge failed: 7".
        if (billingResult.getResponseCode() == 0) {
            this.acknowledged.setResult(billingResult);
        } else {
            this.acknowledged.setException(new Exception("Acknowledge failed: " + billingResult.getResponseCode()));
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // o is the coroutine scope. The launcher's continuation is kept only when it is an i5.d.
        return ((AcknowledgePurchaseCoroutine) this.create(o2 instanceof i5.d ? (i5.d) o2 : null)).invokeSuspend(d5.k.a);
    }
}
