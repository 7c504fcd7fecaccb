// Stand-in for Google Play Billing's Purchase. Only a test makes one, through
// BillingClient.registerPurchase.
package com.android.billingclient.api;

public class Purchase {
    final String productType;
    private final String purchaseToken;
    private final int purchaseState;

    Purchase(String productType, String purchaseToken, int purchaseState) {
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** 1 is PurchaseState.PURCHASED. */
    public int getPurchaseState() {
        // Always 1 here, while the library also reports PENDING (2).
        return purchaseState;
    }
}
