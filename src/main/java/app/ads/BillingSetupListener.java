package app.ads;

import com.google.android.gms.common.api.internal.z0_2;
import com.google.android.gms.internal.play_billing.zzco;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.InAppStoreActivity;

/**
 * On a successful setup, queries month and week subscription details, then the lifetime in-app
 * details. Each answer goes to a PurchaseCallback with selector 4 or 5.
 */
public final class BillingSetupListener implements l.e_2 {
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ BillingSetupListener(final InAppStoreActivity thisRef) {
        this.this$0 = thisRef;
    }

    @Override
    public final  void d(l.h billingResult) {

        s5.j.e(billingResult, "billingResult");
        // A non-zero setup result returns silently. onBillingUnavailable is called only on
        // disconnect.
        if (billingResult.a != 0) {
            return;
        }

        final z0_2 paramsBuilder = new z0_2(2);
        final G2.j simpleName2 = new G2.j(0);
        simpleName2.a = Constant.Companion.getPRODUCT_SUB_MONTH_KEY();
        // "subs" and "inapp" are the Play Billing product types. The lifetime product must be an
        // in-app product, not a subscription.
        simpleName2.b = "subs";
        final l.q_2 monthProduct = simpleName2.a();
        final G2.j simpleName3 = new G2.j(0);
        simpleName3.a = Constant.Companion.getPRODUCT_SUB_WEEK_KEY();
        simpleName3.b = "subs";
        final l.q_2 weekProduct = simpleName3.a();
        final r1.i defaultList = r1.k.b;
        final l.q_2[] elements = { monthProduct, weekProduct };
        // The count passed alongside each array matches its length: 2 here and 1 for the lifetime
        // query.
        com.bumptech.glide.c_2.a(2, (Object[])elements);
        paramsBuilder.p(r1.k.i(2, (Object[])elements));
        // An empty product list throws IllegalArgumentException instead of querying.
        if ((zzco) paramsBuilder.b != null) {
            final GoogleServiceHelper googleServiceHelper = new GoogleServiceHelper(paramsBuilder);
            final l.d billingClient = this.this$0.billingClient;
            if (billingClient != null) {
                // The lifetime query is issued right after this one, without waiting for its
                // callback. Each callback writes its own fields.
                billingClient.e(googleServiceHelper, new PurchaseCallback(this.this$0, 4));

                // Query the lifetime product details

                final z0_2 paramsBuilder2 = new z0_2(2);
                final G2.j simpleName4 = new G2.j(0);
                simpleName4.a = Constant.Companion.getPRODUCT_LIFETIME_KEY();
                simpleName4.b = "inapp";
                final l.q_2[] elements2 = { simpleName4.a() };
                com.bumptech.glide.c_2.a(1, (Object[])elements2);
                paramsBuilder2.p(r1.k.i(1, (Object[])elements2));
                if ((zzco) paramsBuilder2.b != null) {
                    final GoogleServiceHelper googleServiceHelper2 = new GoogleServiceHelper(paramsBuilder2);
                    final l.d billingClient2 = this.this$0.billingClient;
                    if (billingClient2 != null) {
                        billingClient2.e(googleServiceHelper2, new PurchaseCallback(this.this$0, 5));
                        return;
                    }
                    s5.j.i("billingClient");
                    throw null;
                }
                else {
                    throw new IllegalArgumentException("Product list must be set to a non empty list.");
                }
            }
            s5.j.i("billingClient");
            throw null;
        }
        throw new IllegalArgumentException("Product list must be set to a non empty list.");
    }


    @Override
    public final  void onBillingServiceDisconnected() {
        final InAppStoreActivity this$0 = this.this$0;
        // A lost connection shows the same unavailable state as a failed details query.
        InAppStoreActivity.onBillingUnavailable(this$0);
    }
}
