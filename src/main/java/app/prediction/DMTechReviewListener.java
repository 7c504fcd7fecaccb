/*
 * Takes the result of a Play review request and, when it succeeds, starts the in-app review flow
 * through the activity's ReviewManager. Separately, it vibrates the activity's vibrator when
 * called through VibrationCallback. The class keeps no state beyond the activity. Each callback
 * reads a field that the activity owns, vibrator in onVibrate and stateManager in onComplete, so
 * that field must be set before the callback fires.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.DMTechActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion callback for the review request. It also vibrates when asked through
 * VibrationCallback.
 */
public final class DMTechReviewListener implements OnCompleteListener, VibrationCallback {

    public final DMTechActivity activity;

    public DMTechReviewListener(DMTechActivity dMTechActivity) {
        // Both callbacks read everything they need from this activity at the moment they run, so a
        // field the activity assigns later is still seen.
        this.activity = dMTechActivity;
    }

    @Override
    public void onVibrate() {
        int initial = DMTechActivity.initialCount;
        DMTechActivity dMTechActivity = this.activity;
        Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
        // Below API 26 nothing vibrates. vibrator must be set, or checkNotNull throws.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = dMTechActivity.vibrator;
            Intrinsics.checkNotNull(vibrator);
            // The VibrationEffect overload of vibrate exists only from API 26, which is why the
            // version check guards this call.
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override
    public void onComplete(Task task) {
        int initial = DMTechActivity.initialCount;
        DMTechActivity dMTechActivity = this.activity;
        Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped quietly, with no review flow and no retry.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // The cast assumes the task was created by a review-info request. Any other result
            // type fails here with a ClassCastException.
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = dMTechActivity.stateManager;
            // stateManager must already be assigned on the activity, or checkNotNull throws inside
            // the completion callback.
            Intrinsics.checkNotNull(reviewManager);
            Task launchReviewFlow = reviewManager.launchReviewFlow(dMTechActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
            // The outcome of the review flow itself is not inspected.
            launchReviewFlow.addOnCompleteListener(new NoopCompleteListener(11));
        }
    }
}
