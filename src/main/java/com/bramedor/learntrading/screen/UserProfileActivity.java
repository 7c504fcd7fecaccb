/*
 * Shows the signed-in user's profile: name, email, balance and prediction statistics, with a menu
 * of further actions. onCreate looks up every required view and fails with a named exception if
 * any is missing. It then builds the binding and fills the views from shared preferences. The
 * user_name, user_email and user_balance keys are the ones written at sign-in, while the
 * prediction counts come from keys written elsewhere. Each clickable view gets a
 * UserProfileClickListener whose integer picks its action, 0 to 7. An AdNetwork set up in onCreate
 * loads a banner and an interstitial, and onBackPressed later uses that same instance, so a back
 * press must come after onCreate.
 */
package com.bramedor.learntrading.screen;

import app.toolbar.ToolbarBinding;

import kotlin.text.Charsets;

import app.databinding.ActivityLoginBinding;
import databinding.ActivityProfileBinding;

import app.ads.BaseActivity;
import app.ads.GoogleServiceHelper;
import app.ads.UserProfileClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;

import kotlin.jvm.internal.Intrinsics;

import app.consent.AppEventDispatcher;

import formatting.StringFormatter;

/**
 * Holds the binding, the two counters read from preferences, and the ad network that onCreate
 * creates and onBackPressed uses.
 */
public final class UserProfileActivity extends BaseActivity {

    /**
     * Zero, used as listener action index 0, as the default for the prediction counters, and as
     * the comparison value in the empty-name and zero-total checks.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActivityProfileBinding binding;

    public AlertDialog dialog;

    /**
     * The logout dialog; its Yes and No buttons dismiss it.
     */
    public AlertDialog exitDialog;

    /**
     * Set in onCreate from the "correctPrediction" preference, defaulting to 0 when the key is
     * absent.
     */
    public int correctPredictions;

    /**
     * Set in onCreate from the "totPrediction" preference, defaulting to 0; the incorrect count
     * and the rate are both derived from it and correctPredictions.
     */
    public int totalPredictions;

