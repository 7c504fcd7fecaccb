/*
 * Maps two clicks on EducationInfoActivity: kind 0 runs onBackPressed, and any other kind calls
 * exitScreen.
 */
package app.ads;

import android.view.View;

import com.bramedor.learntrading.screen.EducationInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EducationClickListener implements View.OnClickListener {

    public final int kind;
    public final EducationInfoActivity activity;

    public EducationClickListener(EducationInfoActivity educationInfoActivity, int i) {
        kind = i;
        activity = educationInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        EducationInfoActivity educationInfoActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = EducationInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(educationInfoActivity, "this$0");
                // This path uses the activity's normal back handling instead of exitScreen.
                educationInfoActivity.onBackPressed();
                break;
            }
            default: {
                int i = EducationInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(educationInfoActivity, "this$0");
                // Any kind other than 0, not only 1, reaches exitScreen.
                educationInfoActivity.exitScreen();
                break;
            }
        }
    }
}
