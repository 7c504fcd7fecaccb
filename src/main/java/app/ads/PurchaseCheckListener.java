/*
 * Answers a query for purchases the user already owns on the store screen. Its only shared state
 * is the Ref.BooleanRef passed in, so listeners built with the same ref share one found-flag, and
 * the default mode sees whatever mode 0 set. The toast decision in the default mode therefore
 * depends on mode 0's answer arriving before it.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import java.util.List;

import kotlin.jvm.internal.Ref;

/**
 * Each purchase whose getPurchaseState() returns 1 sets isPurFound and is passed to handlePurchase.
 * The default branch (the in-app answer, the last of the two) then reports when none was found.
 */
public final class PurchaseCheckListener implements PurchasesResponseListener {
    /**
     * 0 selects the branch that never reports, and any other value selects the branch that may
     * post the toast.
     */
    public final /* synthetic */ int switching_field;
    /**
     * Never reset here. Once any listener sharing it sets it true, it stays true.
     */
    public final /* synthetic */ Ref.BooleanRef isPurFound;
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ PurchaseCheckListener(final Ref.BooleanRef p2, final InAppStoreActivity thisRef, final int n) {
        this.switching_field = n;
        this.isPurFound = p2;
        this.this$0 = thisRef;
    }

    @Override
    public final  void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        final InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field) {
            default: {
                final Ref.BooleanRef isPurFound = this.isPurFound;
                Intrinsics.checkNotNullParameter(isPurFound, "$isPurFound");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                // A non-zero response code leaves isPurFound unchanged and handles no purchase.
                if (billingResult.getResponseCode() == 0) {
                    for (final Object next : list) {
                        // State 1 is PURCHASED. Pending or other states are skipped and leave the
                        // flag as it was.
                        if (((Purchase)next).getPurchaseState() == 1) {
                            isPurFound.element = true;
                            InAppStoreActivity.handlePurchase(this$0, (Purchase)next);
                        }
                    }
                }
                // Branch 1 answers the in-app query, which is sent after the subscription one.
                if (!isPurFound.element) this$0.runOnUiThread(new UiUpdateRunnable(this$0, 0));
                // By now the toast has been posted if the shared flag was still false. That
                // includes after a non-OK code, where only the flag's earlier value decides.
                return;
            }
            case 0: {
                final Ref.BooleanRef isPurFound = this.isPurFound;
                Intrinsics.checkNotNullParameter(isPurFound, "$isPurFound");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(list, "purchaseList");
                // In mode 0, a non-OK code drops out of the switch with no toast and no handled
                // purchase.
                if (billingResult.getResponseCode() == 0) {
                    for (final Object next2 : list) {
                        if (((Purchase)next2).getPurchaseState() == 1) {
                            isPurFound.element = true;
                            InAppStoreActivity.handlePurchase(this$0, (Purchase)next2);
                        }
                    }
                    return;
                }
            }
        }
    }
}
