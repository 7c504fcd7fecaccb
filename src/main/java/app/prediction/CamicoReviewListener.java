/*
 * Both callbacks act on the one CamicoActivity given at construction and first check that it is
 * non-null: onComplete hands a successful review-info result to the activity's edgeHelper to
 * launch the flow, and onVibrate plays the VibrationPattern effect on its vibrator.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.CamicoActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion handler for the review request. On success it launches the review flow with the
 * returned info. A failed request is dropped with no retry and no message. The class also serves
 * as a vibration callback.
 */
public final class CamicoReviewListener implements OnCompleteListener, VibrationCallback {
    public final CamicoActivity activity;

    public CamicoReviewListener(CamicoActivity camicoActivity) {
        this.activity = camicoActivity;
    }

    @Override
    public void onVibrate() {
        int i = CamicoActivity.INITIAL_VALUE;
        CamicoActivity camicoActivity = this.activity;
        Intrinsics.checkNotNullParameter(camicoActivity, "this$0");
        // The effect-based vibrate call needs API 26. Older devices get no vibration at all.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = camicoActivity.vibrator;
            // On API 26 and up the vibrator must be set; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override
    public void onComplete(Task task) {
        int i = CamicoActivity.INITIAL_VALUE;
        CamicoActivity camicoActivity = this.activity;
        Intrinsics.checkNotNullParameter(camicoActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // getResult is read only after isSuccessful, since getResult on a failed Task throws.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // The cast assumes the completed task carries a ReviewInfo, as a review-flow request
            // does.
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewClient = camicoActivity.edgeHelper;
            // A null edgeHelper throws here, so the info is obtained but no flow is launched.
            Intrinsics.checkNotNull(reviewClient);
            // The activity is passed as the host for the flow, together with the info from this
            // task.
            Task launchTask = reviewClient.launchReviewFlow(camicoActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
            // The result of launching the flow is not acted on.
            launchTask.addOnCompleteListener(new NoopCompleteListener(9));
        }
    }
}
