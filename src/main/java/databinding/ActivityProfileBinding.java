/*
 * Plain holder of the profile screen's views. The constructor stores each view in its field and
 * getRoot returns the root layout, so the screen reaches every view through one object instead of
 * repeated lookups. Nothing is checked, so a null passed in stays null in its field.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.toolbar.ToolbarBinding;

/**
 * View binding of activity_user_profile, built by UserProfileActivity from the views it has
 * looked up. The five menu rows are named after their ids (llLogout to llMoreOptions);
 * settingsLayout opens the withdraw screen.
 */
public final class ActivityProfileBinding implements ViewBinding {
    /**
     * Root layout of the screen; getRoot returns it with its own type rather than as a plain View.
     */
    public final LinearLayoutCompat root;
    public final AppCompatTextView withdrawText;
    public final CardView balanceCard;
    public final LinearLayout logoutRow;
    public final LinearLayout privacyPolicyRow;
    public final LinearLayout tradeHistoryRow;
    public final LinearLayout skillBuilderRow;
    public final LinearLayout moreOptionsRow;
    public final LinearLayoutCompat settingsLayout;
    /**
     * The included toolbar keeps its own binding object rather than flat fields here.
     */
    public final ToolbarBinding toolbar;
    /**
     * The value texts the screen fills in: balance, correct and incorrect counts, and the
     * correction rate.
     */
    public final AppCompatTextView balanceText;
    public final AppCompatTextView correctCountText;
    public final AppCompatTextView correctionRateText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView balanceLabel;
    public final AppCompatTextView correctLabel;
    public final AppCompatTextView incorrectLabel;
    public final AppCompatTextView incorrectCountText;

    /**
     * Parameters come in the same order as the fields, so a caller must pass them in exactly that
     * order; swapping two views of the same type still compiles.
     */
    public ActivityProfileBinding(LinearLayoutCompat root, AppCompatTextView withdrawText, CardView balanceCard,
            LinearLayout logoutRow, LinearLayout privacyPolicyRow, LinearLayout tradeHistoryRow, LinearLayout skillBuilderRow,
            LinearLayout moreOptionsRow, LinearLayoutCompat settingsLayout, ToolbarBinding toolbar,
            AppCompatTextView balanceText, AppCompatTextView correctCountText, AppCompatTextView correctionRateText,
            AppCompatTextView emailText, AppCompatTextView userNameText, AppCompatTextView balanceLabel,
            AppCompatTextView correctLabel, AppCompatTextView incorrectLabel, AppCompatTextView incorrectCountText) {
        this.root = root;
        this.withdrawText = withdrawText;
        this.balanceCard = balanceCard;
        this.logoutRow = logoutRow;
        this.privacyPolicyRow = privacyPolicyRow;
        this.tradeHistoryRow = tradeHistoryRow;
        this.skillBuilderRow = skillBuilderRow;
        this.moreOptionsRow = moreOptionsRow;
        this.settingsLayout = settingsLayout;
        this.toolbar = toolbar;
        this.balanceText = balanceText;
        this.correctCountText = correctCountText;
        this.correctionRateText = correctionRateText;
        this.emailText = emailText;
        this.userNameText = userNameText;
        this.balanceLabel = balanceLabel;
        this.correctLabel = correctLabel;
        this.incorrectLabel = incorrectLabel;
        this.incorrectCountText = incorrectCountText;
    }

    /**
     * Declared with the concrete type, so callers need no cast to use the root as a
     * LinearLayoutCompat.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
