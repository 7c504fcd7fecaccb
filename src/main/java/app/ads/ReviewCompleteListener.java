/*
 * Review and vibration callbacks for MasterActivity: onComplete receives the result of the
 * review-info request and, on success, launches the in-app review flow, while onVibrate plays a
 * vibration effect.
 */
package app.ads;

import android.os.Build;
import android.os.Vibrator;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import app.vibration.VibrationPattern;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bramedor.learntrading.screen.MasterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewCompleteListener implements OnCompleteListener, VibrationCallback {
    public final MasterActivity activity;

    public ReviewCompleteListener(MasterActivity masterActivity) {
        this.activity = masterActivity;
    }

    @Override // app.callback.VibrationCallback
    public void onVibrate() {
        int step = MasterActivity.DEFAULT_STEP;
        MasterActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // VibrationEffect exists only from API 26, so older devices get no vibration at all; the
        // vibrator field must be non-null or checkNotNull throws.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = this$0.vibrator;
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.createEffect());
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        int step = MasterActivity.DEFAULT_STEP;
        MasterActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed request is ignored, so no review shows and nothing is reported. On success the
        // ReviewInfo goes with this activity to launchReviewFlow on the same ReviewManager in
        // toolbarHelper, and NoopCompleteListener with code 20 is attached to that task.
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            ReviewManager reviewClient = this$0.toolbarHelper;
            Intrinsics.checkNotNull(reviewClient);
            Task launchTask = reviewClient.launchReviewFlow(this$0, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(launchTask, "launchReviewFlow(...)");
            launchTask.addOnCompleteListener(new NoopCompleteListener(20));
        }
    }
}
