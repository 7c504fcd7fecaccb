package com.bramedor.learntrading.screen;

import credentials.AuthResult;
import credentials.IdTokenCredential;

import accounts.LoginData;

import databinding.ActivityLoginBinding;

import app.ads.BaseActivity;
import app.ads.UserLoginClickListener;
import app.ads.UserLoginCompleteListener;
import app.ads.UserLoginConnectionListener;

import android.accounts.Account;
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

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.internal.N_2;
import com.google.android.gms.common.api.internal.k;
import com.google.android.gms.common.api.m_2;
import com.google.android.gms.common.internal.M_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;

import auth.AuthApis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import consent.ConsentLogger;

import logging.DebugLog;

import signin.SignInResult;

/**
 * Login screen with an email/password button, a Google sign-in row and a link text. A successful
 * Google sign-in is exchanged for a Firebase credential, and the user is stored in preferences
 * before moving on.
 */
public final class UserLoginActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    public ActivityLoginBinding binding;
    public final String logTag;
    public FirebaseAuth firebaseAuth;
    public N_2 googleSignInClient;
    public final int signInRequestCode;

    public UserLoginActivity() {
        logTag = "UserLoginActivity";
        // onActivityResult handles only results that carry this code and ignores all others.
        signInRequestCode = 123;  // Google Sign-In request code
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.a(this);

        // Inflate layout and bind its views
        View view = getLayoutInflater().inflate(2131492904, null, false);
        // missingId always holds the ID of the view being looked up. If a lookup returns null, the
        // chain stops there and the code at the end reports that view's resource name.
        int missingId = 2131296417;
        MaterialButton loginButton = (MaterialButton) ViewBindings.a(2131296417, view);
        if (loginButton != null) {
            missingId = 2131296530;
            AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.a(2131296530, view);
            if (emailInput != null) {
                missingId = 2131296532;
                AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.a(2131296532, view);
                if (passwordInput != null) {
                    missingId = 2131296663;
                    LinearLayoutCompat googleLayout = (LinearLayoutCompat) ViewBindings.a(2131296663, view);
                    if (googleLayout != null) {
                        missingId = 2131297055;
                        AppCompatTextView linkText = (AppCompatTextView) ViewBindings.a(2131297055, view);
                        if (linkText != null) {
                            // The inflated root is cast directly, so the layout's top element must
                            // be a LinearLayout.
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
                            GoogleSignInOptions gso = GoogleSignInOptions.l;
                            new HashSet<>();
                            new HashMap<>();
                            // Fields are copied out of the default options so they can be rebuilt
                            // with this app's web client id.
                            M_2.i(gso);
                            ArrayList scopeList = gso.b;
                            HashSet scopes = new HashSet<>(scopeList);
                            String serverClientId = gso.g;
                            Account account = gso.c;
                            String hostedDomain = gso.h;
                            HashMap extensions = GoogleSignInOptions.d(gso.i);
                            String sessionId = gso.j;
                            String clientId = getString(R.string.default_web_client_id);
                            M_2.e(clientId);
                            // A server client id already set in the defaults must equal the one
                            // from resources, or this check fails.
                            M_2.a("two different server client ids provided",
                                    serverClientId == null || serverClientId.equals(clientId));
                            // Scope m is always requested.
                            scopes.add(GoogleSignInOptions.m);
                            // When scope p is present, scope o is dropped so the two are never
                            // requested together.
                            if (scopes.contains(GoogleSignInOptions.p)) {
                                Scope conflictingScope = GoogleSignInOptions.o;
                                if (scopes.contains(conflictingScope)) {
                                    scopes.remove(conflictingScope);
                                }
                            }
                            if (account == null || !scopes.isEmpty()) {
                                scopes.add(GoogleSignInOptions.n);
                            }
                            ArrayList requestedScopes = new ArrayList<>(scopes);
                            boolean requestServerAuthCode = gso.e;
                            boolean forceRefreshToken = gso.f;
                            // The rebuilt options carry the merged scopes and the resource client
                            // id. Account, hosted domain, extensions and session id come unchanged
                            // from the defaults.
                            GoogleSignInOptions options = new GoogleSignInOptions(3, requestedScopes, account, true,
                                    requestServerAuthCode, forceRefreshToken, clientId, hostedDomain, extensions, sessionId);

                            // Build Google Sign-In client
                            m_2 clientBuilder = new m_2(this);
                            UserLoginConnectionListener connectionListener = new UserLoginConnectionListener(this);
                            k lifecycleActivity = new k(this);
                            // The connection listener and lifecycle owner must be set before a()
                            // builds the client.
                            clientBuilder.i = 0;
                            clientBuilder.j = connectionListener;
                            clientBuilder.h = lifecycleActivity;
                            com.google.android.gms.common.api.i signInApi = AuthApis.googleSignInApi;
                            M_2.j(signInApi, "Api must not be null");
                            // The API has to be registered with these options first, because the
                            // implied scopes are read from the same options.
                            clientBuilder.g.put(signInApi, options);
                            f_2 baseClientBuilder = signInApi.a;
                            M_2.j(baseClientBuilder, "Base client builder must not be null");
                            List<Scope> impliedScopes = baseClientBuilder.getImpliedScopes(options);
                            // Implied scopes go into both scope sets of the builder.
                            clientBuilder.b.addAll(impliedScopes);
                            clientBuilder.a.addAll(impliedScopes);
                            googleSignInClient = clientBuilder.a();

                            // Set click listener for Google login layout
                            ((LinearLayoutCompat) binding.googleLayout).setOnClickListener(new UserLoginClickListener(this, 1));

                            // Set click listener for link text
                            ((AppCompatTextView) binding.linkText).setOnClickListener(new UserLoginClickListener(this, 2));
                            // Reached only when every view was found; skips the throw below.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName gives a readable name for the missing view in the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle Google Sign-In result
        if (requestCode == signInRequestCode) {
            // Process sign-in result
            DebugLog logger = ConsentLogger.debugLog;
            // Used when there is no intent data, or when neither an account nor a status extra
            // came back.
            Status fallbackStatus = Status.g;
            SignInResult signInResult;
            if (data == null) {
                signInResult = new SignInResult(null, fallbackStatus);
            } else {
                Status status = (Status) data.getParcelableExtra("googleSignInStatus");
                GoogleSignInAccount signedInAccount = (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
                // Without an account, the returned status is kept when present, so the failure
                // reason survives.
                if (signedInAccount == null) {
                    signInResult = new SignInResult(null, status != null ? status : fallbackStatus);
                } else {
                    // With an account, the status is always e, whatever status extra came with it.
                    signInResult = new SignInResult(signedInAccount, Status.e);
                }
            }
            Task<GoogleSignInAccount> googleTask;

            // Check if sign-in was successful
            if (signInResult.status.c() && signInResult.account != null) {
                googleTask = Tasks.forResult(signInResult.account);
            } else {
                googleTask = Tasks.forException(M_2.n(signInResult.status));
            }

            // Handle successful sign-in
            if (googleTask.isSuccessful()) {
                // Show progress
                getProgressDialog().show();

                // Get Google account from task result
                GoogleSignInAccount account = googleTask.getResult();
                String idToken = account != null ? account.c : null;
                IdTokenCredential credential = new IdTokenCredential(idToken, null);

                // Authenticate with Firebase
                firebaseAuth.d(credential)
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
    public final void onSignedIn(AuthResult result) {
        // Save user credentials and login status
        SharedPreferences.Editor editor = getPrefs().edit();
        // A null result stores null under all three keys, and SharedPreferences treats a null
        // string as removing that key. Balance is reset to 0 on every sign-in.
        editor.putString("user_id", result != null ? ((LoginData) result).userInfo.uid : null);
        editor.putString("user_name", result != null ? ((LoginData) result).userInfo.displayName : null);
        editor.putString("user_email", result != null ? ((LoginData) result).userInfo.email : null);
        editor.putFloat("user_balance", 0.0f);
        editor.putBoolean("isLogin", true);
        // apply() updates the in-memory preferences at once, so the next screen can already read
        // these values.
        editor.apply();

        // Hide progress dialog
        getProgressDialog().dismiss();

        // Only the exact value "on" leads to HomeActivity. Any other value opens the store with
        // isFromStart set.
        if(Constant.Companion.is_PrimeMem().equals("on"))
        {
            Intent intent = new Intent(this, HomeActivity.class);
            // Clearing the task means back navigation cannot return to this login screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(this, InAppStoreActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("isFromStart",true);
            startActivity(intent);
            finish();
        }

    }
}