    /**
     * Null until onCreate runs; onBackPressed calls it without a null check.
     */
    public AdNetwork adNetwork;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        // Inflate layout and bind its views
        View view = getLayoutInflater().inflate(2131492905, null, false);
        // missingId is updated before each lookup, so a null result leaves it holding the ID of
        // the first missing view, which the exception at the end reports. For example, if the
        // balance card is absent, the message names 2131296432.
        int missingId = 2131296426;
        AppCompatTextView withdrawText = ViewBindings.findChildViewById(view, 2131296426);
        if (withdrawText != null) {
            missingId = 2131296432;
            CardView balanceCard = ViewBindings.findChildViewById(view, 2131296432);
            if (balanceCard != null) {
                missingId = 2131296616;
                // This image view is required to exist but is not kept; it is not passed to the
                // binding.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131296616) != null) {
                    missingId = 2131296665;
                    LinearLayout menuLayout1 = ViewBindings.findChildViewById(view, 2131296665);
                    if (menuLayout1 != null) {
                        missingId = 2131296670;
                        LinearLayout menuLayout2 = ViewBindings.findChildViewById(view, 2131296670);
                        if (menuLayout2 != null) {
                            missingId = 2131296675;
                            LinearLayout menuLayout3 = ViewBindings.findChildViewById(view, 2131296675);
                            if (menuLayout3 != null) {
                                missingId = 2131296676;
                                LinearLayout menuLayout4 = ViewBindings.findChildViewById(view, 2131296676);
                                if (menuLayout4 != null) {
                                    missingId = 2131296679;
                                    LinearLayout menuLayout5 = ViewBindings.findChildViewById(view, 2131296679);
                                    if (menuLayout5 != null) {
                                        missingId = 2131296680;
                                        LinearLayoutCompat settingsLayout = ViewBindings.findChildViewById(view,
                                                2131296680);
                                        if (settingsLayout != null) {
                                            missingId = 2131296683;
                                            // The included layout is passed to
                                            // ActivityLoginBinding.bind, while the toolbar view
                                            // below is wrapped by ToolbarBinding, whose title,
                                            // backButton and menuButton are used later.
                                            View includedLayout = ViewBindings.findChildViewById(view, 2131296683);
                                            if (includedLayout != null) {
                                                ActivityLoginBinding.bind(includedLayout);
                                                missingId = 2131296997;
                                                View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
                                                if (toolbarView != null) {
                                                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                                    missingId = 2131297016;
                                                    AppCompatTextView balanceText = ViewBindings.findChildViewById(view,
                                                            2131297016);
                                                    if (balanceText != null) {
                                                        missingId = 2131297019;
                                                        AppCompatTextView correctCountText = ViewBindings.findChildViewById(view,
                                                                2131297019);
                                                        if (correctCountText != null) {
                                                            missingId = 2131297020;
                                                            AppCompatTextView correctionRateText = ViewBindings.findChildViewById(view,
                                                                    2131297020);
                                                            if (correctionRateText != null) {
                                                                missingId = 2131297029;
                                                                AppCompatTextView emailText = ViewBindings.findChildViewById(view,
                                                                        2131297029);
                                                                if (emailText != null) {
                                                                    missingId = 2131297038;
                                                                    AppCompatTextView userNameText = ViewBindings.findChildViewById(view,
                                                                            2131297038);
                                                                    if (userNameText != null) {
                                                                        missingId = 2131297041;
                                                                        AppCompatTextView balanceLabel = ViewBindings.findChildViewById(view,
                                                                                2131297041);
                                                                        if (balanceLabel != null) {
                                                                            missingId = 2131297050;
                                                                            AppCompatTextView correctLabel = ViewBindings.findChildViewById(view,
                                                                                    2131297050);
                                                                            if (correctLabel != null) {
                                                                                missingId = 2131297051;
                                                                                AppCompatTextView incorrectLabel = ViewBindings.findChildViewById(view,
                                                                                        2131297051);
                                                                                if (incorrectLabel != null) {
                                                                                    missingId = 2131297065;
                                                                                    AppCompatTextView incorrectCountText = ViewBindings.findChildViewById(view,
                                                                                            2131297065);
                                                                                    if (incorrectCountText != null) {
                                                                                        // Reached only when all eighteen looked-up views are
                                                                                        // non-null; the root must be a LinearLayoutCompat
                                                                                        // for this cast to succeed.
                                                                                        LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                                                        binding = new ActivityProfileBinding(root, withdrawText, balanceCard,
                                                                                                menuLayout1, menuLayout2, menuLayout3, menuLayout4, menuLayout5,
                                                                                                settingsLayout, toolbar, balanceText, correctCountText,
                                                                                                correctionRateText, emailText, userNameText, balanceLabel,
                                                                                                correctLabel, incorrectLabel, incorrectCountText);
                                                                                        // The content view is set before the inset and
                                                                                        // navigation-bar helpers, which both receive the
                                                                                        // root of the new binding.
                                                                                        setContentView(root);

                                                                                        // Apply window insets
                                                                                        applyWindowInsets(this, binding.root, true, true, 1 | 4);
                                                                                        setNavWhite(binding.root);

                                                                                        // A pay-option value of 0 hides the whole balance
                                                                                        // card and relabels the two counters as trades; any
                                                                                        // other value shows the card and keeps the layout's
                                                                                        // labels.
                                                                                        if(Config.Companion.getIS_PAY_OPTION()==0){
                                                                                            binding.balanceCard.setVisibility(View.GONE);
                                                                                            binding.correctLabel.setText("Correct Trade");
                                                                                            binding.incorrectLabel.setText("Incorrect Trade");
                                                                                        } else {
                                                                                            binding.balanceCard.setVisibility(View.VISIBLE);
                                                                                        }

                                                                                        // Created after setContentView, since the banner
                                                                                        // load below runs against this activity.
                                                                                        adNetwork = new AdNetwork(this);
                                                                                        adNetwork.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());

                                                                                        // The interstitial is loaded here under the same
                                                                                        // constant that onBackPressed later uses to show it,
                                                                                        // so the two calls must use the same key.
                                                                                        adNetwork.loadInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), new GoogleServiceHelper(this,DEFAULT_VALUE));

                                                                                        // Set toolbar title
                                                                                        ((AppCompatTextView) binding.toolbar.title).setText("My Profile");
                                                                                        // Label text is whatever decodeText returns for
                                                                                        // the literal's bytes in Charsets.UTF_8,
                                                                                        // not the literal itself.
                                                                                        binding.balanceLabel.setText(decodeText("TXkgQmFsYW5jZQ==".getBytes(Charsets.UTF_8)));
                                                                                        // The withdraw text is set the same way as the
                                                                                        // balance label just above.
                                                                                        binding.withdrawText.setText(decodeText("V2l0aGRyYXc=".getBytes(Charsets.UTF_8)));

                                                                                        // Display user information from SharedPreferences
                                                                                        String userName = getPrefs().getString("user_name", "");
                                                                                        // getString returns the "" default when the key is
                                                                                        // absent, for example after a sign-in with a null
                                                                                        // user, which removes the key, so the check passes
                                                                                        // in that case.
                                                                                        Intrinsics.checkNotNull(userName);
                                                                                        // An empty name hides the name view entirely rather
                                                                                        // than showing a blank line; a non-empty name is
                                                                                        // read again from preferences and shown.
                                                                                        if (userName.length() == DEFAULT_VALUE) {
                                                                                            binding.userNameText.setVisibility(View.GONE);
                                                                                        } else {
                                                                                            binding.userNameText.setText(getPrefs().getString("user_name", ""));
                                                                                            binding.userNameText.setVisibility(View.VISIBLE);
                                                                                        }
                                                                                        // A missing email shows as empty text; the email
                                                                                        // view is never hidden.
                                                                                        binding.emailText.setText(getPrefs().getString("user_email", ""));

                                                                                        // The stored float balance is boxed into a
                                                                                        // one-element argument array for the "%.2f" pattern,
                                                                                        // and "$" is passed as the prefix. Sign-in writes 0
                                                                                        // to this key.
                                                                                        String balanceText1 = StringFormatter.formatWithPrefix("%.2f", "$", 1,
                                                                                                new Object[]{getPrefs().getFloat("user_balance", 0.0f)}
                                                                                        );
                                                                                        binding.balanceText.setText(balanceText1);

                                                                                        // Display prediction statistics
                                                                                        correctPredictions = getPrefs().getInt("correctPrediction", DEFAULT_VALUE);
                                                                                        // Both counters default to 0, so a user with no
                                                                                        // stored statistics sees 0 correct, 0 incorrect and
                                                                                        // the fixed 0.0% rate.
                                                                                        totalPredictions = getPrefs().getInt("totPrediction", DEFAULT_VALUE);
                                                                                        binding.correctCountText.setText(String.valueOf(correctPredictions));
                                                                                        // The incorrect count is not stored; it is total
                                                                                        // minus correct, so 9 total and 7 correct shows 2.
                                                                                        binding.incorrectCountText.setText(String.valueOf(totalPredictions - correctPredictions));

                                                                                        // Calculate and display correction rate
                                                                                        if (totalPredictions == DEFAULT_VALUE) {
                                                                                            // The zero-total case is handled before the
                                                                                            // division, so the rate is never computed as 0.0 /
                                                                                            // 0, which would give NaN.
                                                                                            binding.correctionRateText.setText("Correction rate : 0.0%");
                                                                                        } else {
                                                                                            // Multiplying by 100.0 makes the arithmetic double
                                                                                            // before the division; 7 correct out of 9 gives
                                                                                            // 77.777…, whereas int division would give 77.
                                                                                            double correctionRate = correctPredictions * 100.0 / totalPredictions;
                                                                                            // "%.1f" rounds to one decimal, so 77.777… becomes
                                                                                            // "Correction rate : 77.8%". String.format uses the
                                                                                            // default locale, so the decimal separator follows
                                                                                            // the device setting.
                                                                                            String formattedRate = "Correction rate : " + String.format("%.1f",
                                                                                                    new Object[]{Double.valueOf(correctionRate)}) + "%";
                                                                                            binding.correctionRateText.setText(formattedRate);
                                                                                        }

                                                                                        // Set back button click listener
                                                                                        ((AppCompatImageView) binding.toolbar.backButton).setOnClickListener(new UserProfileClickListener(this, DEFAULT_VALUE));

                                                                                        // Set menu item click listeners
                                                                                        binding.settingsLayout.setOnClickListener(new UserProfileClickListener(this, 1));

                                                                                        // The menu rows, from more options up to logout, take
                                                                                        // actions 2 to 6.
                                                                                        binding.moreOptionsRow.setOnClickListener(new UserProfileClickListener(this, 2));

                                                                                        // Action 3.
                                                                                        binding.skillBuilderRow.setOnClickListener(new UserProfileClickListener(this, 3));

                                                                                        // Action 4.
                                                                                        binding.tradeHistoryRow.setOnClickListener(new UserProfileClickListener(this, 4));

                                                                                        // Action 5.
                                                                                        binding.privacyPolicyRow.setOnClickListener(new UserProfileClickListener(this, 5));

                                                                                        // Action 6, the logout row, which is the last menu
                                                                                        // row.
                                                                                        binding.logoutRow.setOnClickListener(new UserProfileClickListener(this, 6));

                                                                                        // Set menu button click listener
                                                                                        ((AppCompatImageView) binding.toolbar.menuButton).setOnClickListener(new UserProfileClickListener(this, 7));
                                                                                        // Returning here skips the missing-view exception
                                                                                        // that follows the nested checks.
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the numeric ID held in missingId into its resource name for the
        // message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        // Throwing here stops onCreate before setContentView, so no partially bound screen is
        // shown.
        throw new NullPointerException(message);
    }
    /**
     * super.onBackPressed is not called, so this method does not close the screen on its own. The
     * back press only asks the ad network to show the interstitial loaded in onCreate, passing the
     * interval from adsPref and an AppEventDispatcher tied to this activity. It relies on
     * adNetwork having been set in onCreate.
     */
    @Override
    public final void onBackPressed() {
        // Show interstitial ad
        adNetwork.showInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), adsPref.getInterstitialAdInterval(), new AppEventDispatcher(this, 25));
    }

}
