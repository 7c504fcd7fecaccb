/*
 * A single click listener shared by several home-screen controls, with the constructor's index
 * choosing the action. Index 0 opens UserProfileActivity, 1 opens SkillBuilderActivity and 2
 * delegates to the activity's onActionClick. Any other value closes the dialogNoInt dialog and
 * calls loadDataOrShowDialog to retry. Activities are started through the same logging wrapper
 * that AssetViewLauncher uses, which ignores a null intent.
 */
package app.ads;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.screen.HomeActivity;
import com.bramedor.learntrading.screen.SkillBuilderActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

public final class HomeClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; every value other than 0, 1 and 2 falls into the default
     * dialog-and-reload branch.
     */
    public final int index;
    public final HomeActivity home;

    public HomeClickListener(HomeActivity homeActivity, int index) {
        this.index = index;
        this.home = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeActivity homeActivity = this.home;
        switch (this.index) {
            case 0:
                int defaultIndex1 = HomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                startActivityLogged(homeActivity, new Intent(homeActivity, (Class<?>) UserProfileActivity.class));
                break;
            case 1:
                int defaultIndex2 = HomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                startActivityLogged(homeActivity, new Intent(homeActivity, (Class<?>) SkillBuilderActivity.class));
                break;
            case 2:
                int defaultIndex3 = HomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                homeActivity.onActionClick();
                break;
            default:
                int defaultIndex4 = HomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // dialogNoInt must have been created before this listener fires, otherwise
                // UninitializedPropertyAccessException is thrown before any reload.
                AppCompatDialog appCompatDialog = homeActivity.dialogNoInt;
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogNoInt");
                    throw null;
                }
                // The dialog is dismissed before retrying so it is not left open while
                // loadDataOrShowDialog runs.
                appCompatDialog.dismiss();
                homeActivity.loadDataOrShowDialog();
                break;
        }
    }

    // SafeDK wrapper: logs the call and skips a null intent
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
