/*
 * Sign-up screen setup: onCreate inflates the layout, fits it to the window and attaches one
 * SignupClickListener per control, while the static helpers carry out the back and login actions
 * on the instance they are given.
 */
package com.bramedor.learntrading.screen;

import app.ads.BaseActivity;
import app.ads.SignupClickListener;

import app.dispatch.ActivityUserSignupBinding;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import com.google.firebase.auth.FirebaseAuth;

/**
 * Sign-up screen: username, email and password, a sign-up button, a back icon and a link to the
 * login screen. Each view is wired to SignupClickListener with its own int (0 back, 1 login,
 * 2 sign-up); the account result is handled by CallbackDispatcher kind 13.
 */
public final class UserSignupActivity extends BaseActivity {

    public static final int DEFAULT_ID = 0;

    public ActivityUserSignupBinding binding;
    public FirebaseAuth firebaseAuth;

    public static void handleBackClick(UserSignupActivity activity) {
        // Leaves the screen the same way the system back press does.
        activity.onBackPressed();
    }

    /**
     * Opens the login screen in place of this one.
     */
    public static void handleLoginClick(UserSignupActivity activity) {
        activity.startActivity(new Intent(activity, UserLoginActivity.class));
        // Finishing after the start takes sign-up off the back stack, so pressing back on the
        // login screen does not return here.
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Edge-to-edge is enabled before the content is set, and the binding must exist before its
        // root can be set as the content and given insets.
        binding = ActivityUserSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        applyWindowInsets(this, binding.root, true, true, 5);
        setNavWhite(binding.root);
        // firebaseAuth is assigned before any listener is attached, so it is already set when the
        // first click arrives.
        firebaseAuth = FirebaseAuth.getInstance();
        binding.ivBack.setOnClickListener(new SignupClickListener(this, 0));
        binding.tvLink.setOnClickListener(new SignupClickListener(this, 1));
        binding.btnLogin.setOnClickListener(new SignupClickListener(this, 2));
    }
}
