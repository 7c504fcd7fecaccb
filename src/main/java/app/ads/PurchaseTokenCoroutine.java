/*
 * Wraps one savePurchaseToken call for a single purchase so it can be run later. invoke builds a
 * fresh copy through create and runs its invokeSuspend, which saves the purchase's token on the
 * stored activity and returns that call's result.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.Purchase;
import com.bramedor.learntrading.screen.InAppStoreActivity;

public final class PurchaseTokenCoroutine extends k5.i implements r5.c_2 {

    public final InAppStoreActivity activity;
    public final Purchase purchase;


    public PurchaseTokenCoroutine(InAppStoreActivity activity, Purchase itPurchase, i5.d d) {
        super(1, d);
        this.activity = activity;
        this.purchase = itPurchase;

    }

    @Override
    public final i5.d create(final i5.d d) {
        // A new instance is returned each time, with the same activity and purchase but the given
        // d.
        return (i5.d) new PurchaseTokenCoroutine(this.activity, this.purchase, d);
    }


    @Override
    public final Object invokeSuspend(final Object o) {
        u5.a_2.i(o);
        InAppStoreActivity activityFromPurchase = this.activity;
        String purchaseActivityString = this.purchase.getPurchaseToken();
        // A null token fails here before anything is saved.
        Intrinsics.checkNotNullExpressionValue(purchaseActivityString, "getPurchaseToken(...)");
        return InAppStoreActivity.savePurchaseToken(activityFromPurchase,  purchaseActivityString);


    }

    @Override
    public final Object invoke(final Object o) {
        return ((PurchaseTokenCoroutine)this.create((i5.d) o)).invokeSuspend(d5.k.a);
    }
}
