/*
 * Tests the entry screen's buttons. The guest action shows a loading dialog and signs in; once the
 * looper runs, it writes a random guest profile to preferences and opens the store, or Home when
 * the premium flag is on. Offline, it only shows a toast. tearDown signs out of FirebaseAuth and
 * resets the premium flag, because both outlive a single test.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static com.bramedor.learntrading.TestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OptionActivityTest {

    @After
    public void tearDown() {
        FirebaseAuth.getInstance().signOut();
        Constant.Companion.set_PrimeMem("off");
    }

    @Test
    public void loginAndSignupButtonsOpenTheirScreens() {
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
        activity.findViewById(R.id.btnLogin).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.btnSignup).performClick();
        assertEquals(UserSignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guestSavesRandomUserAndOpensStoreWhenUnpaid() {
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
        // The dialog is checked before idling because sign-in only completes when the main looper
        // runs.
        activity.findViewById(R.id.tvAction).performClick();
        assertTrue("loading dialog while signing in", ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        SharedPreferences prefs = prefs();
        String id = prefs.getString("user_id", null);
        assertTrue(id, id.matches("[1-9][0-9]{3}"));
        assertEquals("User" + id, prefs.getString("user_name", null));
        assertEquals("user" + id + "@gmail.com", prefs.getString("user_email", null));
        // The default of -1 shows that a balance of 0 was actually written.
        assertEquals(0f, prefs.getFloat("user_balance", -1f), 0f);
        assertTrue(prefs.getBoolean("isLogin", false));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppStoreActivity.class.getName(), next.getComponent().getClassName());
        // isFromStart true makes the store's back button lead to Home.
        assertTrue(next.getBooleanExtra("isFromStart", false));
        assertEquals(335577088, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestWhenPremiumOpensHome() {
        Constant.Companion.set_PrimeMem("on");
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void guestOfflineOnlyToasts() {
        OptionActivity activity = Robolectric.buildActivity(OptionActivity.class).setup().get();
        // Going offline after launch but before the click shows that the network is checked at
        // click time, and a failed check leaves isLogin unset and opens nothing.
        setOnline(false);
        activity.findViewById(R.id.tvAction).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please start your Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("isLogin", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
