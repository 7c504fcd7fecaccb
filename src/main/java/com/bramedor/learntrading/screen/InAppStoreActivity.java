/*
 * Builds a billing client whose purchase and connection listeners both hold this activity, then
 * sends the clicks of eight views to one StoreClickListener class told apart by an int. The fields
 * are public so those listener classes can read and fill them; the three ProductDetails stay null
 * until prices arrive. retryWithBackoff keeps its loop state in a continuation object, so each
 * retry starts from a delayed main-thread post instead of a blocking loop.
 */
package com.bramedor.learntrading.screen;

import app.ads.AcknowledgePurchaseCoroutine;
import app.ads.ActivityContinuation;
import app.ads.BaseActivity;
import app.ads.BillingSetupListener;
import app.ads.PurchaseCallback;
import app.ads.StoreClickListener;

import app.databinding.ActivityAddInfoBinding;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.EdgeToEdge;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Premium store: month and week subscriptions and a lifetime product. It starts the billing
 * connection (BillingSetupListener loads the prices), and wires the plan, buy, restore, back,
 * privacy and manage-subscription views to StoreClickListener by their int. A purchase reported by
 * billing is handled by PurchaseCallback, a restored one by handlePurchase: both go through
 * AcknowledgePurchaseCoroutine, which saves the token and acknowledges the purchase.
 */
public final class InAppStoreActivity extends BaseActivity {

    public static final int clinitMarker = 0;

    public final String tag = "InAppStoreActivity";
    public ActivityAddInfoBinding binding;
    public BillingClient billingClient;
    public ProductDetails monthProductDetails;
    public ProductDetails weekProductDetails;
    public ProductDetails lifetimeProductDetails;
    public ProductDetails chooseProductDetails;
    public List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
    /**
     * 1 month, 2 week, 3 lifetime. The lifetime product is the default choice (its details become
     * chooseProductDetails when they arrive), so the mode starts at 3.
     */
    public int selectedMode = 3;
    /**
     * True when the start path opened the store (logged in, not premium) as the only screen of its
     * task.
     */
    public boolean isFromStart;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityAddInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        applyWindowInsets(this, binding.root, true, true, 5);
        setNavWhite(binding.root);
        // A missing extra reads as false, so callers that do not pass it get the normal back
        // behavior.
        isFromStart = getIntent().getBooleanExtra("isFromStart", false);

        // The client is stored before startConnection, so the listeners find it when called back.
        BillingClient.Builder builder = BillingClient.newBuilder(this);
        // The billing library rejects build() unless pending purchases are enabled and a purchases
        // listener is set, so both calls come first.
        builder.enablePendingPurchases();
        builder.setListener(new PurchaseCallback(this, 0));
        billingClient = builder.build();
        // The connection is asynchronous: until BillingSetupListener fills the ProductDetails
        // fields they are null, even though the click listeners are already attached below.
        billingClient.startConnection(new BillingSetupListener(this));

