/*
 * Links a MicraGreenActivity to two asynchronous callbacks. onComplete receives the finished
 * review-info request. When it succeeded, it passes the ReviewInfo and the activity to the
 * ReviewManager held in chartService to launch the review flow. onVibrate plays the effect from
 * VibrationPattern on the activity's phoneVibrator. Both read the activity's fields when they run,
 * so chartService and phoneVibrator must be non-null by the time their callback fires.
 */
package app.prediction;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import app.vibration.VibrationPattern;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the result of the review request. On success it launches the review flow over this
 * activity.
 */
public final class MicraGreenReviewListener implements OnCompleteListener, VibrationCallback {
    public final MicraGreenActivity activity;

    public MicraGreenReviewListener(MicraGreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVibrate() {
        int initialValue = MicraGreenActivity.INITIAL_VALUE;
        // Fails with a parameter error naming "this$0" when the listener was built with a null
        // activity, before any field is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // VibrationEffect needs API 26, so older devices skip vibrating entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = activity.phoneVibrator;
            Intrinsics.checkNotNull(vibrator);
            VibrationEffect createOneShot = VibrationPattern.createEffect();
            vibrator.vibrate(createOneShot);
        }
    }

    @Override
    public final void onComplete(Task task) {
        int initialValue = MicraGreenActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null task fails here with a parameter error naming "task", before isSuccessful is
        // called.
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is dropped: no review is shown and nothing retries.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // The cast assumes the task came from a review-info request; another result type would
            // throw ClassCastException.
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager manager = activity.chartService;
            Intrinsics.checkNotNull(manager);
            Task flow = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flow, "launchReviewFlow(...)");
            // The result of the launched flow is not used.
            flow.addOnCompleteListener(new NoopCompleteListener(14));
        }
    }
}
