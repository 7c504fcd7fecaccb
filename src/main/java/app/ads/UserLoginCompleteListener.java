/*
 * Receives the outcome of the login screen's sign-in tasks and either moves the activity on or
 * reports the failure. On success both branches pass the signed-in user to the activity's
 * onSignedIn, and on failure both dismiss the loading dialog. Action 0 also signs the Google
 * client out first and reads the user from FirebaseAuth, while other ids read it from the task's
 * AuthResult.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.bramedor.learntrading.screen.UserLoginActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 handles the credential sign-in. Any other id expects a task result of type AuthResult,
 * as produced by the email sign-in request.
 */
public final class UserLoginCompleteListener implements OnCompleteListener {

    public final UserLoginActivity activity;
    public final int action;

    public UserLoginCompleteListener(UserLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        final UserLoginActivity userLoginActivity = activity;
        // Each case ends in break or throw, so case 0 never falls into the default branch.
        switch (this.action) {
            case 0: {
                int i = UserLoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    GoogleApiClient apiClient = userLoginActivity.googleApiClient;
                    if (apiClient != null) {
                        // The Google sign-out on the API client runs before onSignedIn. On success
                        // the loading dialog is left open here.
                        Auth.GoogleSignInApi.signOut(apiClient);
                        // The user comes from FirebaseAuth's current user, because this branch
                        // never reads or casts the task result.
                        FirebaseAuth firebaseAuth = userLoginActivity.firebaseAuth;
                        if (firebaseAuth != null) {
                            userLoginActivity.onSignedIn(firebaseAuth.getCurrentUser());
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                        throw null;
                    }
                } else {
                    // This failure is only logged with no toast, so the user sees the dialog close
                    // and nothing else.
                    userLoginActivity.getLoadingDialog().dismiss();
                    Exception exception = task.getException();
                    Log.w(userLoginActivity.logTag, "signInWithCredential:failure", exception);
                    break;
                }
            }
            default:{
                int i = UserLoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // The cast throws ClassCastException if a task with another result type is
                    // wired to this id.
                    userLoginActivity.onSignedIn(((AuthResult) task.getResult()).getUser());
                } else {
                    userLoginActivity.getLoadingDialog().dismiss();
                    Throwable exception2 = task.getException();
                    // The exception message is shown as it is; when the task carries no exception,
                    // null is passed as the toast text.
                    Toast.makeText(userLoginActivity, exception2 == null ? null : exception2.getMessage(), 0).show();
                }
            }
        }
    }
}