        // The int selects the action: 0 month, 1 week, 2 lifetime, 3 buy, 4 back, 5 privacy, 6
        // restore, 7 manage subscription.
        binding.monthPlan.setOnClickListener(new StoreClickListener(this, 0));
        binding.weekPlan.setOnClickListener(new StoreClickListener(this, 1));
        binding.lifetimePlan.setOnClickListener(new StoreClickListener(this, 2));
        binding.buyButton.setOnClickListener(new StoreClickListener(this, 3));
        binding.storeBackButton.setOnClickListener(new StoreClickListener(this, 4));
        binding.privacyText.setOnClickListener(new StoreClickListener(this, 5));
        binding.restoreText.setOnClickListener(new StoreClickListener(this, 6));
        binding.manageSubscriptionText.setOnClickListener(new StoreClickListener(this, 7));
    }

    /**
     * Opened from the start path, the store was the only screen of its task: leaving it goes on to
     * Home. Otherwise back returns to the screen that opened it.
     */
    @Override
    public void onBackPressed() {
        if (isFromStart) {
            startActivity(new Intent(this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Billing disconnected or gave no product details: the prices stay empty.
     */
    public static void onBillingUnavailable(InAppStoreActivity activity) {
        Log.d(activity.tag, "Billing unavailable");
    }

    /**
     * A purchased item found by restore: it is acknowledged like a new purchase, and the store
     * then opens Home.
     */
    public static void handlePurchase(InAppStoreActivity activity, Purchase purchase) {
        // Shown before the acknowledge work starts; nothing in this method dismisses it.
        activity.getProgressDialog().show();
        // Only the purchase token is set, and the builder is passed on unbuilt.
        AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
        params.setPurchaseToken(purchase.getPurchaseToken());
        B5.G.y(B5.d0_2.a, G5.o.a, 0, new AcknowledgePurchaseCoroutine(activity, purchase, activity.billingClient, params, null), 2);
    }

    /**
     * Keeps the purchase token on the device, in the app prefs.
     */
    public static Object savePurchaseToken(InAppStoreActivity activity, String purchaseToken) {
        // One key, so each saved token replaces the previous one; apply writes to disk in the
        // background and reports no failure, while reads in this process see the new value at
        // once.
        SharedPreferences.Editor editor = activity.getPrefs().edit();
        editor.putString("purchaseToken", purchaseToken);
        editor.apply();
        return d5.k.a;
    }

    /**
     * Suspending: runs block up to times times and returns its result; the last attempt's failure
     * is thrown. After a failed attempt it suspends for the wait, which starts at initialDelay ms
     * and is multiplied by factor after each wait. The state lives in an ActivityContinuation
     * (count the attempts, index the waits done, label the factor, scope the next wait): when the
     * wait is over, its invokeSuspend re-enters here, and a result then resumes the caller.
     */
    public static Object retryWithBackoff(InAppStoreActivity activity, int times, long initialDelay, int factor, r5.c_2 block, i5.d continuation) {
        ActivityContinuation cont;
        // A continuation of this state class with the sign bit of flags set is a re-entry after a
        // wait: the bit is cleared and the saved state reused. Anything else starts a fresh run.
        if (continuation instanceof ActivityContinuation && (((ActivityContinuation) continuation).flags & Integer.MIN_VALUE) != 0) {
            cont = (ActivityContinuation) continuation;
            cont.flags -= Integer.MIN_VALUE;
        } else {
            cont = new ActivityContinuation(activity, continuation);
            cont.savedActivity = activity;
            cont.block = block;
            cont.count = times;
            cont.index = 0;
            cont.label = factor;
            cont.scope = new s5.s_2();
            cont.scope.a = initialDelay;
        }
        // The last allowed attempt runs outside the try, so its result or exception goes straight
        // to the caller; with times of 1 or less the first attempt is already the last.
        if (cont.index >= cont.count - 1) {
            return cont.block.invoke(cont);
        }
        try {
            return cont.block.invoke(cont);
        } catch (Exception e) {
            // A failed earlier attempt is only logged; its exception is dropped and a wait is
            // scheduled.
            Log.d(cont.savedActivity.tag, "retryWithBackoff: " + e);
        }
        // E.g. times 3, initialDelay 1000, factor 2: attempt 1 fails and waits 1000 ms, attempt 2
        // fails and waits 2000 ms, and attempt 3 is the last and is not caught.
        long wait = (Long) cont.scope.a;
        cont.scope.a = wait * cont.label;
        cont.index++;
        cont.flags = 1;
        // Returning COROUTINE_SUSPENDED tells the caller this call is not done; its value arrives
        // later through the completion.
        final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        final ActivityContinuation waiting = cont;
        // The wait is a main-looper post, so every retry after the first runs on the main thread,
        // whichever thread began the call.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A COROUTINE_SUSPENDED result means another wait was posted, so nothing is passed on
            // yet.
            Object value = waiting.invokeSuspend(d5.k.a);
            if (value != suspended && waiting.completion instanceof k5.c_2) {
                ((k5.c_2) waiting.completion).invokeSuspend(value);
            }
        }, wait);
        return suspended;
    }
}
