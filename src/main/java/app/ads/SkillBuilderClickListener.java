/*
 * Dispatches clicks on the skill-builder screen. Action 0 goes to the activity's static back-arrow
 * handler, and every other id calls onActionClick on the same activity.
 */
package app.ads;

import android.view.View;

import com.bramedor.learntrading.screen.SkillBuilderActivity;
import kotlin.jvm.internal.Intrinsics;

// Click handler for SkillBuilderActivity; the action id selects which button was pressed.
public final class SkillBuilderClickListener implements View.OnClickListener {

    public final SkillBuilderActivity activity;
    /**
     * Only 0 is matched; any other value, including negatives, reaches onActionClick.
     */
    public final int action;

    public SkillBuilderClickListener(SkillBuilderActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final SkillBuilderActivity skillBuilderActivity = activity;
        switch (this.action) {
            case 0: {
                // This branch passes the activity to a static method rather than calling an
                // instance method on it.
                SkillBuilderActivity.onBackArrowClicked(skillBuilderActivity);
                break;
            }
            default:{
                int i = SkillBuilderActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(skillBuilderActivity, "this$0");
                skillBuilderActivity.onActionClick();
                break;
            }
        }
    }
}
