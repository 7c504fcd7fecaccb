/*
 * Handles a click on the in-house ad dialog: kind 0 opens the ad link, and every kind then closes
 * the dialog, which fires the dialog's dismiss listener if one is set.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.AdDisplayTask;
import homead.HomeAdState;

/**
 * Clicks on the splash's in-house ad dialog: kind 0 (the picture) opens the home-ads link, and
 * both kinds close the dialog.
 */
public final class HomeAdClickListener implements View.OnClickListener {
    public final int kind;

    public final HomeAdState homeAdState;

    public HomeAdClickListener(HomeAdState homeAdState, int kind) {
        this.kind = kind;
        this.homeAdState = homeAdState;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            // Any exception from reading the link or starting the view activity is only printed,
            // so the dialog below is still dismissed.
            try {
                Uri parse = Uri.parse(this.homeAdState.adsPref.getHomeAdsUrl());
                AdDisplayTask.startActivitySafely(this.homeAdState.activity, new Intent("android.intent.action.VIEW", parse));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.homeAdState.dialog.dismiss();
    }
}
