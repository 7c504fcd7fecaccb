/*
 * Play Billing connection listener that decides, once setup finishes, whether to look up the
 * user's purchases or drop premium status. A response code of 0 (BillingResponseCode.OK) starts
 * two asynchronous purchase queries, one for subscriptions and one for one-time in-app products,
 * each answered by a LaunchCallback. Any other setup result, or a later service disconnect, sets
 * the shared premium flag to "off" and persists isPremium=false through the activity's preferences
 * editor. The activity's billingClient and prefsEditor must already be set before these callbacks
 * fire.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.FirstActivity;

public final class BillingSetupListener2 implements BillingClientStateListener {

    public final FirstActivity activity;

    public BillingSetupListener2(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.getResponseCode();
        FirstActivity firstActivity = this.activity;
        if (responseCode == 0) {
            BillingClient billingClient = firstActivity.billingClient;
            if (billingClient == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            QueryPurchasesParams.Builder subsParams = QueryPurchasesParams.newBuilder();
            subsParams.setProductType("subs");
            // The second argument, 1 here and 2 for the in-app query below, tells the two
            // callbacks apart.
            billingClient.queryPurchasesAsync(subsParams.build(), new LaunchCallback(firstActivity, 1));
            BillingClient billingClient2 = firstActivity.billingClient;
            if (billingClient2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
            QueryPurchasesParams.Builder inappParams = QueryPurchasesParams.newBuilder();
            inappParams.setProductType("inapp");
            billingClient2.queryPurchasesAsync(inappParams.build(), new LaunchCallback(firstActivity, 2));
        } else {
            // The in-memory flag is changed as well as the stored preference, so code reading
            // Constant at once sees a non-premium user, such as the home list inserting native ad
            // placeholders.
            Constant.Companion.set_PrimeMem("off");
            SharedPreferences.Editor editor = firstActivity.prefsEditor;
            if (editor == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
            editor.putBoolean("isPremium", false);
            SharedPreferences.Editor editor2 = firstActivity.prefsEditor;
            if (editor2 != null) {
                // apply updates the preferences in memory at once and writes them to disk in the
                // background, so this callback does not block on storage.
                editor2.apply();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            }
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        // A dropped connection is handled exactly like a failed setup, revoking premium both in
        // memory and in storage.
        Constant.Companion.set_PrimeMem("off");
        FirstActivity firstActivity = this.activity;
        SharedPreferences.Editor editor = firstActivity.prefsEditor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        editor.putBoolean("isPremium", false);
        SharedPreferences.Editor editor2 = firstActivity.prefsEditor;
        if (editor2 != null) {
            editor2.apply();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
    }
}
