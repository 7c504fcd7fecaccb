/*
 * Asks for an in-app review and plays a vibration effect on behalf of CusecActivity. onComplete
 * receives the result of a review request. On success it passes the returned ReviewInfo to the
 * activity's ReviewManager, held in chartSettings, to launch the review flow. onVibrate reads the
 * activity's vibrator field and plays the effect built by VibrationPattern. Both callbacks read
 * the activity's fields at call time, so chartSettings and vibrator must be set before the
 * matching callback runs.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.CusecActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the completion of the review request made by action 1 of CusecClickListener. The
 * same object also serves as the activity's vibration callback.
 */
public final class CusecReviewListener implements OnCompleteListener, VibrationCallback {
    /**
     * Both callbacks read this activity's fields. It is fixed at construction and never replaced.
     */
    public final CusecActivity activity;

    public CusecReviewListener(CusecActivity cusecActivity) {
        this.activity = cusecActivity;
    }

    @Override // app.callback.VibrationCallback
    public final void onVibrate() {
        int i2 = CusecActivity.DEFAULT_VALUE;
        CusecActivity cusecActivity = this.activity;
        Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
        // Below API 26 this does nothing. On API 26 and above, vibrator must already be set or the
        // null check throws.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = cusecActivity.vibrator;
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int i2 = CusecActivity.DEFAULT_VALUE;
        CusecActivity cusecActivity = this.activity;
        Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed review request is dropped with no retry. The flow is launched only with the
        // ReviewInfo from a successful task.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // chartSettings is read when the task completes, not when the request was made. If it
            // is null there, checkNotNull throws and no flow is launched.
            ReviewManager reviewManager = cusecActivity.chartSettings;
            Intrinsics.checkNotNull(reviewManager);
            Task<Void> launchReviewFlow = reviewManager.launchReviewFlow(cusecActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
            // The launched flow's own completion goes to a NoopCompleteListener built with code
            // 10. This method returns without waiting for it.
            launchReviewFlow.addOnCompleteListener(new NoopCompleteListener(10));
        }
    }
}
