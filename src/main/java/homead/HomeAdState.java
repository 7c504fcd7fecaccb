/*
 * Plain shared state for the splash's in-house ad: the click listener uses activity, adsPref and
 * dialog, and the dismiss listener calls listener.
 */
package homead;

import android.app.Dialog;

import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.screen.FirstActivity;

import app.callback2.TypedCallback;

/**
 * What the splash's in-house ad dialog and its listeners share.
 */
public final class HomeAdState {
    public FirstActivity activity;

    public Dialog dialog;

    public AdsPref adsPref;

    public TypedCallback listener;

    public HomeAdState(int kind, boolean flag) {
    }
}
