/*
 * Seeds stored user data and prediction counts, launches the profile screen in Robolectric, and
 * checks what it shows, where each menu row leads, and how logout asks before clearing the login.
 * The screen reads its values from preferences while it starts, so the data is committed before
 * launch. The pay option, a static switch, decides whether the balance card shows and is reset
 * after each test. Each click's intent is read and removed in turn, so the menu test walks the
 * rows one after another on a single screen.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {

    @After
    public void resetPayOption() {
        // The pay option is static and would otherwise carry into the next test.
        Config.Companion.setIS_PAY_OPTION(0);
    }

    private static UserProfileActivity launch() {
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        // Idling runs any tasks queued on the main looper during start-up before the views are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(UserProfileActivity activity, int id) {
        // The typed findViewById lets the view be read as a TextView without a cast.
        return activity.<android.widget.TextView>findViewById(id).getText().toString();
    }

    @Test
    public void showsTheStoredUserAndPredictionStatistics() {
        Config.Companion.setIS_PAY_OPTION(1);
        // commit() writes at once, so the values are in place before the screen starts and reads
        // them.
        prefs().edit().putString("user_name", "Ann Trader").putString("user_email", "ann@example.com")
                .putFloat("user_balance", 12.5f).putInt("correctPrediction", 2).putInt("totPrediction", 3).commit();

        UserProfileActivity activity = launch();

        assertEquals("Ann Trader", text(activity, R.id.tvUserName));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvUserName).getVisibility());
        assertEquals("ann@example.com", text(activity, R.id.tvEmail));
        // A balance of 12.5 shows as "$12.50", two decimals after the dollar sign.
        assertEquals("$12.50", text(activity, R.id.tvBalance));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardBalance).getVisibility());
        assertEquals("2", text(activity, R.id.tvCorrectCount));
        // The incorrect count is derived, not stored: total 3 minus correct 2 gives 1.
        assertEquals("1", text(activity, R.id.tvIncorrectCount));
        // The rate is correct over total as a percent with one decimal: 2 / 3 is 66.67, shown as
        // 66.7.
        assertEquals("Correction rate : 66.7%", text(activity, R.id.tvCorrectionRate));
        assertEquals("My Profile", text(activity, R.id.tvToolbarTitle));
    }

    @Test
    public void newUserWithoutPayOptionHidesNameAndBalanceAndShowsZeroRate() {
        Config.Companion.setIS_PAY_OPTION(0);
        // Only the email is stored: no name, no counts and no balance.
        prefs().edit().putString("user_email", "new@example.com").commit();

        UserProfileActivity activity = launch();

        // Both a missing name and the pay option being off hold here, so either may be what hides
        // the name row.
        assertEquals(View.GONE, activity.findViewById(R.id.tvUserName).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardBalance).getVisibility());
        assertEquals("Correct Trade", text(activity, R.id.tvCorrectLabel));
        assertEquals("Incorrect Trade", text(activity, R.id.tvIncorrectLabel));
        assertEquals("0", text(activity, R.id.tvCorrectCount));
        assertEquals("0", text(activity, R.id.tvIncorrectCount));
        // With no predictions the rate reads 0.0% rather than the NaN that 0 / 0 gives in floating
        // point, so a total of 0 is handled before dividing.
        assertEquals("Correction rate : 0.0%", text(activity, R.id.tvCorrectionRate));
    }

    @Test
    public void eachMenuRowOpensItsScreen() {
        Config.Companion.setIS_PAY_OPTION(1);
        UserProfileActivity activity = launch();
        ShadowActivity shadow = shadowOf(activity);

        // Each click is checked before the next because getNextStartedActivity takes the oldest
        // intent off the queue.
        activity.findViewById(R.id.llWithdraw).performClick();
        assertEquals(AddInfoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llSkillBuilder).performClick();
        assertEquals(SkillBuilderActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llTradeHistory).performClick();
        assertEquals(TradeHistoryActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llPrivacyPolicy).performClick();
        Intent policy = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        // The privacy row hands its address to whatever app handles ACTION_VIEW instead of opening
        // a screen of its own.
        assertEquals("https://app-policy.example/privacy-policy.html", policy.getDataString());
        activity.findViewById(R.id.llMoreOptions).performClick();
        assertEquals(InAppStoreActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The toolbar action and the more-options row both lead to the store.
        activity.findViewById(R.id.ivAction).performClick();
        assertEquals(InAppStoreActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // No menu row finishes the profile screen; only back does.
        assertFalse(activity.isFinishing());

        // Back goes through the interstitial, which does not fill, and closes the screen.
        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoutAsksAndOnlyYesClearsTheLogin() {
        prefs().edit().putBoolean("isLogin", true).putString("user_name", "Ann Trader").commit();
        UserProfileActivity activity = launch();

        activity.findViewById(R.id.llLogout).performClick();
        // Each press of logout shows a new dialog, which is read as the latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No closes the dialog and leaves the login flag, the started activities and the screen as
        // they were.
        dialog.findViewById(R.id.dialog_no_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs().getBoolean("isLogin", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.llLogout).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.dialog_yes_button).performClick();
        assertFalse(second.isShowing());
        // Yes clears only the login flag; the stored name survives logout.
        assertFalse(prefs().getBoolean("isLogin", true));
        assertEquals("Ann Trader", prefs().getString("user_name", ""));
        Intent start = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionActivity.class.getName(), start.getComponent().getClassName());
        // The start screen opens in a new task with the old one cleared, and the profile screen
        // finishes.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, start.getFlags());
        assertTrue(activity.isFinishing());
    }
}
