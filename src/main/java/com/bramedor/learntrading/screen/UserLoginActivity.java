/*
 * Signs a user in with a Google account through Firebase Auth, then routes them to the home screen
 * or the in-app store. onCreate inflates and checks the login layout, creates the FirebaseAuth
 * instance and a Google API client, and attaches click listeners. The Google sign-in result comes
 * back through onActivityResult, which turns the account's ID token into a Firebase credential and
 * signs in. onSignedIn then writes the user's details to shared preferences, dismisses the
 * progress dialog shown before the Firebase call, and starts the next screen in a cleared task.
 */
package com.bramedor.learntrading.screen;

import app.databinding.ActivityLoginBinding;

import app.ads.BaseActivity;
import app.ads.UserLoginClickListener;
import app.ads.UserLoginCompleteListener;
import app.ads.UserLoginConnectionListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;

/**
 * The firebaseAuth and googleApiClient fields are set only in onCreate, so onActivityResult and
 * onSignedIn depend on onCreate having finished first.
 */
public final class UserLoginActivity extends BaseActivity {
    /**
     * Zero, used here as action index 0 for the login button listener and the Firebase completion
     * listener.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActivityLoginBinding binding;
    public final String logTag;
    public FirebaseAuth firebaseAuth;
    public GoogleApiClient googleApiClient;
    /**
     * Final and set in the constructor; onActivityResult acts only on results that carry this code
     * and passes every other code to super alone.
     */
    public final int signInRequestCode;

    public UserLoginActivity() {
        logTag = "UserLoginActivity";
        signInRequestCode = 123;  // Google Sign-In request code
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflate layout and bind its views
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // Each lookup first stores its ID in missingId, so if a lookup returns null the exception
        // below names that view; for example, if the email field is absent, missingId is still
        // 2131296530 when the throw runs.
        int missingId = 2131296417;
        MaterialButton loginButton = ViewBindings.findChildViewById(view, 2131296417);
        if (loginButton != null) {
            missingId = 2131296530;
            AppCompatEditText emailInput = ViewBindings.findChildViewById(view, 2131296530);
            if (emailInput != null) {
                missingId = 2131296532;
                AppCompatEditText passwordInput = ViewBindings.findChildViewById(view, 2131296532);
                if (passwordInput != null) {
                    missingId = 2131296663;
                    LinearLayoutCompat googleLayout = ViewBindings.findChildViewById(view, 2131296663);
                    if (googleLayout != null) {
                        missingId = 2131297055;
                        AppCompatTextView linkText = ViewBindings.findChildViewById(view, 2131297055);
                        if (linkText != null) {
                            // Reached only after all five child views are found, so every binding
                            // field set below is non-null.
                            LinearLayout root = (LinearLayout) view;
                            ActivityLoginBinding loginBinding = new ActivityLoginBinding();
                            loginBinding.root = root;
                            loginBinding.loginButton = loginButton;
                            loginBinding.emailInput = emailInput;
                            loginBinding.passwordInput = passwordInput;
                            loginBinding.googleLayout = googleLayout;
                            loginBinding.linkText = linkText;
                            binding = loginBinding;
                            setContentView(root);

                            // Apply window insets
                            applyWindowInsets(this, (LinearLayout) binding.root, true, true, 1 | 4);
                            setNavWhite((LinearLayout) binding.root);

                            // Initialize Firebase Auth instance
                            firebaseAuth = FirebaseAuth.getInstance();

                            // Set click listener for login button
                            ((MaterialButton) binding.loginButton).setOnClickListener(new UserLoginClickListener(this, DEFAULT_VALUE));

                            // Configure Google Sign-In options
                            GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                    .requestIdToken(getString(R.string.default_web_client_id))
                                    .requestEmail()
                                    .build();

                            // Build Google Sign-In client
                            UserLoginConnectionListener connectionListener = new UserLoginConnectionListener(this);
                            // enableAutoManage ties the client's connect and disconnect to this
                            // activity's lifecycle and reports unresolved connection failures to
                            // connectionListener. The options built above request an ID token for
                            // default_web_client_id, which the Firebase credential in
                            // onActivityResult is built from.
                            googleApiClient = new GoogleApiClient.Builder(this)
                                    .enableAutoManage(this, connectionListener)
                                    .addApi(Auth.GOOGLE_SIGN_IN_API, options)
                                    .build();

                            // Set click listener for Google login layout
                            ((LinearLayoutCompat) binding.googleLayout).setOnClickListener(new UserLoginClickListener(this, 1));

                            // Set click listener for link text
                            ((AppCompatTextView) binding.linkText).setOnClickListener(new UserLoginClickListener(this, 2));
                            // The return skips the exception below, which is reached only when a
                            // required view is missing.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name, so the message names the
        // view rather than a bare number.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle Google Sign-In result
        if (requestCode == signInRequestCode) {
            // Process sign-in result
            Task<GoogleSignInAccount> googleTask = GoogleSignIn.getSignedInAccountFromIntent(data);

            // Handle successful sign-in
            if (googleTask.isSuccessful()) {
                // Show progress
                getProgressDialog().show();

                // Get Google account from task result
                GoogleSignInAccount account = googleTask.getResult();
                // A null account gives a null token, and that null is still passed on to
                // getCredential.
                String idToken = account != null ? account.getIdToken() : null;
                // Google credentials take an ID token and an access token; only the ID token is
                // given here, and the access token is passed as null.
                AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);

                // Authenticate with Firebase
                firebaseAuth.signInWithCredential(credential)
                        .addOnCompleteListener(this, new UserLoginCompleteListener(this, DEFAULT_VALUE));
            } else {
                // Log authentication failure
                Log.d(logTag, "Google Sign-In failed.");
            }
        }
    }

    /**
     * Handles successful authentication and proceeds to the next screen.
     */
    public final void onSignedIn(FirebaseUser user) {
        // Save user credentials and login status
        SharedPreferences.Editor editor = getPrefs().edit();
        // A null user stores null under all three keys, and SharedPreferences treats a null
        // string as removing that key. Balance is reset to 0 on every sign-in.
        editor.putString("user_id", user != null ? user.getUid() : null);
        editor.putString("user_name", user != null ? user.getDisplayName() : null);
        editor.putString("user_email", user != null ? user.getEmail() : null);
        editor.putFloat("user_balance", 0.0f);
        // The login flag is set to true even when user is null.
        editor.putBoolean("isLogin", true);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next screen reads the new values straight away.
        editor.apply();

        // Hide progress dialog
        getProgressDialog().dismiss();

        // Only the exact string "on" leads to HomeActivity; any other value opens
        // InAppStoreActivity.
        if(Constant.Companion.is_PrimeMem().equals("on"))
        {
            Intent intent = new Intent(this, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK clears the existing task, so Back from the next
            // screen cannot return to login; finish also ends this instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, InAppStoreActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Tells the store screen that it was opened straight after sign-in.
            intent.putExtra("isFromStart",true);
            startActivity(intent);
            finish();
        }

    }
}
