/*
 * Turns Play Billing answers into state on one InAppStoreActivity. Product-detail answers fill
 * monthProductDetails, weekProductDetails or lifetimeProductDetails, then post a UiUpdateRunnable
 * that draws the prices. Purchase updates show the progress dialog and hand each purchase, its
 * acknowledge params and the billingClient to an AcknowledgePurchaseCoroutine. A completed task
 * closes the dialog and, on success, restarts HomeActivity. Purchase queries save every token
 * through savePurchaseToken. Every branch acts on the activity given to the constructor, whose
 * billingClient and binding fields must be set first.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import B5.d0_2;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.HomeActivity;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One class backs several billing callbacks. switching_field picks the branch in
 * onProductDetailsResponse() and onQueryPurchasesResponse(): 4 handles the month/week subscription
 * details, and any other value handles the lifetime product.
 */
public final class PurchaseCallback implements PurchasesUpdatedListener , OnCompleteListener , PurchasesResponseListener , ProductDetailsResponseListener {
    /**
     * Fixed at construction. BillingSetupListener passes 4 and 5.
     */
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ PurchaseCallback(final InAppStoreActivity thisRef, final int n) {
        this.switching_field = n;
        this.this$0 = thisRef;
    }

    @Override
    public  void onProductDetailsResponse(BillingResult billingResult, List productDetailsList) {
        switch (this.switching_field) {
            case 4: {
                final InAppStoreActivity this2 = this.this$0;
                Intrinsics.checkNotNullParameter(this2, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // A non-zero response code or an empty list goes to onBillingUnavailable, and no
                // prices are shown.
                if (billingResult.getResponseCode() != 0 || productDetailsList.isEmpty()) {
                    InAppStoreActivity.onBillingUnavailable(this2);
                    return;
                }
                // Entries are matched on their product id against the month and week keys. Others
                // are ignored, and a key with no match leaves its field unchanged.
                for (final ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                    if (productDetails.getProductId().equals(Constant.Companion.getPRODUCT_SUB_MONTH_KEY())) {

                        // A later match overwrites an earlier one, so the last entry with a given
                        // id wins.
                        this2.monthProductDetails = productDetails;
                    } else if (productDetails.getProductId().equals(Constant.Companion.getPRODUCT_SUB_WEEK_KEY())) {

                        this2.weekProductDetails = productDetails;
                    }
                }
                // Mode 4 of UiUpdateRunnable reads both monthProductDetails and
                // weekProductDetails, so it throws if either key never matched in this answer or
                // an earlier one.
                this2.runOnUiThread((Runnable)new UiUpdateRunnable(this2, 4));
                return;
            }
            default: {
                final InAppStoreActivity this3 = this.this$0;
                Intrinsics.checkNotNullParameter(this3, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Same failure rule as the subscription branch: a non-OK code or an empty list
                // skips the lifetime price entirely.
                if (billingResult.getResponseCode() != 0 || productDetailsList.isEmpty()) {
                    InAppStoreActivity.onBillingUnavailable(this3);
                    return;
                }
                for (final Object next : productDetailsList) {
                    // Lifetime entries are matched on PRODUCT_LIFETIME_KEY, and the last match
                    // wins.
                    if (((ProductDetails)next).getProductId().equals(Constant.Companion.getPRODUCT_LIFETIME_KEY())) {

                        this3.lifetimeProductDetails = (ProductDetails) next;
                    }
                } {
                    final ProductDetails productDetails2 = this3.lifetimeProductDetails;
                    // A non-empty list with no lifetime match leaves the field null unless an
                    // earlier answer set it, and then this throws
                    // UninitializedPropertyAccessException.
                    if (productDetails2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("lifetimeProductDetails");
                        throw null;
                    }
                    // The lifetime product becomes what the buy button (StoreClickListener mode 3)
                    // purchases until a plan button picks another.
                    this3.chooseProductDetails = productDetails2;
                }
                // Mode 3 of UiUpdateRunnable writes the lifetime one-time price into the binding.
                this3.runOnUiThread((Runnable)new UiUpdateRunnable(this3, 3));
                return;
            }
        }
    }

    @Override
    public final  void onComplete(Task task) {

        final InAppStoreActivity this$0 = this.this$0;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "it");
        // The dialog from getProgressDialog() is dismissed whatever the task outcome, so a failed
        // task ends with no message.
        this$0.getProgressDialog().dismiss();


        if (task.isSuccessful()) {

            Toast.makeText((Context)this$0, "Your purchase is successful!", Toast.LENGTH_LONG).show();
            final Intent intent = new Intent((Context)this$0, HomeActivity.class);
            // These values are FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK and
            // FLAG_ACTIVITY_CLEAR_TASK, so HomeActivity starts in a fresh task with the back stack
            // cleared, and finish() then closes the store as well.
            intent.setFlags(67108864 | 268435456 | 32768);
            safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context)this$0, intent);
            this$0.finish();
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Both branches behave the same. When the response code is 0, each purchase token is
        // saved, and nothing happens otherwise.
        switch (this.switching_field){
            case 2:
                if (billingResult.getResponseCode()==0){
                    // A null list with code 0 throws NullPointerException here before any token is
                    // saved.
                    Intrinsics.checkNotNull(list);
                    Iterator it1 = list.iterator();
                    while (it1.hasNext()) {
                        String purchaseToken = ((Purchase)it1.next()).getPurchaseToken();
                        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                        // Tokens are saved one by one in list order, and every returned purchase
                        // is saved whatever its purchase state.
                        InAppStoreActivity.savePurchaseToken(this$0, purchaseToken);
                    }
                }
                break;
            default:
                if (billingResult.getResponseCode()==0){
                    Intrinsics.checkNotNull(list);
                    Iterator it1 = list.iterator();
                    while (it1.hasNext()) {
                        String purchaseToken = ((Purchase)it1.next()).getPurchaseToken();
                        Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                        InAppStoreActivity.savePurchaseToken(this$0, purchaseToken);
                    }
                }
                break;
        }

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {

        int i = InAppStoreActivity.clinitMarker;
        InAppStoreActivity this$0 = this.this$0;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int i2 = billingResult.getResponseCode();
        // Any non-OK code, or an OK code with a null list, only logs under the activity's tag and
        // returns without showing the dialog.
        if (i2 != 0 || list == null) {
            String str = this$0.tag;
            if (i2 == 1) {
                Log.d(str, "Purchase was canceled.");
                return;
            } else {
                Log.d(str, "Purchase was canceled.");
                return;
            }
        }
        // The dialog is shown once before the loop, also when the list is empty.
        this$0.getProgressDialog().show();

        for (Purchase purchase : (List<Purchase>)list) {
            BillingClient client = this$0.billingClient;
            // billingClient is read again for each purchase. If it is unset, the first purchase
            // throws and later ones are not handled.
            if (client != null) {
                AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                String purchaseToken = purchase.getPurchaseToken();
                // Each purchase gets its own params builder carrying its token, and the builder
                // itself is passed on.
                params.setPurchaseToken(purchaseToken);
                B5.d0_2 scope = d0_2.a;
                I5.d dispatcher = B5.P_2.a;
                // The acknowledgement runs inside AcknowledgePurchaseCoroutine, handed to B5.G.y,
                // and not in this loop.
                B5.G.y(scope, G5.o.a, 0, new AcknowledgePurchaseCoroutine(this$0, purchase, client, params, null), 2);

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        }
    }


    /**
     * Logs a fixed call message, then starts the intent from the given context. A null intent is
     * logged and ignored.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
        return;
    }
    context.startActivity(intent);
}}
