/*
 * Handles the three login-screen buttons by action id. Id 0 validates the typed email and password
 * and starts a Firebase email sign-in whose result goes to a UserLoginCompleteListener with action
 * 1. Id 1 launches the Google sign-in screen for a result returned under the activity's
 * signInRequestCode, and any other id opens sign-up. Both network paths check connectivity first
 * and show a toast when it is missing. The activity's binding, firebaseAuth and googleApiClient
 * must be initialized before a click, or the branch that reads them throws.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.ActivityLoginBinding;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.screen.UserLoginActivity;
import com.bramedor.learntrading.screen.UserSignupActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Click handler for UserLoginActivity; the action id selects which button was pressed.
public final class UserLoginClickListener implements View.OnClickListener {

    public final UserLoginActivity activity;
    public final int action;

    public UserLoginClickListener(UserLoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final UserLoginActivity userLoginActivity = activity;
        switch (this.action) {
            case 0: {
                int i = UserLoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");

                // The binding is re-read and null-checked before each use; a missing binding
                // throws before any validation or toast.
                ActivityLoginBinding activityLoginBinding = userLoginActivity.binding;
                if (activityLoginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimming makes input of only spaces count as empty. A null Editable becomes the
                // text "null" through String.valueOf, which then fails the email pattern.
                String email = StringsKt.trim(String.valueOf(((AppCompatEditText) activityLoginBinding.emailInput).getText())).toString();

                ActivityLoginBinding activityLoginBinding2 = userLoginActivity.binding;
                if (activityLoginBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The password is trimmed as well, so spaces at either end are removed before the
                // length check and before it is sent to sign-in.
                String password = StringsKt.trim(String.valueOf(((AppCompatEditText) activityLoginBinding2.passwordInput).getText())).toString();

                ActivityLoginBinding activityLoginBinding3 = userLoginActivity.binding;
                if (activityLoginBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton btnLogin = (MaterialButton) activityLoginBinding3.loginButton;
                Intrinsics.checkNotNullExpressionValue(btnLogin, "btnLogin");
                // The keyboard is hidden on every press, whether or not validation then passes.
                BaseActivity.hideKeyboard(userLoginActivity, btnLogin);
                if (email.length() == 0) {
                    Toast.makeText(userLoginActivity, "Please enter email", 0).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(userLoginActivity, "Please enter valid email", 0).show();
                } else if (password.length() == 0) {
                    Toast.makeText(userLoginActivity, "Please enter password", 0).show();
                } else if (password.length() < 6) {
                    Toast.makeText(userLoginActivity, "Please enter 6 character long password", 0).show();
                } else if (BaseActivity.isNetworkAvailable(userLoginActivity)) {
                    // The completion listener dismisses this dialog only on failure; on success it
                    // calls onSignedIn without dismissing it.
                    userLoginActivity.getLoadingDialog().show();
                    FirebaseAuth firebaseAuth = userLoginActivity.firebaseAuth;
                    if (firebaseAuth != null) {
                        // Action 1 selects the AuthResult branch of UserLoginCompleteListener, and
                        // binding it to the activity drops the callback once the activity stops.
                        firebaseAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(userLoginActivity, new UserLoginCompleteListener(userLoginActivity, 1));
                        break;
                    } else {
                        // This is reached only after the dialog is shown, so an unset firebaseAuth
                        // leaves the dialog up while the exception propagates.
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                } else {
                    Toast.makeText(userLoginActivity, "Please start your Internet", 0).show();
                }
                break;
            }
            case 1: {
                int i = UserLoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                if (BaseActivity.isNetworkAvailable(userLoginActivity)) {

                    GoogleApiClient apiClient = userLoginActivity.googleApiClient;
                    if (apiClient != null) {
                        // The Google account comes back through the activity's result handling,
                        // which has to check this same signInRequestCode.
                        safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(userLoginActivity, Auth.GoogleSignInApi.getSignInIntent(apiClient), userLoginActivity.signInRequestCode);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("googleApiClient");
                        throw null;
                    }
                } else {
                    Toast.makeText(userLoginActivity, "Please start your Internet", 0).show();
                }
                break;
            }
            default:{
                int i = UserLoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
                // Opens sign-up on top of login without finishing it, so going back returns to
                // this screen.
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(userLoginActivity, new Intent(userLoginActivity, UserSignupActivity.class));
                break;
            }
        }
    }

    /**
     * Logs the call, then starts the intent expecting a result under requestCode; a null intent
     * returns without launching, so no result arrives.
     */
    public static void safedk_ComponentActivity_startActivityForResult_400537aeb948a6492f65a13e4d0b0824(final ComponentActivity context, final Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/activity/ComponentActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if(intent == null)
            return;
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Same logging wrapper for plain starts; a null intent is skipped without error.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(final Context context, final Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null)
            return;
        context.startActivity(intent);
    }
}
