/*
 * Every screen extends this AppCompatActivity. onCreate builds the AdsPref and opens the private
 * MyPrefs store, and the dialog getters lazily build one progress dialog and one bank-detail
 * dialog per activity. Static helpers cover window insets, network checks, keyboard hiding and
 * turning byte arrays into text.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.screen.InAppStoreActivity;

import java.nio.charset.StandardCharsets;

/**
 * Base of every screen. It keeps the stored ad settings and the app prefs "MyPrefs", and holds the
 * helpers the screens and their listeners share.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Made in onCreate; read by the screens and their listeners.
     */
    public AdsPref adsPref;
    /**
     * Null until onCreate runs; setPrefs may replace it.
     */
    private SharedPreferences prefs;
    /**
     * Built on first use and then reused for the activity's lifetime.
     */
    private Dialog progressDialog;
    private Dialog bankDetailDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so both fields are still null during the superclass's
        // onCreate and are set before any subclass code that follows its own super call.
        adsPref = new AdsPref(this);
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
    }

    /**
     * The app prefs "MyPrefs": login, user, balance and prediction counters.
     */
    public SharedPreferences getPrefs() {
        return prefs;
    }

    /**
     * Lets the Kotlin screens assign prefs as a property.
     */
    public void setPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * One dialog, shown while a sign-in, sign-up or purchase runs and dismissed when it ends.
     */
    public Dialog getProgressDialog() {
        if (progressDialog == null) {
            // Not cancelable, so back or a tap outside cannot dismiss it; the running flow has to
            // dismiss it.
            progressDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_progress).setCancelable(false).create();
        }
        return progressDialog;
    }

    /**
     * The same dialog as getProgressDialog: a flow shows it under one name and dismisses it under
     * the other.
     */
    public Dialog getLoadingDialog() { return getProgressDialog(); }

    /**
     * One dialog, shown while the payment details are saved.
     */
    public Dialog getBankDetailDialog() {
        if (bankDetailDialog == null) {
            // Also not cancelable, so the saving flow has to dismiss it.
            bankDetailDialog = new AlertDialog.Builder(this).setView(R.layout.dialog_bank_detail).setCancelable(false).create();
        }
        return bankDetailDialog;
    }

    /**
     * The toolbar and menu action: opens the store.
     */
    public void onActionClick() {
        startActivity(new Intent(this, InAppStoreActivity.class));
    }

    /**
     * Leaves the screen without the interstitial that back shows.
     */
    public void exitScreen() {
        finish();
    }

    /**
     * Dark bar icons, for a light screen.
     */
    public void setNavWhite(View view) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), view);
        controller.setAppearanceLightStatusBars(true);
        controller.setAppearanceLightNavigationBars(true);
    }

    /**
     * Light bar icons, for a dark screen.
     */
    public void setNavBlack(View view) {
        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(getWindow(), view);
        controller.setAppearanceLightStatusBars(false);
        controller.setAppearanceLightNavigationBars(false);
    }

    /**
     * Pads the view by the system bars on the sides asked for (top, bottom), over its own padding.
     * defaultMask is the Kotlin default-argument mask the callers pass: a side it marks as default
     * is not padded, and the callers pass false for it.
     */
    public static void applyWindowInsets(Activity activity, View view, boolean top, boolean bottom, int defaultMask) {
        // The view's current padding is read once here and handed to the listener together with
        // the side flags; left and right always get false.
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsPaddingListener(view.getPaddingLeft(), false,
                view.getPaddingTop(), top, view.getPaddingRight(), false, view.getPaddingBottom(), bottom));
    }

    public static boolean isNetworkAvailable(Context context) {
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // unavailable; a network that is present but not connected also gives false.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Uses the view's window token; flag 0 asks for no special hide behaviour.
     */
    public static void hideKeyboard(Activity activity, View view) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Helper for the code's encoded literals: it decodes nothing and returns the bytes as the text
     * they are.
     */
    public static String decodeText(byte[] bytes) {
        // Bytes that are not valid UTF-8 become replacement characters instead of throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * These aliases all delegate to decodeText and return the same text for the same bytes.
     */
    public static String decode(byte[] bytes) { return decodeText(bytes); }
    public static String toText(byte[] bytes) { return decodeText(bytes); }
    public static String decodeToString(byte[] bytes) { return decodeText(bytes); }
    public static String decodeBytes(byte[] bytes) { return decodeText(bytes); }
}
