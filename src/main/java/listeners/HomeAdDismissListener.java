/*
 * Forwards the dialog's dismissal to the shared listener's adsDismiss, so the splash continues
 * once the ad is gone.
 */
package listeners;

import android.content.DialogInterface;

import homead.HomeAdState;

/**
 * Once the splash's in-house ad dialog is closed, its listener takes the splash on.
 */
public final class HomeAdDismissListener implements DialogInterface.OnDismissListener {
    public final HomeAdState homeAdState;

    public HomeAdDismissListener(HomeAdState homeAdState, int kind) {
        this.homeAdState = homeAdState;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // listener must be set on the state before the dialog closes.
        this.homeAdState.listener.adsDismiss();
    }
}
