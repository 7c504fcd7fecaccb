/*
 * Handles every button on the profile screen, plus the two buttons of the sign-out confirmation
 * dialog it builds, chosen by action id. Ids 0 to 5 go back, open other screens or the privacy
 * page, or call onActionClick. Id 6 builds and shows the dialog, stores it in the activity's
 * exitDialog and wires its buttons to new listeners with ids 8 and 9. Id 8 clears the login flag
 * in preferences and restarts at the option screen; any other id only closes the dialog. Ids 8 and
 * 9 therefore need id 6 to have run first.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.screen.AddInfoActivity;
import com.bramedor.learntrading.screen.OptionActivity;
import com.bramedor.learntrading.screen.SkillBuilderActivity;
import com.bramedor.learntrading.screen.TradeHistoryActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;
import kotlin.jvm.internal.Intrinsics;

// Click handler for UserProfileActivity; the action id selects which button was pressed.
public final class UserProfileClickListener implements View.OnClickListener {

    public final UserProfileActivity activity;
    /**
     * Values 0 to 8 have their own cases; every other value, not only 9, just dismisses
     * exitDialog.
     */
    public final int action;

    public UserProfileClickListener(UserProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final UserProfileActivity userProfileActivity = activity;
        switch (this.action) {
            case 0: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                // Runs the same back handling as the system back button, including any override in
                // the activity.
                userProfileActivity.onBackPressed();
                break;

            }
            case 1: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                // Opens the add-info screen on top of the profile, which stays in the back stack.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userProfileActivity, new Intent(userProfileActivity, AddInfoActivity.class));

                break;
            }

            case 2: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                // Ids 2 and 7 both call onActionClick, so two buttons share one action.
                userProfileActivity.onActionClick();
                break;
            }
            case 3: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userProfileActivity, new Intent(userProfileActivity, SkillBuilderActivity.class));
                break;
            }
            case 4: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userProfileActivity, new Intent(userProfileActivity, TradeHistoryActivity.class));
                break;
            }
            case 5: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                // An implicit VIEW intent lets any installed app that handles the link open the
                // page; if none is installed, startActivity throws ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://app-policy.example/privacy-policy.html"));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userProfileActivity, intent);

                break;
            }
            case 6: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                AlertDialog.Builder builder = new AlertDialog.Builder(userProfileActivity);
                // The layout is inflated without a parent, so its root layout parameters are not
                // applied before the builder takes it.
                View inflate = LayoutInflater.from(userProfileActivity).inflate(2131492921, null);
                builder.setView(inflate);
                View yesButton = (Button) inflate.findViewById(R.id.dialog_yes_button);
                View noButton = (Button) inflate.findViewById(R.id.dialog_no_button);
                ((Button) yesButton).setOnClickListener(new UserProfileClickListener(userProfileActivity, 8));
                ((Button) noButton).setOnClickListener(new UserProfileClickListener(userProfileActivity, 9));
                // Each press builds a new dialog and overwrites exitDialog; it is stored before
                // showing so the listeners with ids 8 and 9 can later find and dismiss it.
                AlertDialog alertDialog = builder.create();
                userProfileActivity.exitDialog = alertDialog;
                Window window = alertDialog.getWindow();
                // getWindow can return null, in which case the background stays as the dialog
                // theme sets it.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                AppCompatDialog appCompatDialog = userProfileActivity.exitDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                    throw null;
                }
            }
            case 7: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");
                userProfileActivity.onActionClick();
                break;
            }
            case 8: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                // exitDialog is set only by id 6; if that has not run in this activity, this
                // throws before anything is signed out.
                AppCompatDialog appCompatDialog2 = userProfileActivity.exitDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.dismiss();
                    SharedPreferences prefs = userProfileActivity.getPrefs();
                    SharedPreferences.Editor edit = prefs.edit();
                    // Only the isLogin flag is cleared and other preferences stay; commit writes
                    // synchronously, so the flag is stored before the option screen starts.
                    edit.putBoolean("isLogin", false);
                    edit.commit();
                    Intent intent2 = new Intent(userProfileActivity, OptionActivity.class);
                    // The flags go on the intent before the start, and finish follows it, so the
                    // profile screen does not remain behind the option screen.
                    intent2.setFlags(268468224);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userProfileActivity, intent2);
                    userProfileActivity.finish();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                    throw null;
                }
            }
            default:{
                int i = UserProfileActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userProfileActivity, "this$0");

                // Shared by the no button (id 9) and every unknown id; it closes the dialog and
                // leaves the login state unchanged.
                AppCompatDialog appCompatDialog3 = userProfileActivity.exitDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
                    throw null;
                }
            }
        }
    }
    /**
     * Logs each call, then starts the intent from the given context; a null intent is skipped
     * without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)
            return;
        context.startActivity(intent);
    }
}
