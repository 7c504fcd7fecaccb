/*
 * Routes taps on the signup screen: codes 0 and 1 hand back and login taps to static helpers on
 * UserSignupActivity, and any other code validates the form and starts account creation.
 * Validation reads the trimmed username, email and password from the activity's binding and stops
 * at the first failing check with a toast. Only then does it check connectivity, show the progress
 * dialog and call FirebaseAuth, whose completion goes to a CallbackDispatcher.
 */
package app.ads;

import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bramedor.learntrading.screen.UserSignupActivity;

import app.dispatch.ActivityUserSignupBinding;
import app.dispatch.CallbackDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignupClickListener implements View.OnClickListener {

    /**
     * Action code; any value other than 0 or 1 runs the signup path.
     */
    public final int clickAction;
    public final UserSignupActivity activity;

    public SignupClickListener(UserSignupActivity userSignupActivity, int i) {
        this.clickAction = i;
        this.activity = userSignupActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = clickAction;
        UserSignupActivity userSignupActivity = this.activity;
        switch (i) {
            case 0:
                UserSignupActivity.handleBackClick(userSignupActivity);
                break;
            case 1:
                UserSignupActivity.handleLoginClick(userSignupActivity);
                break;
            default:
                int i17 = UserSignupActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(userSignupActivity, "this$0");
                // Each binding read throws if the activity has not set its binding yet.
                ActivityUserSignupBinding activityUserSignupBinding = userSignupActivity.binding;
                if (activityUserSignupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Trimming means "  ab  " counts as "ab" for every check, and the trimmed password
                // is the one sent to FirebaseAuth.
                String username = StringsKt.trim(String.valueOf(((AppCompatEditText) activityUserSignupBinding.etUsername).getText())).toString();
                ActivityUserSignupBinding activityUserSignupBinding2 = userSignupActivity.binding;
                if (activityUserSignupBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email = StringsKt.trim(String.valueOf(((AppCompatEditText) activityUserSignupBinding2.etEmail).getText())).toString();
                ActivityUserSignupBinding activityUserSignupBinding3 = userSignupActivity.binding;
                if (activityUserSignupBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = StringsKt.trim(String.valueOf(((AppCompatEditText) activityUserSignupBinding3.etPassword).getText())).toString();
                ActivityUserSignupBinding activityUserSignupBinding4 = userSignupActivity.binding;
                if (activityUserSignupBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MaterialButton materialButton = (MaterialButton) activityUserSignupBinding4.btnLogin;
                Intrinsics.checkNotNullExpressionValue(materialButton, "btnLogin");
                // The keyboard is hidden before any check, so it closes whether or not validation
                // passes.
                BaseActivity.hideKeyboard(userSignupActivity,materialButton);
                // Checks run in this order and only the first failure is shown; for example, an
                // empty email with a 3-character password reports the missing email.
                if (username.length() == 0) {
                    Toast.makeText(userSignupActivity, "Please enter username", 0).show();
                } else if (email.length() == 0) {
                    Toast.makeText(userSignupActivity, "Please enter email", 0).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(userSignupActivity, "Please enter valid email", 0).show();
                } else if (password.length() == 0) {
                    Toast.makeText(userSignupActivity, "Please enter password", 0).show();
                } else if (password.length() < 6) {
                    Toast.makeText(userSignupActivity, "Please enter 6 character long password", 0).show();
                } else if (BaseActivity.isNetworkAvailable(userSignupActivity)) {
                    userSignupActivity.getProgressDialog().show();
                    FirebaseAuth firebaseAuth = userSignupActivity.firebaseAuth;
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }
                    // Passing the activity scopes the completion listener to that activity, and
                    // the CallbackDispatcher built with code 13 receives the signup result.
                    firebaseAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(userSignupActivity, new CallbackDispatcher(userSignupActivity, 13));
                } else {
                    Toast.makeText(userSignupActivity, "Please start your Internet", 0).show();
                }
        }
    }
}
