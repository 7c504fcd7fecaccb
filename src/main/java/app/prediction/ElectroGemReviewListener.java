/*
 * Bridges two asynchronous callbacks back to one ElectroGemActivity: a finished review-info
 * request and a vibration request. onComplete takes the ReviewInfo from a successful task and
 * passes it, with the activity, to the activity's reviewManager to launch the review flow.
 * onVibrate plays the effect built by VibrationPattern on the activity's vibrator. Both callbacks
 * read the activity's fields when they run, so reviewManager and vibrator must be set before the
 * matching callback fires.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles completion of the review request and also acts as a vibration callback for the same
 * activity.
 */
public final class ElectroGemReviewListener implements OnCompleteListener, VibrationCallback {
    /**
     * Held for the listener's whole lifetime; both callbacks read vibrator and reviewManager
     * through it rather than copies taken at construction.
     */
    public final ElectroGemActivity activity;

    public ElectroGemReviewListener(ElectroGemActivity electroGemActivity) {
        this.activity = electroGemActivity;
    }

    @Override
    // app.callback.VibrationCallback
    public void onVibrate() {
        int i = ElectroGemActivity.stateVersion;
        ElectroGemActivity electroGemActivity = this.activity;
        // Vibration happens only on API 26 and above; older devices get none. vibrator must be set
        // there, or checkNotNull throws.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = electroGemActivity.vibrator;
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override
    // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int i = ElectroGemActivity.stateVersion;
        ElectroGemActivity electroGemActivity = this.activity;
        // A failed request is dropped without notice. On success, its result launches the flow,
        // and that flow's own completion is not acted on.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            // The cast assumes the task came from a review-info request; a task with another
            // result type would throw ClassCastException here.
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = electroGemActivity.reviewManager;
            Intrinsics.checkNotNull(reviewManager);
            Task taskLaunchReviewFlow = reviewManager.launchReviewFlow(electroGemActivity, reviewInfo);
            taskLaunchReviewFlow.addOnCompleteListener(new NoopCompleteListener(12));
        }
    }
}
