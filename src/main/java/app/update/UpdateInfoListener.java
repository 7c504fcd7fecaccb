/*
 * Receives the update info for HomeActivity and passes it to HomeActivity.startUpdateFlow only
 * when an update is available. Every other availability state is ignored.
 */
package app.update;

import com.bramedor.learntrading.screen.HomeActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import functions.Callback;

import kotlin.Unit;

/**
 * HomeActivity's update-info result: when the store has an update, the update flow starts.
 */
public final class UpdateInfoListener implements Callback {

    public final HomeActivity activity;

    /**
     * kind is not read.
     */
    public UpdateInfoListener(HomeActivity homeActivity, int kind) {
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object value) {
        // A value that is not an AppUpdateInfo makes this cast throw ClassCastException.
        AppUpdateInfo info = (AppUpdateInfo) value;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            HomeActivity.startUpdateFlow(this.activity, info);
        }
        return Unit.INSTANCE;
    }
}
