package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.idle;
import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import app.ads.BaseActivity;

import com.bramedor.learntrading.R;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddInfoActivityTest {

    // The screen's texts are encoded literals: the expected text is what the app's own helper makes of them.
    private static final String NO_CHOICE = "UGxlYXNlIHNlbGVjdCB3aXRoZHJhdyBvcHRpb24=";
    private static final String ALREADY_ADDED = "U29ycnksIFlvdSBhbHJlYWR5IGFkZCBwYXltZW50IGRldGFpbHM=";
    private static final String SAVED = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==";

    private static String shown(String literal) {
        return BaseActivity.decodeText(literal.getBytes(StandardCharsets.UTF_8));
    }

    private static AddInfoActivity launch() {
        AddInfoActivity activity = Robolectric.buildActivity(AddInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Dialog dialog, int id, String value) {
        ((EditText) dialog.findViewById(id)).setText(value);
    }

    private static void saveAndWait(Dialog dialog) {
        dialog.findViewById(R.id.positiveButton).performClick();
        idle(1200);
    }

    @Test
    public void addingDetailsWithoutAChoiceShowsItsToast() {
        AddInfoActivity activity = launch();

        activity.findViewById(R.id.btnSubmit).performClick();

        assertEquals(shown(NO_CHOICE), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bankDetailsAreCheckedFieldByFieldThenSavedAndShownAgainOnReopen() {
        AddInfoActivity activity = launch();
        activity.findViewById(R.id.rlPaypal).performClick();
        activity.findViewById(R.id.rlBank).performClick();
        assertTrue(activity.<RadioButton>findViewById(R.id.rbBank).isChecked());
        assertFalse(activity.<RadioButton>findViewById(R.id.rbPaypal).isChecked());

        activity.findViewById(R.id.btnSubmit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(shown("QWRkIEJhbmsgRGV0YWlscw=="), ((TextView) dialog.findViewById(R.id.tv_payout)).getText().toString());

        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(shown("UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l"), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.etAccountName, "Ann Trader");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(shown("UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy"), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.etAccountNo, "12345678");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(shown("UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU="), ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.etSwiftCode, "BANKXX22");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals(shown("UGxlYXNlIGVudGVyIGNvdW50cnk="), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(prefs().contains("isPpDetailsAdd"));

        type(dialog, R.id.etCountry, "Spain");
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        Dialog saving = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, saving);
        assertTrue(saving.isShowing());
        idle(1200);

        assertFalse(saving.isShowing());
        assertEquals(shown(SAVED), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llPpDetails).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvLabel).getVisibility());
        assertEquals("Ann Trader", activity.<TextView>findViewById(R.id.tvPpInfo).getText().toString());
        assertTrue(prefs().getBoolean("isPpDetailsAdd", false));
        assertEquals("Ann Trader", prefs().getString("ppInfo", ""));

        AddInfoActivity reopened = launch();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.llPpDetails).getVisibility());
        assertEquals("Ann Trader", reopened.<TextView>findViewById(R.id.tvPpInfo).getText().toString());
    }

    @Test
    public void paypalDialogCancelsAndNeedsAnIdBeforeSaving() {
        AddInfoActivity activity = launch();
        activity.findViewById(R.id.rlBank).performClick();
        activity.findViewById(R.id.rlPaypal).performClick();
        assertTrue(activity.<RadioButton>findViewById(R.id.rbPaypal).isChecked());
        assertFalse(activity.<RadioButton>findViewById(R.id.rbBank).isChecked());

        activity.findViewById(R.id.btnSubmit).performClick();
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals(shown("QWRkIFBheXBhbCBEZXRhaWxz"), ((TextView) cancelled.findViewById(R.id.tv_paypal)).getText().toString());
        cancelled.findViewById(R.id.negativeButton).performClick();
        assertFalse(cancelled.isShowing());

        activity.findViewById(R.id.btnSubmit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        saveAndWait(dialog);
        assertEquals(shown("UGxlYXNlIGVudGVyIHBheXBhbCBpZA=="), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, activity.findViewById(R.id.llPpDetails).getVisibility());

        type(dialog, R.id.et_paypal_id, "ann@pay.example");
        saveAndWait(dialog);
        assertFalse(dialog.isShowing());
        assertEquals(shown(SAVED), ShadowToast.getTextOfLatestToast());
        assertEquals("ann@pay.example", activity.<TextView>findViewById(R.id.tvPpInfo).getText().toString());
        assertEquals("ann@pay.example", prefs().getString("ppInfo", ""));
        assertTrue(prefs().getBoolean("isPpDetailsAdd", false));
    }

    @Test
    public void addedDetailsBlockANewDialogUntilRemoved() {
        prefs().edit().putBoolean("isPpDetailsAdd", true).putString("ppInfo", "old@pay.example").commit();
        AddInfoActivity activity = launch();
        assertEquals("old@pay.example", activity.<TextView>findViewById(R.id.tvPpInfo).getText().toString());

        activity.findViewById(R.id.rlBank).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(shown(ALREADY_ADDED), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        activity.findViewById(R.id.rlPaypal).performClick();
        activity.findViewById(R.id.btnSubmit).performClick();
        assertEquals(shown(ALREADY_ADDED), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        activity.findViewById(R.id.ivRemoveDetails).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.llPpDetails).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvLabel).getVisibility());
        assertFalse(prefs().getBoolean("isPpDetailsAdd", true));

        activity.findViewById(R.id.btnSubmit).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backClosesTheScreenWhenNoInterstitialShows() {
        AddInfoActivity activity = launch();

        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
