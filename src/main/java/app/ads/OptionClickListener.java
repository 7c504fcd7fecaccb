/*
 * Sends each click on the option screen down one of three paths, chosen by the action id fixed at
 * construction: id 0 opens the login screen, id 1 opens the sign-up screen, and every other id
 * starts an anonymous Firebase sign-in. The anonymous path checks connectivity first and shows the
 * activity's loading dialog. It then hands the finished task to a CallbackDispatcher built with
 * code 11, and nothing in this class dismisses that dialog. Screen starts go through a static
 * wrapper that logs each call before launching.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.dispatch.CallbackDispatcher;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.screen.OptionActivity;
import com.bramedor.learntrading.screen.UserLoginActivity;
import com.bramedor.learntrading.screen.UserSignupActivity;
import kotlin.jvm.internal.Intrinsics;

// Click handler for OptionActivity; the action id selects which button was pressed.
public final class OptionClickListener implements View.OnClickListener {

    /**
     * Activity the click acts on: the context for each started intent and the owner of the loading
     * dialog and FirebaseAuth used by the default branch.
     */
    public final OptionActivity activity;
    /**
     * Only 0 and 1 are matched; any other value, including negatives, reaches the anonymous
     * sign-in.
     */
    public final int action;

    public OptionClickListener(OptionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final OptionActivity optionActivity = activity;
        switch (this.action) {
            case 0: {
                int i = OptionActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(optionActivity, new Intent(optionActivity, UserLoginActivity.class));
                break;
            }
            case 1:
            {
                int i = OptionActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(optionActivity,new Intent(optionActivity,UserSignupActivity.class));
                break;
            }
            default:{
                int i = OptionActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(optionActivity, "this$0");
                // Without a connection no dialog is shown and no sign-in is attempted; the user
                // only sees a toast.
                if (BaseActivity.isNetworkAvailable(optionActivity)) {
                    optionActivity.getLoadingDialog().show();
                    FirebaseAuth firebaseAuth = optionActivity.firebaseAuth;
                    if (firebaseAuth != null) {
                        // A current anonymous user is kept and comes back in an already-completed
                        // task. The single listener below then handles both cases.
                        Task task = firebaseAuth.signInAnonymously();
                        // Binding the listener to the activity lets the task library remove it
                        // when that activity stops.
                        task.addOnCompleteListener(optionActivity, new CallbackDispatcher(optionActivity, 11));
                    } else {
                        // firebaseAuth must be set on the activity before this click; otherwise
                        // this throws while the loading dialog is already showing.
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                } else {
                    Toast.makeText(optionActivity, "Please start your Internet", 0).show();
                }
                break;
            }
        }
    }

    /**
     * Logs the call, then starts the intent from the given context; a null intent returns without
     * starting anything or throwing.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
