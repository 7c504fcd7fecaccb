/*
 * Bridges one SparrowActivity to two callbacks. When the review-info task completes successfully,
 * its result goes to the activity's ReviewManager to launch the review flow. When a vibration is
 * requested, VibrationPattern's one-shot effect plays through the activity's Vibrator. Both paths
 * read fields the activity owns (helper and vibrator), so those must be set before either callback
 * fires.
 */
package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.bramedor.learntrading.myAssets.SparrowActivity;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.vibration.VibrationPattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Carries two callbacks for the same activity: completion of the review-info request, and a
 * vibration trigger.
 */
public final class SparrowReviewListener implements OnCompleteListener, VibrationCallback {
    public final SparrowActivity activity;

    /**
     * The activity is held by reference. A null activity is accepted here but makes either
     * callback throw at its first null check.
     */
    public SparrowReviewListener(SparrowActivity sparrowActivity) {
        this.activity = sparrowActivity;
    }

    @Override // app.callback.VibrationCallback
    public void onVibrate() {
        int initialIndex = SparrowActivity.INITIAL_INDEX;
        SparrowActivity sparrowActivity = this.activity;
        Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
        // The vibration call is made only on API 26 and above. Older devices get no vibration, and
        // the vibrator must be non-null there.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = sparrowActivity.vibrator;
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int initialIndex = SparrowActivity.INITIAL_INDEX;
        SparrowActivity sparrowActivity = this.activity;
        Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is ignored without any message. The review flow is launched only with
        // the ReviewInfo from a successful task, and the launch result itself is not acted on.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            // A successful task whose result is null throws here, before the cast is reached.
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewManager = sparrowActivity.helper;
            // This throws if the activity's helper was never set, so the ReviewManager must exist
            // before the review-info request completes.
            Intrinsics.checkNotNull(reviewManager);
            // The activity itself is the host the review flow is launched from.
            Task launchTask = reviewManager.launchReviewFlow(sparrowActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
            launchTask.addOnCompleteListener(new NoopCompleteListener(17));
        }
    }
}
