package app.ads;

import android.content.SharedPreferences;

import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.FirstActivity;

/**
 * Sets up purchase queries once billing is ready. Otherwise it marks the user as not premium.
 */
public final class BillingSetupListener2 implements l.e_2 {

    public final FirstActivity activity;

    public BillingSetupListener2(FirstActivity firstActivity) {
        this.activity = firstActivity;
    }

    @Override // l.e_2
    public final void d(l.h billingResult) {
        s5.j.e(billingResult, "billingResult");
        int responseCode = billingResult.a;
        FirstActivity firstActivity = this.activity;
        // Only response code 0 goes on to query purchases. Subscriptions use callback tag 1 and
        // one-time products use tag 2.
        if (responseCode == 0) {
            l.d billingClient = firstActivity.billingClient;
            if (billingClient == null) {
                s5.j.i("billingClient");
                throw null;
            }
            l.a_2 subsParams = new l.a_2();
            subsParams.a = "subs";
            billingClient.f(subsParams.a(), new LaunchCallback(firstActivity, 1));
            l.d billingClient2 = firstActivity.billingClient;
            if (billingClient2 == null) {
                s5.j.i("billingClient");
                throw null;
            }
            l.a_2 inappParams = new l.a_2();
            inappParams.a = "inapp";
            billingClient2.f(inappParams.a(), new LaunchCallback(firstActivity, 2));
        } else {
            // Any other code is handled like a disconnect. The in-memory flag and the stored
            // isPremium value are both reset, so they stay in step.
            Constant.Companion.set_PrimeMem("off");
            SharedPreferences.Editor editor = firstActivity.editor;
            if (editor == null) {
                s5.j.i("editor");
                throw null;
            }
            editor.putBoolean("isPremium", false);
            SharedPreferences.Editor editor2 = firstActivity.editor;
            if (editor2 != null) {
                editor2.apply();
            } else {
                s5.j.i("editor");
                throw null;
            }
        }
    }

    @Override // l.e_2
    public final void onBillingServiceDisconnected() {
        Constant.Companion.set_PrimeMem("off");
        FirstActivity firstActivity = this.activity;
        SharedPreferences.Editor editor = firstActivity.editor;
        if (editor == null) {
            s5.j.i("editor");
            throw null;
        }
        editor.putBoolean("isPremium", false);
        SharedPreferences.Editor editor2 = firstActivity.editor;
        if (editor2 != null) {
            editor2.apply();
        } else {
            s5.j.i("editor");
            throw null;
        }
    }
}
