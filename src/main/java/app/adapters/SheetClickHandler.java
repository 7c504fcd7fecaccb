/*
 * A click listener that dismisses its dialog first and then calls finishAffinity on the activity.
 */
package app.adapters;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

/**
 * The exit sheet's leave button (kind 1): closes the sheet and the app.
 */
public final class SheetClickHandler implements View.OnClickListener {
    public final AppCompatDialog dialog;
    public final Activity activity;

    public SheetClickHandler(int kind, AppCompatDialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dismissed first, so the dialog is not left attached to an activity that is finishing.
        this.dialog.dismiss();
        this.activity.finishAffinity();
    }
}
