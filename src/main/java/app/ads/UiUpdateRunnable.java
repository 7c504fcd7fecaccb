/*
 * Applies billing results to the store screen, and the shown callers post it with runOnUiThread.
 * Modes 0, 1 and 2 show the same short "no purchase found" toast. Mode 3 writes the lifetime
 * one-time price, and any other mode (4 in PurchaseCallback) writes the month and week
 * subscription prices. The price modes only read activity fields that the billing callbacks set,
 * so they must run after those fields are filled.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.bramedor.learntrading.screen.InAppStoreActivity;
import app.databinding.ActivityAddInfoBinding;

import java.util.List;

public final class UiUpdateRunnable implements Runnable {

    /**
     * Fixed at construction. The shown callers use 0, 3 and 4.
     */
    public final int switching_field;
    public final InAppStoreActivity this$0;

    public UiUpdateRunnable(InAppStoreActivity this$0, int switchingField) {
        this.switching_field = switchingField;
        this.this$0 = this$0;
    }

    @Override
    public final void run() {
        InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field) {
            case 0: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Toast.makeText needs a thread with a Looper, which runOnUiThread provides.
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Toast.makeText((Context) this$0, "Sorry, No Any Purchase Found.", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityAddInfoBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Needs lifetimeProductDetails set with a one-time offer; otherwise this throws.
                ProductDetails lifetimeProductDetails = this$0.lifetimeProductDetails;
                if (lifetimeProductDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lifetimeProductDetails");
                    throw null;
                }
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = lifetimeProductDetails.getOneTimePurchaseOfferDetails();
                // A product with no one-time offer, such as a subscription id, fails this check
                // with NullPointerException.
                Intrinsics.checkNotNull(oneTimeOffer);
                // getFormattedPrice gives the price already formatted with its currency, so it is
                // set as is.
                binding.lifetimePrice.setText(oneTimeOffer.getFormattedPrice());
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ActivityAddInfoBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // If month details are missing, this throws before any text changes. If only week
                // details are missing, the month price is already shown when it throws.
                ProductDetails monthProductDetails = this$0.monthProductDetails;
                if (monthProductDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("monthProductDetails");
                    throw null;
                }
                // The price path takes the first subscription offer, then its first pricing
                // phase. An empty list at either level throws IndexOutOfBoundsException.
                List<ProductDetails.SubscriptionOfferDetails> list = monthProductDetails.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(list);
                // Only phase 0 of offer 0 is shown, and later phases of the same offer are
                // ignored.
                String str = list.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                binding.monthPrice.setText(str);

                ActivityAddInfoBinding binding2 = this$0.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ProductDetails weekProductDetails = this$0.weekProductDetails;
                if (weekProductDetails == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("weekProductDetails");
                    throw null;
                }
                List<ProductDetails.SubscriptionOfferDetails> list2 = weekProductDetails.getSubscriptionOfferDetails();
                Intrinsics.checkNotNull(list2);
                // Week uses the same path as month: first offer, then first pricing phase.
                String str2 = list2.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                binding2.weekPrice.setText(str2);


                return;
            }
        }
    }
}
