/*
 * Handles every tap on the store screen. The plan buttons record the choice in selectedMode and
 * chooseProductDetails and switch between the three "selected" markers in the binding. The buy
 * button reads those fields to build BillingFlowParams and launch the purchase flow through
 * billingClient. The other buttons go back, open a web page, start a billing connection or open
 * the Play subscriptions page. A plan tap changes nothing visible until PurchaseCallback has
 * loaded that product's details, so buying depends on that load and on a plan tap or the lifetime
 * default.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.screen.InAppStoreActivity;
import app.callback2.TypedCallback;
import app.databinding.ActivityAddInfoBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * One listener for all store buttons, chosen by switching_field. 0, 1 and 2 select month, week and
 * lifetime (selectedMode 1, 2, 3). 3 buys, 4 goes back, 5 opens the policy page, 6 calls
 * client.startConnection, and any other value opens subscription management.
 */
public final class StoreClickListener implements View.OnClickListener {
    /**
     * Fixed once per button at construction, and each value maps to one branch of onClick.
     */
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ StoreClickListener(final InAppStoreActivity thisRef, final int n) {
        this.switching_field = n;
        this.this$0 = thisRef;
    }

    @Override
    public final  void onClick(View view) {
        final InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field){

            case 6:
                int i = InAppStoreActivity.clinitMarker;
                // checkNotNullParameter throws if the listener was built with a null activity.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                BillingClient client = this$0.billingClient;
                if (client != null) {
                    // The outcome of this connection goes to a TypedCallback in mode 27 for this
                    // activity, not to BillingSetupListener.
                    TypedCallback typedCallback = new TypedCallback(this$0, 27);
                    client.startConnection(typedCallback);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

            case 5:
                int i2 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Unlike the default branch, no exception from starting this intent is caught
                // here.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://app-policy.example/privacy-policy.html"));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context)this$0, intent);
                return;

            case 4:
                int i3 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onBackPressed();
                return;

            case 3:
                int i4 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // With no product chosen yet, the tap does nothing and returns.
                final ProductDetails chooseProductDetails = this$0.chooseProductDetails;
                if (chooseProductDetails != null) {
                    // selectedMode 3 is the lifetime product. Its token comes only from its
                    // one-time offer.
                    if (this$0.selectedMode == 3) {
                        BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                        paramsBuilder.setProductDetails(chooseProductDetails);

                        // The new params replace any list from an earlier tap, so each flow
                        // carries exactly one product.
                        this$0.productDetailsParamsList = CollectionsKt.listOf(paramsBuilder.build());
                    } else {
                        final BillingFlowParams.ProductDetailsParams.Builder productParams = BillingFlowParams.ProductDetailsParams.newBuilder();
                        productParams.setProductDetails(chooseProductDetails);

                        // Subscriptions take their token from the first subscription offer. No
                        // offers throw IndexOutOfBoundsException, and an empty token throws
                        // IllegalArgumentException.
                        final ProductDetails chooseProductDetails2 = this$0.chooseProductDetails;
                        // The field was already non-null above, so this check fails only if it
                        // changed in between.
                        if (chooseProductDetails2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("chooseProductDetails");
                            throw null;
                        }
                        final List<ProductDetails.SubscriptionOfferDetails> offers = chooseProductDetails2.getSubscriptionOfferDetails();
                        Intrinsics.checkNotNull(offers);
                        // Only offer 0 is used, so the order of offers decides which subscription
                        // offer the flow starts with.
                        final String offerToken = offers.get(0).getOfferToken();
                        productParams.setOfferToken(offerToken);
                        this$0.productDetailsParamsList = CollectionsKt.listOf(productParams.build());
                    }
                    final List productDetailsParamsList = this$0.productDetailsParamsList;
                    // productDetailsParamsList is assigned in both branches just above before this
                    // check.
                    if (productDetailsParamsList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productDetailsParamsList");
                        throw null;
                    }
                    // The list must be non-empty or this throws before the flow starts.
                    final BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                    final BillingClient billingClient = this$0.billingClient;
                    // An unset billingClient throws UninitializedPropertyAccessException after the
                    // params have already been stored.
                    if (billingClient != null) {
                        // The returned BillingResult is only null-checked, so a failed launch
                        // shows nothing here.
                        Intrinsics.checkNotNullExpressionValue(billingClient.launchBillingFlow(this$0, flowParams), "launchBillingFlow(...)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                }
                return;

            case 2:
                int i5 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // selectedMode is set before the null check, so it changes even when
                // lifetimeProductDetails has not loaded. The markers and chooseProductDetails then
                // stay as they were.
                this$0.selectedMode = 3;
                final ProductDetails lifetimeProductDetails = this$0.lifetimeProductDetails;
                if (lifetimeProductDetails != null) {
                    this$0.chooseProductDetails = lifetimeProductDetails;
                    final ActivityAddInfoBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((View)binding.lifetimeSelected).setVisibility(0);
                    final ActivityAddInfoBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 8 is GONE and the 0 above is VISIBLE, so after a successful tap exactly one
                    // of the three markers shows.
                    binding2.monthSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.weekSelected.setVisibility(8);
                }
                return;

            case 1:
                int i6 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectedMode = 2;
                final ProductDetails weekProductDetails = this$0.weekProductDetails;
                // weekProductDetails comes from PurchaseCallback's subscription branch. If the
                // week id is missing from that answer, this tap only changes selectedMode.
                if (weekProductDetails != null) {
                    this$0.chooseProductDetails = weekProductDetails;
                    final ActivityAddInfoBinding binding4 = this$0.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.weekSelected.setVisibility(0);
                    final ActivityAddInfoBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.monthSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding6 = this$0.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((View)binding6.lifetimeSelected).setVisibility(8);
                }
                return;

            case 0: {
                int i7 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.selectedMode = 1;
                final ProductDetails monthProductDetails = this$0.monthProductDetails;
                // Same pattern for month: if the month id never matched, chooseProductDetails
                // keeps its earlier product.
                if (monthProductDetails != null) {
                    this$0.chooseProductDetails = monthProductDetails;
                    final ActivityAddInfoBinding binding7 = this$0.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.monthSelected.setVisibility(0);
                    final ActivityAddInfoBinding binding8 = this$0.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.weekSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding9 = this$0.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((View)binding9.lifetimeSelected).setVisibility(8);
                }
                return;
            }

            default:
                int i8 = InAppStoreActivity.clinitMarker;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                try {
                    final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the page opens in its own task.
                    intent2.addFlags(268435456);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context)this$0, intent2);
                    return;
                }
                catch (Exception ex) {
                    // Any exception while starting the page, such as no app able to open it, is
                    // logged and swallowed.
                    Log.d(this$0.tag, "getInView: not work");
                    return;
                }
        }
    }


    /**
     * Logs a fixed call message, then starts the intent from the given context. A null intent only
     * logs.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
        return;
    }
    context.startActivity(intent);
}}
