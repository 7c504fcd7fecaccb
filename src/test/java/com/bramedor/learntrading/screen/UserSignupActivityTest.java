/*
 * Runs the sign-up screen in Robolectric against FirebaseAuth and checks the form's checks and
 * toasts, a new account being saved and routed by the premium flag, an address already taken, and
 * the link and back buttons. signUp fills all three fields, presses the button and idles the main
 * looper so the auth task completes before the asserts. Sign-out and the premium flag are reset
 * after each test since both outlive it.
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
import android.widget.EditText;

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
public class UserSignupActivityTest {

    @After
    public void tearDown() {
        // Signing out keeps the account a test created from being the current user in the next
        // test.
        FirebaseAuth.getInstance().signOut();
        Constant.Companion.set_PrimeMem("off");
    }

    private static UserSignupActivity launch() {
        return Robolectric.buildActivity(UserSignupActivity.class).setup().get();
    }

    /**
     * Every field is set on each call, so no call relies on text left from the one before.
     */
    private static void signUp(UserSignupActivity activity, String username, String email, String password) {
        ((EditText) activity.findViewById(R.id.etUsername)).setText(username);
        ((EditText) activity.findViewById(R.id.etEmail)).setText(email);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(R.id.btnLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formChecksGiveTheirToasts() {
        UserSignupActivity activity = launch();
        // A name of only spaces counts as empty, so the name is trimmed before its check, which
        // runs before any other.
        signUp(activity, "  ", "ann@example.com", "secret1");
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        signUp(activity, "ann", "", "secret1");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        // "ann@" has an at sign but still fails the format check.
        signUp(activity, "ann", "ann@", "secret1");
        assertEquals("Please enter valid email", ShadowToast.getTextOfLatestToast());
        signUp(activity, "ann", "ann@example.com", "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        // " abc12 " is seven characters with its spaces yet is reported short, so the password is
        // trimmed before its length of five is compared with six.
        signUp(activity, "ann", "ann@example.com", " abc12 ");
        assertEquals("Please enter 6 character long password", ShadowToast.getTextOfLatestToast());
        // Going offline comes last because the connection is checked only after every field
        // passes.
        setOnline(false);
        signUp(activity, "ann", "ann@example.com", "abc123");
        assertEquals("Please start your Internet", ShadowToast.getTextOfLatestToast());
        // No dialog and no started activity show that a failed check stops before sign-up begins.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void newAccountIsCreatedSavedAndOpensStoreWhenUnpaid() {
        UserSignupActivity activity = launch();
        signUp(activity, "ann", "signup.new@example.com", "secret1");

        assertEquals("Signup Successfully", ShadowToast.getTextOfLatestToast());
        SharedPreferences prefs = prefs();
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), prefs.getString("user_id", null));
        assertEquals("signup.new@example.com", prefs.getString("user_email", null));
        // A new account starts with a balance of 0, checked against a default of -1 so that a
        // missing key fails.
        assertEquals(0f, prefs.getFloat("user_balance", -1f), 0f);
        assertTrue(prefs.getBoolean("isLogin", false));
        // The progress dialog was shown during sign-up and closed when it finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppStoreActivity.class.getName(), next.getComponent().getClassName());
        // Without premium the store opens with isFromStart set, and sign-up finishes.
        assertTrue(next.getBooleanExtra("isFromStart", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newAccountWhenPremiumOpensHome() {
        Constant.Companion.set_PrimeMem("on");
        UserSignupActivity activity = launch();
        signUp(activity, "bob", "signup.premium@example.com", "secret1");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as one raw int, so any flag added to or dropped from the home
        // intent fails here.
        assertEquals(335577088, next.getFlags());
    }

    @Test
    public void emailAlreadyUsedFailsWithItsMessage() {
        // The address is registered first and signed out again, so the screen's own attempt finds
        // it taken.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("signup.used@example.com", "secret1");
        shadowOf(Looper.getMainLooper()).idle();
        FirebaseAuth.getInstance().signOut();

        UserSignupActivity activity = launch();
        signUp(activity, "ann", "signup.used@example.com", "other12");
        // The toast carries the auth error's message, and the screen stays open with nothing
        // started.
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backLeavesAndLoginLinkOpensLogin() {
        UserSignupActivity activity = launch();
        // The login link starts the login screen and finishes sign-up.
        activity.findViewById(R.id.tvLink).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        UserSignupActivity other = launch();
        // A fresh screen is used because the first one has already finished.
        other.findViewById(R.id.ivBack).performClick();
        assertTrue(other.isFinishing());
    }
}
