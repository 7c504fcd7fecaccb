/*
 * Runs the login screen in Robolectric against FirebaseAuth and checks the field checks and their
 * toasts, a successful sign-in that saves the user and picks the next screen by the premium flag,
 * a wrong password, a cancelled Google sign-in and the link to sign-up. Accounts are made through
 * FirebaseAuth itself and signed out again, so each login starts with no current user. Every
 * action is followed by idling the main looper, which runs the auth task's completion and the
 * screen's reaction to it. Sign-out and the premium flag are reset after each test because both
 * outlive it.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.prefs;
import static com.bramedor.learntrading.TestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {

    @After
    public void tearDown() {
        // Signing out keeps a user signed in by one test from being the current user in the next.
        FirebaseAuth.getInstance().signOut();
        Constant.Companion.set_PrimeMem("off");
    }

    private static UserLoginActivity launch() {
        // No looper idle here: the tests act right away and idle inside login().
        return Robolectric.buildActivity(UserLoginActivity.class).setup().get();
    }

    private static void login(UserLoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        // Idling runs the auth task's completion, so toasts, saved preferences and started
        // activities are in place before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void registerAccount(String email, String password) {
        // Creating an account signs it in, so it is signed out again; otherwise login would start
        // with someone already signed in.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password);
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void eachEmptyOrBadFieldGivesItsToast() {
        UserLoginActivity activity = launch();
        // The checks run in a fixed order and stop at the first failure: empty email, email
        // format, empty password, length under six ("abc12" has five characters), and only then
        // the network.
        login(activity, "", "secret1");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        login(activity, "not-an-email", "secret1");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        login(activity, "ann@example.com", "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        login(activity, "ann@example.com", "abc12");
        assertEquals("Please enter 6 character long password", ShadowToast.getTextOfLatestToast());
        // Going offline comes last because the connection is checked only once every field passes.
        setOnline(false);
        login(activity, "ann@example.com", "abc123");
        assertEquals("Please start your Internet", ShadowToast.getTextOfLatestToast());
        // No dialog and no started activity show that a failed check stops before any sign-in
        // begins.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void knownAccountSignsInSavesUserAndOpensStoreWhenUnpaid() {
        registerAccount("login.known@example.com", "secret1");
        UserLoginActivity activity = launch();
        // Spaces around the address are trimmed, since the saved email has none.
        login(activity, " login.known@example.com ", "secret1");

        SharedPreferences prefs = prefs();
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), prefs.getString("user_id", null));
        assertEquals("login.known@example.com", prefs.getString("user_email", null));
        // A login stores a balance of 0, checked against a default of -1 so that a missing key
        // would fail.
        assertEquals(0f, prefs.getFloat("user_balance", -1f), 0f);
        assertTrue(prefs.getBoolean("isLogin", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppStoreActivity.class.getName(), next.getComponent().getClassName());
        // Without premium the store opens with isFromStart set, and the login screen finishes.
        assertTrue(next.getBooleanExtra("isFromStart", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knownAccountWhenPremiumOpensHome() {
        registerAccount("login.premium@example.com", "secret1");
        Constant.Companion.set_PrimeMem("on");
        UserLoginActivity activity = launch();
        login(activity, "login.premium@example.com", "secret1");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared exactly, so adding or dropping any flag on the home intent fails
        // this test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() {
        registerAccount("login.wrong@example.com", "secret1");
        UserLoginActivity activity = launch();
        login(activity, "login.wrong@example.com", "secret2");
        // The toast carries the auth error's own message; the progress dialog was shown and then
        // closed, which is why a latest dialog exists but is not showing.
        assertEquals("The password is invalid or the user does not have a password.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(prefs().getBoolean("isLogin", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void googleSignInGivesNoAccountAndTheScreenStays() {
        UserLoginActivity activity = launch();
        activity.findViewById(R.id.llGoogle).performClick();
        // The Google button starts an activity for a result, so its intent is read from the
        // for-result queue rather than the plain one.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(request);
        assertEquals(123, request.requestCode);

        // A cancelled result with no data is fed back under the request's own intent; the screen
        // must then show no progress dialog and sign no one in.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no progress dialog", ShadowDialog.getLatestDialog());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(prefs().getBoolean("isLogin", false));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void signupLinkOpensSignup() {
        UserLoginActivity activity = launch();
        activity.findViewById(R.id.tvLink).performClick();
        assertEquals(UserSignupActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
