package app.prediction;

import android.os.Build;
import android.os.Vibrator;

import app.callback.VibrationCallback;
import app.dispatch.NoopCompleteListener;
import app.util.VibrationPattern;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles completion of the review request and also acts as a vibration callback for the same
 * activity.
 */
public final class ReviewFlowListener implements OnCompleteListener, VibrationCallback {
    public final ElectroGemActivity activity;

    public ReviewFlowListener(ElectroGemActivity electroGemActivity) {
        this.activity = electroGemActivity;
    }

    @Override
    // app.callback.VibrationCallback
    public void vibrate() {
        int i = ElectroGemActivity.stateVersion;
        ElectroGemActivity electroGemActivity = this.activity;
        // Vibration happens only on API 26 and above; older devices get none. vibrator must be set
        // there, or checkNotNull throws.
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = electroGemActivity.vibrator;
            Intrinsics.checkNotNull(vibrator);
            vibrator.vibrate(VibrationPattern.defaultPattern());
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
            m1.a_2 reviewInfo = (m1.a_2) result;
            S.g reviewManager = electroGemActivity.reviewManager;
            Intrinsics.checkNotNull(reviewManager);
            Task taskLaunchReviewFlow = reviewManager.k(electroGemActivity, reviewInfo);
            taskLaunchReviewFlow.addOnCompleteListener(new NoopCompleteListener(12));
        }
    }
}
