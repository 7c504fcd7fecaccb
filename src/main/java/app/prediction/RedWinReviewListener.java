/*
 * Serves RedWinActivity for two callbacks. When a review-info request finishes successfully, it
 * launches the review flow with the returned info through the review manager held in the
 * activity's chartHelper field. Separately, it vibrates the device with the effect from
 * VibrationPattern. Both paths read the activity's fields only when the callback runs, so the
 * review manager and the vibrator must be set first, or the Kotlin null checks throw.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.RedWinActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import kotlin.jvm.internal.Intrinsics;
import app.vibration.VibrationPattern;

/**
 * Finishes the review request started by click action 1 and launches the in-app review. It also
 * serves as the screen's vibration callback.
 */
public final class RedWinReviewListener implements OnCompleteListener, VibrationCallback {
    public final RedWinActivity activity;

    public RedWinReviewListener(RedWinActivity redWinActivity) {
        this.activity = redWinActivity;
    }

    @Override
    public final void onVibrate() {
        RedWinActivity redWinActivity = this.activity;
        int i = RedWinActivity.FLAG;
        // Throws a NullPointerException if the listener was built with a null activity. This
        // happens before any API-level check.
        Intrinsics.checkNotNullParameter(redWinActivity, "this$0");
        // Vibrating with an effect object needs API 26 or later. On older devices this callback
        // does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = redWinActivity.vibrator;
            // A vibrator field that was never set throws here instead of skipping the vibration.
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    public final void onComplete(Task task) {
        RedWinActivity redWinActivity = this.activity;
        int i = RedWinActivity.FLAG;
        Intrinsics.checkNotNullParameter(redWinActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped with no retry. The result of the launch is ignored as well.
        if (task.isSuccessful()) {
            // The result is read only inside the success branch, since getResult on a failed Task
            // throws.
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // The review manager lives in the field named chartHelper. If it is null, the next
            // line throws and the review never launches.
            ReviewManager reviewManager = redWinActivity.chartHelper;
            Intrinsics.checkNotNull(reviewManager);
            // The cast assumes the finished task was a review-info request. Any other result type
            // throws a ClassCastException.
            Task launchTask = reviewManager.launchReviewFlow(redWinActivity, (ReviewInfo) result);
            Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
            launchTask.addOnCompleteListener(new NoopCompleteListener(16));
        }
    }
}
