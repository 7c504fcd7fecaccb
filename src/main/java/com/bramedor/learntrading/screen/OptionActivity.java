/*
 * Builds the option screen by inflating its layout and finding each required child view by ID,
 * then wraps them in an ActivityOptionBinding. It then applies window insets and the white
 * navigation style, loads a home banner ad, keeps the FirebaseAuth instance and wires three click
 * targets. All three targets use OptionClickListener and differ only by the integer action passed
 * with this activity. The lookups run in a fixed order, and missingId is advanced before each one,
 * so the final exception names the first view that was absent.
 */
package com.bramedor.learntrading.screen;

import app.databinding.ActivityLoginBinding;

import app.ads.BaseActivity;
import app.ads.OptionClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Constant;

import app.option.ActivityOptionBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OptionActivity extends BaseActivity {

    public static final int NO_FLAG = 0;

    /**
     * Set once in onCreate, and only after every required view was found, so its children are
     * never null; each later null check throws an uninitialized-property error instead of
     * dereferencing null.
     */
    public ActivityOptionBinding binding;
    /**
     * Assigned from FirebaseAuth.getInstance() near the end of onCreate, so it is only set once
     * onCreate has run past that point.
     */
    public FirebaseAuth firebaseAuth;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent and without attaching, because this root itself becomes the
        // content view at setContentView below.
        View view = getLayoutInflater().inflate(2131492901, null, false);
        // missingId always holds the ID of the lookup about to run; a null result drops out of the
        // nested ifs to the throw at the end. For example, if the second button is absent,
        // missingId is 2131296420 when that throw runs.
        int missingId = 2131296417;
        MaterialButton optionOneButton = ViewBindings.findChildViewById(view, 2131296417);
        if (optionOneButton != null) {
            missingId = 2131296420;
            MaterialButton optionTwoButton = ViewBindings.findChildViewById(view, 2131296420);
            if (optionTwoButton != null) {
                missingId = 2131296683;
                View includedView = ViewBindings.findChildViewById(view, 2131296683);
                if (includedView != null) {
                    // Binding the included layout fails early if its children are missing
                    ActivityLoginBinding.bind(includedView);
                    missingId = 2131297032;
                    AppCompatTextView actionText = ViewBindings.findChildViewById(view, 2131297032);
                    if (actionText != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type fails here with ClassCastException.
                        LinearLayout root = (LinearLayout) view;
                        this.binding = new ActivityOptionBinding(root, optionOneButton, optionTwoButton, actionText, 5);
                        setContentView(root);
                        ActivityOptionBinding activityOptionBinding = this.binding;
                        if (activityOptionBinding != null) {
                            LinearLayout rootView = activityOptionBinding.root;
                            Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                            // Insets and setNavWhite both take the root read back from the
                            // binding, and insets are applied first.
                            applyWindowInsets(this, rootView, true, true, 5);
                            ActivityOptionBinding activityOptionBinding2 = this.binding;
                            if (activityOptionBinding2 != null) {
                                LinearLayout rootView2 = activityOptionBinding2.root;
                                Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                                setNavWhite(rootView2);
                                // Requests the home banner for this screen through a new AdNetwork
                                // bound to this activity; the instance is not kept.
                                new AdNetwork(this).loadBannerAdNetwork(Constant.Companion.getBANNER_HOME());
                                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                                Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
                                this.firebaseAuth = firebaseAuth;
                                ActivityOptionBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    // The action integer is the only thing telling the shared
                                    // OptionClickListener which view was tapped: 0 for the first
                                    // option button, 1 for the second, 2 for the action text.
                                    final int ACTION_LOGIN = 0;
                                    binding3.optionOneButton.setOnClickListener(new OptionClickListener(this, ACTION_LOGIN));

                                    final int ACTION_SIGNUP = 1;
                                    ActivityOptionBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        binding4.optionTwoButton.setOnClickListener(new OptionClickListener(this, ACTION_SIGNUP));

                                        final int ACTION_GUEST = 2;
                                        ActivityOptionBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            binding5.actionText.setOnClickListener(new OptionClickListener(this, ACTION_GUEST));

                                            // Normal exit; every other path out of this method
                                            // ends in a throw.
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the numeric ID
        // held in missingId into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
