// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing), which no
// registry here serves. It answers as Play does for a user who has bought nothing: the connection
// succeeds, there are no purchases and no product details unless a test registers them
// (registerPurchase, registerProductDetails), and every purchase flow ends cancelled by the user.
// Results are posted to the main thread, as the library posts them.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {
    private static final List<Purchase> registeredPurchases = new ArrayList<>();
    private static final List<ProductDetails> registeredProductDetails = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    /**
     * The context is not kept here, while the library's client binds to the Play Store service
     * through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Test hook: queryPurchasesAsync for productType ("subs" or "inapp") then reports a purchased item with this token. */
    public static void registerPurchase(String productType, String purchaseToken) {
        registeredPurchases.add(new Purchase(productType, purchaseToken, 1));
    }

    /** Test hook: queryProductDetailsAsync then reports this product ("subs" or "inapp") at this price. */
    public static void registerProductDetails(String productType, String productId, String formattedPrice) {
        registeredProductDetails.add(new ProductDetails(productType, productId, formattedPrice));
    }

    /** Test hook: forgets every registered purchase and product. */
    public static void clearRegistered() {
        registeredPurchases.clear();
        registeredProductDetails.clear();
    }

    /**
     * The listener never gets onBillingServiceDisconnected in this stub, while the library calls
     * it when the Play Store service connection drops.
     */
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(new BillingResult(0)));
    }

    /**
     * Answers even before startConnection, whereas the library reports SERVICE_DISCONNECTED (-1)
     * to calls made on a client that is not ready.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> purchases = new ArrayList<>();
        for (Purchase purchase : registeredPurchases) {
            if (purchase.productType.equals(params.productType)) {
                purchases.add(purchase);
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(0), purchases));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : registeredProductDetails) {
                if (details.getProductId().equals(product.productId) && details.productType.equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingResult(0), found));
    }

    /** The flow opens (OK) and the user leaves it: USER_CANCELED (1) with no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(1), null));
        return new BillingResult(0);
    }

    /** OK for a purchase that a test registered, ITEM_NOT_OWNED (8) for any other token. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int responseCode = 8;
        for (Purchase purchase : registeredPurchases) {
            if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                responseCode = 0;
            }
        }
        BillingResult result = new BillingResult(responseCode);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        /**
         * Records nothing here, while the library turns on support for pending purchases with it.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }
}
