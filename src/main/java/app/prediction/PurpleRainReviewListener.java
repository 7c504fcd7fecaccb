/*
 * Serves PurpleRainActivity for two unrelated callbacks. When a review-info request finishes
 * successfully, it hands the returned info to the activity's review manager to start the review
 * flow. Separately, it vibrates the device on request. Both paths read the shared activity's
 * fields only when the callback runs, so those fields must be set by then.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;
import kotlin.jvm.internal.Intrinsics;

/** PurpleRainReviewListener — launches the Play In-App Review flow once it is ready; also serves as the vibration callback. */
public final class PurpleRainReviewListener implements OnCompleteListener, VibrationCallback {

    /** Owning activity. */
    public final PurpleRainActivity activity;

    /**
     * Shares one activity between the review launch and the vibration callback.
     */
    public PurpleRainReviewListener(PurpleRainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVibrate() {
        PurpleRainActivity activity = this.activity;
        // Vibrates only on API 26 and above. On older versions this callback does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = activity.vibrator;
            // Throws if the activity's vibrator field was never set. This check is reached only on
            // API 26 and above.
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override
    public void onComplete(Task task) {
        PurpleRainActivity activity = this.activity;
        // A failed review request is dropped with no retry. The result of the launch is ignored
        // through a no-op listener.
        if (task.isSuccessful()) {

            // getResult is read only after isSuccessful, because a failed Task throws from
            // getResult. The cast assumes the task came from a review-info request.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The review manager is held in the field named dataStore. A null value throws on the
            // next line instead of launching.
            ReviewManager reviewManager = activity.dataStore;
            Intrinsics.checkNotNull(reviewManager);
            Task launchTask = reviewManager.launchReviewFlow(activity, reviewInfo);
            launchTask.addOnCompleteListener(new NoopCompleteListener(15));
        }
    }
}
