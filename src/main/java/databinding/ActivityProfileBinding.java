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
 * looked up. menuLayout1 to menuLayout5 are the logout, privacy, trade history, skill builder and
 * action rows; settingsLayout opens the withdraw screen.
 */
public final class ActivityProfileBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final AppCompatTextView withdrawText;
    public final CardView balanceCard;
    public final LinearLayout menuLayout1;
    public final LinearLayout menuLayout2;
    public final LinearLayout menuLayout3;
    public final LinearLayout menuLayout4;
    public final LinearLayout menuLayout5;
    public final LinearLayoutCompat settingsLayout;
    public final ToolbarBinding toolbar;
    public final AppCompatTextView balanceText;
    public final AppCompatTextView correctCountText;
    public final AppCompatTextView correctionRateText;
    public final AppCompatTextView emailText;
    public final AppCompatTextView userNameText;
    public final AppCompatTextView balanceLabel;
    public final AppCompatTextView correctLabel;
    public final AppCompatTextView incorrectLabel;
    public final AppCompatTextView incorrectCountText;

    public ActivityProfileBinding(LinearLayoutCompat root, AppCompatTextView withdrawText, CardView balanceCard,
            LinearLayout menuLayout1, LinearLayout menuLayout2, LinearLayout menuLayout3, LinearLayout menuLayout4,
            LinearLayout menuLayout5, LinearLayoutCompat settingsLayout, ToolbarBinding toolbar,
            AppCompatTextView balanceText, AppCompatTextView correctCountText, AppCompatTextView correctionRateText,
            AppCompatTextView emailText, AppCompatTextView userNameText, AppCompatTextView balanceLabel,
            AppCompatTextView correctLabel, AppCompatTextView incorrectLabel, AppCompatTextView incorrectCountText) {
        this.root = root;
        this.withdrawText = withdrawText;
        this.balanceCard = balanceCard;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuLayout3 = menuLayout3;
        this.menuLayout4 = menuLayout4;
        this.menuLayout5 = menuLayout5;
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

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }
}
