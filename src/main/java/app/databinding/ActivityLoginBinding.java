/*
 * Groups the views of several layouts under one ViewBinding type. Which fields are filled depends
 * on whether the empty constructor, the six-view constructor or bind was used, and the rest stay
 * null. The fields are mutable, so a screen can fill them after it creates an empty instance.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * One binding class under which the code binds three layouts:
 * - the banner include (layout_banner_ad) that most screens check through bind(View);
 * - UserLoginActivity's activity_user_login, whose fields the screen fills itself (root,
 *   loginButton, emailInput, passwordInput, googleLayout, linkText);
 * - EducationInfoActivity's lesson screen, built with the six-view constructor (root, ivSubmit,
 *   tipsBackIcon, toolbar, tvTitle, mainWebView).
 * The fields are plain views; each caller casts them to the class it looked them up as.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public View root;

    public View loginButton;
    public View emailInput;
    public View passwordInput;
    public View googleLayout;
    public View linkText;

    public View ivSubmit;
    public View tipsBackIcon;
    public View toolbar;
    public View tvTitle;
    public View mainWebView;

    /**
     * Leaves every field null. Callers assign root and whatever other fields they need afterwards,
     * and getRoot returns null until root is set.
     */
    public ActivityLoginBinding() {
    }

    /**
     * Sets root and the five lesson views; the login fields stay null.
     */
    public ActivityLoginBinding(View root, View ivSubmit, View tipsBackIcon, View toolbar, View tvTitle,
            View mainWebView) {
        this.root = root;
        this.ivSubmit = ivSubmit;
        this.tipsBackIcon = tipsBackIcon;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.mainWebView = mainWebView;
    }

    /** Binds the banner include: its root is the slot that banner ads are added to. */
    public static ActivityLoginBinding bind(View view) {
        // Fails at once with the message rootView, rather than returning a binding whose getRoot
        // would be null.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        ActivityLoginBinding binding = new ActivityLoginBinding();
        binding.root = view;
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
