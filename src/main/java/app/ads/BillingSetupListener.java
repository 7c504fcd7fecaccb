/*
 * Reacts to the outcome of the billing client's connection for the store screen. When setup
 * succeeds, it sends two product-detail queries through the activity's billingClient. The month
 * and week subscriptions are answered by PurchaseCallback in mode 4. The lifetime one-time product
 * is answered by PurchaseCallback in mode 5, which lands in its default branch. A failed setup
 * code does nothing, while a lost connection goes to InAppStoreActivity.onBillingUnavailable. Both
 * queries read the activity's billingClient field, so it must already be set when setup finishes.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import java.util.Arrays;

public final class BillingSetupListener implements BillingClientStateListener {
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ BillingSetupListener(final InAppStoreActivity thisRef) {
        this.this$0 = thisRef;
    }

    @Override
    public final  void onBillingSetupFinished(BillingResult billingResult) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only response code 0 (OK) goes on. Any other code returns without querying, so no prices
        // load and onBillingUnavailable is not called from here.
        if (billingResult.getResponseCode() != 0) {
            return;
        }

        final QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
        final QueryProductDetailsParams.Product.Builder simpleName2 = QueryProductDetailsParams.Product.newBuilder();
        simpleName2.setProductId(Constant.Companion.getPRODUCT_SUB_MONTH_KEY());
        // "subs" is the subscription product type, and both plans share this one query and its one
        // callback.
        simpleName2.setProductType("subs");
        final QueryProductDetailsParams.Product monthProduct = simpleName2.build();
        final QueryProductDetailsParams.Product.Builder simpleName3 = QueryProductDetailsParams.Product.newBuilder();
        simpleName3.setProductId(Constant.Companion.getPRODUCT_SUB_WEEK_KEY());
        simpleName3.setProductType("subs");
        final QueryProductDetailsParams.Product weekProduct = simpleName3.build();
        final QueryProductDetailsParams.Product[] elements = { monthProduct, weekProduct };
        paramsBuilder.setProductList(Arrays.asList(elements));
        final QueryProductDetailsParams productDetailsParams = paramsBuilder.build();
        final BillingClient billingClient = this.this$0.billingClient;
        if (billingClient != null) {
            // The async call returns at once, so the lifetime query below is sent without waiting
            // for this answer.
            billingClient.queryProductDetailsAsync(productDetailsParams, new PurchaseCallback(this.this$0, 4));

            // Query the lifetime product details

            final QueryProductDetailsParams.Builder paramsBuilder2 = QueryProductDetailsParams.newBuilder();
            final QueryProductDetailsParams.Product.Builder simpleName4 = QueryProductDetailsParams.Product.newBuilder();
            simpleName4.setProductId(Constant.Companion.getPRODUCT_LIFETIME_KEY());
            // "inapp" marks a one-time product, which is queried apart from the two subscriptions.
            simpleName4.setProductType("inapp");
            final QueryProductDetailsParams.Product[] elements2 = { simpleName4.build() };
            paramsBuilder2.setProductList(Arrays.asList(elements2));
            final QueryProductDetailsParams productDetailsParams2 = paramsBuilder2.build();
            final BillingClient billingClient2 = this.this$0.billingClient;
            if (billingClient2 != null) {
                billingClient2.queryProductDetailsAsync(productDetailsParams2, new PurchaseCallback(this.this$0, 5));
                return;
            }
            // An unset billingClient throws UninitializedPropertyAccessException here, after the
            // subscription query was already sent.
            Intrinsics.throwUninitializedPropertyAccessException("billingClient");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }


    @Override
    public final  void onBillingServiceDisconnected() {
        final InAppStoreActivity this$0 = this.this$0;
        // A dropped connection is reported the same way as an unavailable billing service, and
        // nothing here tries to reconnect.
        InAppStoreActivity.onBillingUnavailable(this$0);
    }
}
