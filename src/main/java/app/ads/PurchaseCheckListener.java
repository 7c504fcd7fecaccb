package app.ads;

import com.android.billingclient.api.Purchase;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import java.util.List;

/**
 * Both branches are identical. Each purchase whose a() returns 1 sets isPurFound and is passed to
 * handlePurchase.
 */
public final class PurchaseCheckListener implements l.o {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ s5.p_2 isPurFound;
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ PurchaseCheckListener(final s5.p_2 p2, final InAppStoreActivity thisRef, final int n) {
        this.switching_field = n;
        this.isPurFound = p2;
        this.this$0 = thisRef;
    }

    @Override
    public final  void a(l.h billingResult, List list) {
        final InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field) {
            default: {
                final s5.p_2 isPurFound = this.isPurFound;
                s5.j.e(isPurFound, "$isPurFound");
                s5.j.e(this$0, "this$0");
                s5.j.e(billingResult, "billingResult");
                s5.j.e(list, "purchaseList");
                // A non-zero billingResult.a leaves isPurFound unchanged and handles no purchase.
                if (billingResult.a == 0) {
                    for (final Object next : list) {
                        if (((Purchase)next).a() == 1) {
                            // isPurFound is only ever set to true here, never reset, so any single
                            // matching purchase in the list is enough.
                            isPurFound.a = true;
                            InAppStoreActivity.handlePurchase(this$0, (Purchase)next);
                        }
                    }
                    return;
                }
                return;
            }
            case 0: {
                final s5.p_2 isPurFound = this.isPurFound;
                s5.j.e(isPurFound, "$isPurFound");
                s5.j.e(this$0, "this$0");
                s5.j.e(billingResult, "billingResult");
                s5.j.e(list, "purchaseList");
                if (billingResult.a == 0) {
                    for (final Object next2 : list) {
                        if (((Purchase)next2).a() == 1) {
                            isPurFound.a = true;
                            InAppStoreActivity.handlePurchase(this$0, (Purchase)next2);
                        }
                    }
                    return;
                }
            }
        }
    }
}
