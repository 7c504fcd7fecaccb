/*
 * Holds direct references to the views of either layout, so screens need no repeated findViewById
 * calls. bind looks up each store view by id, stops at the first missing one with a
 * NullPointerException that names it, and otherwise fills the store fields. Both routes end in the
 * private constructor, which assigns every field, including the three alias fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramedor.learntrading.R;

import app.toolbar.ToolbarBinding;

/**
 * View binding of two layouts. AddInfoActivity builds it for activity_add_info through the
 * 15-view constructor; its listeners read three of those views under second names (llPpDetails =
 * detailsLayout, tvUpdatePayment = detailsLabel, detailsText = ppInfoText). InAppStoreActivity
 * gets it for activity_in_app_store through inflate. The fields of the other layout stay null.
 */
public final class ActivityAddInfoBinding implements ViewBinding {
    /**
     * For the store layout this is the inflated view itself; for the payment layout it is the
     * LinearLayoutCompat passed in.
     */
    public final View root;

    /**
     * Payment-details views: set by the public constructor and null when the binding is built by
     * bind.
     */
    public final MaterialButton submitButton;
    public final AppCompatImageView infoIcon;
    public final RelativeLayout optionView;
    public final LinearLayoutCompat detailsLayout;
    public final LinearLayoutCompat llPpDetails;
    public final RelativeLayout optionLayout;
    public final RadioButton rbBank;
    public final RadioButton rbPaypal;
    public final ToolbarBinding toolbar;
    public final TextView firstOptionLabel;
    public final AppCompatTextView headerText;
    public final AppCompatTextView noteText;
    public final AppCompatTextView detailsLabel;
    public final AppCompatTextView tvUpdatePayment;
    public final TextView secondOptionLabel;
    public final AppCompatTextView ppInfoText;
    public final AppCompatTextView detailsText;

    /**
     * Store views: set only by bind and null when the binding is built through the public
     * constructor.
     */
    public final AppCompatImageView storeBackButton;
    public final RelativeLayout monthPlan;
    public final RelativeLayout weekPlan;
    public final RelativeLayout lifetimePlan;
    /**
     * Price labels of the three plans; bind only finds them, so their text is whatever the layout
     * or the screen sets.
     */
    public final TextView monthPrice;
    public final TextView weekPrice;
    public final TextView lifetimePrice;
    public final ImageView monthSelected;
    public final ImageView weekSelected;
    public final ImageView lifetimeSelected;
    public final MaterialButton buyButton;
    public final TextView restoreText;
    public final TextView privacyText;
    public final TextView manageSubscriptionText;

