/*
 * Checks the purchase screen against a test BillingClient whose static registry holds product
 * details and purchases. Tests register what they need before launch(), and tearDown empties the
 * registry so nothing leaks into the next test. launch() passes isFromStart, which decides where
 * the back button leads, and idles the main looper so the billing callbacks that fill in prices
 * and handle restores have already run. marks() reports the three selection indicators in month,
 * week, lifetime order, which matches the order of the asserted boolean arrays.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.bramedor.learntrading.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InAppStoreActivityTest {

    @After
    public void tearDown() {
        // The registry is static, so without this call products and purchases from one test would
        // show up in the next.
        BillingClient.clearRegistered();
    }

    private static InAppStoreActivity launch(boolean fromStart) {
        // isFromStart true makes the back button open Home before finishing; false makes it only
        // finish.
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("isFromStart", fromStart);
        InAppStoreActivity activity = Robolectric.buildActivity(InAppStoreActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(InAppStoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean[] marks(InAppStoreActivity activity) {
        return new boolean[] {
                activity.findViewById(R.id.monthSelected).getVisibility() == View.VISIBLE,
                activity.findViewById(R.id.weekSelected).getVisibility() == View.VISIBLE,
                activity.findViewById(R.id.lifetimeSelected).getVisibility() == View.VISIBLE};
    }

    private static void registerPlans() {
        // Two subscription products and one one-time product; each price string is shown exactly
        // as registered.
        BillingClient.registerProductDetails("subs", "sub_month", "$4.99");
        BillingClient.registerProductDetails("subs", "sub_week", "$1.99");
        BillingClient.registerProductDetails("inapp", "lifetime", "$29.99");
    }

    @Test
    public void pricesShowAndTheChosenPlanIsMarked() {
        registerPlans();
        InAppStoreActivity activity = launch(true);
        assertEquals("$4.99", text(activity, R.id.monthPrice));
        assertEquals("$1.99", text(activity, R.id.weekPrice));
        assertEquals("$29.99", text(activity, R.id.lifetimePrice));
        // Lifetime is the plan chosen at first.
        assertArrayEquals(new boolean[] {false, false, true}, marks(activity));

        // Each plan click moves the single mark to that plan and clears the other two.
        activity.findViewById(R.id.monthPlan).performClick();
        assertArrayEquals(new boolean[] {true, false, false}, marks(activity));
        activity.findViewById(R.id.weekPlan).performClick();
        assertArrayEquals(new boolean[] {false, true, false}, marks(activity));
        activity.findViewById(R.id.lifetimePlan).performClick();
        assertArrayEquals(new boolean[] {false, false, true}, marks(activity));
    }

    @Test
    public void withoutProductDetailsTheMarkStaysAndNothingIsBought() {
        InAppStoreActivity activity = launch(true);
        // No product details are registered, so the month click leaves the mark on lifetime and
        // the buy click never starts a billing flow.
        activity.findViewById(R.id.monthPlan).performClick();
        activity.findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new boolean[] {false, false, true}, marks(activity));
        // The "Purchase was canceled." log line only appears when a flow has run, so its absence
        // shows that nothing was bought.
        assertTrue(ShadowLog.getLogsForTag("InAppStoreActivity").stream().noneMatch(l -> l.msg.equals("Purchase was canceled.")));
    }

    @Test
    public void buyLaunchesTheBillingFlowWhichEndsCancelled() {
        registerPlans();
        InAppStoreActivity activity = launch(true);
        activity.findViewById(R.id.weekPlan).performClick();
        // The test billing flow ends as cancelled. The screen logs this, leaves no progress
        // dialog, starts no activity and stays open.
        activity.findViewById(R.id.buyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("InAppStoreActivity").stream().anyMatch(l -> l.msg.equals("Purchase was canceled.")));
        assertNull("no progress dialog", ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void restoreWithNoPurchaseSaysSo() {
        InAppStoreActivity activity = launch(true);
        activity.findViewById(R.id.restoreText).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no registered purchase, restore only shows this toast and does not navigate.
        assertEquals("Sorry, No Any Purchase Found.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void restoredPurchaseIsAcknowledgedAndOpensHome() {
        // A registered one-time purchase with a token is found by restore. It is acknowledged, its
        // token is stored under "purchaseToken", and Home is opened.
        BillingClient.registerPurchase("inapp", "token-lifetime");
        InAppStoreActivity activity = launch(true);
        activity.findViewById(R.id.restoreText).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Your purchase is successful!", ShadowToast.getTextOfLatestToast());
        // Checks that the "not found" toast was never shown alongside the success toast.
        assertFalse("a found purchase is not reported missing", ShadowToast.showedToast("Sorry, No Any Purchase Found."));
        assertEquals("token-lifetime", prefs().getString("purchaseToken", null));
        // The progress dialog shown while the restore runs has been dismissed by the end.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPrivacyAndManageSubscriptionLinks() {
        InAppStoreActivity activity = launch(true);
        activity.findViewById(R.id.privacyText).performClick();
        // The privacy and manage-subscription links each open a view intent for a fixed address.
        assertEquals("https://app-policy.example/privacy-policy.html", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.manageSubscriptionText).performClick();
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions", manage.getDataString());
        activity.findViewById(R.id.storeBackButton).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Opened with isFromStart false, the back button finishes without starting any activity.
        InAppStoreActivity opened = launch(false);
        opened.findViewById(R.id.storeBackButton).performClick();
        assertNull(shadowOf(opened).getNextStartedActivity());
        assertTrue(opened.isFinishing());
    }
}
