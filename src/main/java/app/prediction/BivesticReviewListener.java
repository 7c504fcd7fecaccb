/*
 * Serves BivesticActivity as both its vibration callback and the completion listener of its review
 * request. onVibrate plays the effect from VibrationPattern through the activity's vibrator.
 * onComplete takes the ReviewInfo from a successful request and passes it, with the activity, to
 * the activity's ReviewManager. The returned launch task gets a listener that ignores its outcome.
 * Apart from the activity reference, no state is kept.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.BivesticActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;
import kotlin.jvm.internal.Intrinsics;

/** Vibrates for BivesticActivity and launches the review flow once the review request completes. */
public final class BivesticReviewListener implements VibrationCallback, OnCompleteListener {
    /**
     * Shared by both callbacks, so one instance can serve both the vibration and the review task.
     */
    public final BivesticActivity activity;

    public BivesticReviewListener(BivesticActivity bivesticActivity) {
        this.activity = bivesticActivity;
    }

    @Override // app.callback.VibrationCallback
    public final void onVibrate() {
        int initialIndex = BivesticActivity.INITIAL_INDEX;
        BivesticActivity bivesticActivity = this.activity;
        // Throws before any work if the stored activity is null.
        Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
        // Vibrates only on API level 26 and above; on older devices this call does nothing.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = bivesticActivity.vibrator;
            // A null vibrator fails here with an exception, not silently.
            Intrinsics.checkNotNull(vibrator);
            // Each call asks VibrationPattern for the effect to play.
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        int initialIndex = BivesticActivity.INITIAL_INDEX;
        BivesticActivity bivesticActivity = this.activity;
        Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
        // Both the activity and the task are checked before isSuccessful is read, so a null task
        // throws rather than counting as a failure.
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is ignored: no review flow starts and nothing is reported.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            // The result must be of type ReviewInfo; any other type throws ClassCastException here.
            ReviewInfo reviewInfo = (ReviewInfo) result;
            // themeConfig holds the ReviewManager used for the launch. checkNotNull throws if it
            // was never set, even though the request itself succeeded.
            ReviewManager reviewManager = bivesticActivity.themeConfig;
            Intrinsics.checkNotNull(reviewManager);
            // The launch needs the activity as its host. Google Play may show no dialog at all,
            // and the returned task completes either way.
            Task launchReviewFlow = reviewManager.launchReviewFlow(bivesticActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchReviewFlow, "launchReviewFlow(...)");
            // The launch result goes to NoopCompleteListener, so the flow's outcome has no effect
            // here; kind 8 does not change its behaviour.
            launchReviewFlow.addOnCompleteListener(new NoopCompleteListener(8));
        }
    }
}