    /**
     * Entry point for the payment layout: it takes the 15 views the caller has already looked up
     * and passes null for the 14 store views.
     */
    public ActivityAddInfoBinding(LinearLayoutCompat root, MaterialButton submitButton, AppCompatImageView infoIcon,
            RelativeLayout optionView, LinearLayoutCompat detailsLayout, RelativeLayout optionLayout, RadioButton rbBank,
            RadioButton rbPaypal, ToolbarBinding toolbar, TextView firstOptionLabel, AppCompatTextView headerText,
            AppCompatTextView noteText, AppCompatTextView detailsLabel, TextView secondOptionLabel,
            AppCompatTextView ppInfoText) {
        this(root, submitButton, infoIcon, optionView, detailsLayout, optionLayout, rbBank, rbPaypal, toolbar,
                firstOptionLabel, headerText, noteText, detailsLabel, secondOptionLabel, ppInfoText,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The only place where every field is assigned. Each alias field receives the same argument as
     * its partner, so a change made through either name shows through both.
     */
    private ActivityAddInfoBinding(View root, MaterialButton submitButton, AppCompatImageView infoIcon,
            RelativeLayout optionView, LinearLayoutCompat detailsLayout, RelativeLayout optionLayout, RadioButton rbBank,
            RadioButton rbPaypal, ToolbarBinding toolbar, TextView firstOptionLabel, AppCompatTextView headerText,
            AppCompatTextView noteText, AppCompatTextView detailsLabel, TextView secondOptionLabel,
            AppCompatTextView ppInfoText, AppCompatImageView storeBackButton, RelativeLayout monthPlan,
            RelativeLayout weekPlan, RelativeLayout lifetimePlan, TextView monthPrice, TextView weekPrice,
            TextView lifetimePrice, ImageView monthSelected, ImageView weekSelected, ImageView lifetimeSelected,
            MaterialButton buyButton, TextView restoreText, TextView privacyText, TextView manageSubscriptionText) {
        this.root = root;
        this.submitButton = submitButton;
        this.infoIcon = infoIcon;
        this.optionView = optionView;
        this.detailsLayout = detailsLayout;
        this.llPpDetails = detailsLayout;
        this.optionLayout = optionLayout;
        this.rbBank = rbBank;
        this.rbPaypal = rbPaypal;
        this.toolbar = toolbar;
        this.firstOptionLabel = firstOptionLabel;
        this.headerText = headerText;
        this.noteText = noteText;
        this.detailsLabel = detailsLabel;
        this.tvUpdatePayment = detailsLabel;
        this.secondOptionLabel = secondOptionLabel;
        this.ppInfoText = ppInfoText;
        this.detailsText = ppInfoText;
        this.storeBackButton = storeBackButton;
        this.monthPlan = monthPlan;
        this.weekPlan = weekPlan;
        this.lifetimePlan = lifetimePlan;
        this.monthPrice = monthPrice;
        this.weekPrice = weekPrice;
        this.lifetimePrice = lifetimePrice;
        this.monthSelected = monthSelected;
        this.weekSelected = weekSelected;
        this.lifetimeSelected = lifetimeSelected;
        this.buyButton = buyButton;
        this.restoreText = restoreText;
        this.privacyText = privacyText;
        this.manageSubscriptionText = manageSubscriptionText;
    }

    @Override
    public View getRoot() {
        // Returns the root given at construction, typed as View so that both layouts fit.
        return root;
    }

    /**
     * Inflates activity_in_app_store, the store screen's layout.
     */
    public static ActivityAddInfoBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached here; the caller decides where the root goes, and
        // bind receives the detached root.
        return bind(inflater.inflate(R.layout.activity_in_app_store, null, false));
    }

    /**
     * Binds an inflated activity_in_app_store.
     */
    public static ActivityAddInfoBinding bind(View rootView) {
        // id always holds the id looked up last, so when a lookup fails the exception below names
        // that view.
        int id = R.id.storeBackButton;
        // Lookups run in a fixed order from storeBackButton to manageSubscriptionText; the first
        // null ends the chain, and the ids after it are never looked up.
        AppCompatImageView storeBackButton = ViewBindings.findChildViewById(rootView, id);
        if (storeBackButton != null) {
            id = R.id.monthPlan;
            RelativeLayout monthPlan = ViewBindings.findChildViewById(rootView, id);
            if (monthPlan != null) {
                id = R.id.weekPlan;
                RelativeLayout weekPlan = ViewBindings.findChildViewById(rootView, id);
                if (weekPlan != null) {
                    id = R.id.lifetimePlan;
                    RelativeLayout lifetimePlan = ViewBindings.findChildViewById(rootView, id);
                    if (lifetimePlan != null) {
                        id = R.id.monthPrice;
                        TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
                        if (monthPrice != null) {
                            id = R.id.weekPrice;
                            TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
                            if (weekPrice != null) {
                                id = R.id.lifetimePrice;
                                TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
                                if (lifetimePrice != null) {
                                    id = R.id.monthSelected;
                                    ImageView monthSelected = ViewBindings.findChildViewById(rootView, id);
                                    if (monthSelected != null) {
                                        id = R.id.weekSelected;
                                        ImageView weekSelected = ViewBindings.findChildViewById(rootView, id);
                                        if (weekSelected != null) {
                                            id = R.id.lifetimeSelected;
                                            ImageView lifetimeSelected = ViewBindings.findChildViewById(rootView, id);
                                            if (lifetimeSelected != null) {
                                                id = R.id.buyButton;
                                                MaterialButton buyButton = ViewBindings.findChildViewById(rootView, id);
                                                if (buyButton != null) {
                                                    id = R.id.restoreText;
                                                    TextView restoreText = ViewBindings.findChildViewById(rootView, id);
                                                    if (restoreText != null) {
                                                        id = R.id.privacyText;
                                                        TextView privacyText = ViewBindings.findChildViewById(rootView, id);
                                                        if (privacyText != null) {
                                                            id = R.id.manageSubscriptionText;
                                                            TextView manageSubscriptionText = ViewBindings.findChildViewById(rootView, id);
                                                            if (manageSubscriptionText != null) {
                                                                // Reached only when all fourteen store views were
                                                                // found; the fourteen payment arguments are null.
                                                                return new ActivityAddInfoBinding(rootView, null, null, null, null, null,
                                                                        null, null, null, null, null, null, null, null, null,
                                                                        storeBackButton, monthPlan, weekPlan, lifetimePlan, monthPrice,
                                                                        weekPrice, lifetimePrice, monthSelected, weekSelected,
                                                                        lifetimeSelected, buyButton, restoreText, privacyText,
                                                                        manageSubscriptionText);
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
        // For example, if monthPlan and weekPlan are both missing, id is still R.id.monthPlan, so
        // the message names monthPlan through getResourceName in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
