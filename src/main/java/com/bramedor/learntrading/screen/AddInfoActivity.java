/*
 * Builds a screen with two selectable options, an info icon, a submit button and a toolbar, all
 * wrapped in banner and interstitial ads. onCreate inflates the layout and confirms every required
 * child view exists, throwing if one is missing. It then builds the binding, sets the texts, loads
 * both ads and attaches six click listeners. A saved preference decides whether previously stored
 * details are shown. onBackPressed reuses the interstitial placement loaded in onCreate, so
 * onCreate must have run first and set adNetwork.
 */
package com.bramedor.learntrading.screen;

import app.toolbar.ToolbarBinding;

import app.databinding.ActivityAddInfoBinding;
import app.databinding.ActivityLoginBinding;

import app.ads.AddInfoClickListener;
import app.ads.BaseActivity;

import app.callback2.TypedCallback;

import app.consent.AppEventDispatcher;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * adsPref, getPrefs, setNavWhite and onActionClick come from BaseActivity. So do the static
 * decodeText and applyWindowInsets helpers used in onCreate.
 */
public final class AddInfoActivity extends BaseActivity {
    public static final int DEFAULT_ID = 0;
    /**
     * Null until onCreate assigns it after every lookup succeeds. Each later read checks it and
     * throws UninitializedPropertyAccessException naming binding if it is still unset.
     */
    public ActivityAddInfoBinding binding;
    public AlertDialog alertDialog;
    /**
     * The add-details dialog (bank or PayPal) that is open; its buttons dismiss it.
     */
    public AlertDialog dialogBankDetail;
    /**
     * Created in onCreate. onBackPressed passes it through checkNotNull, so a null here fails at
     * once instead of skipping the ad.
     */
    public AdNetwork adNetwork;

    /**
     * Editor on the screen's shared preferences, obtained in onCreate. Edits made through it are
     * stored only when apply or commit is called on it.
     */
    public SharedPreferences.Editor editor;

    /**
     * The toolbar's action icon: the same action as on the other screens.
     */
    public void submitDetails() {
        // onActionClick is inherited from BaseActivity, and this method adds nothing before or
        // after it.
        onActionClick();
    }

    /**
     * Does not call super, so whether the screen closes is left to the TypedCallback handed to
     * the interstitial call.
     */
    @Override
    public final void onBackPressed() {
        // Reads the field once into a local, so the null check and the call act on the same
        // reference.
        AdNetwork adNetwork = this.adNetwork;
        Intrinsics.checkNotNull(adNetwork);
        // The same placement id that onCreate passed to loadInterstitialOtherAdNetwork.
        int interstitial_post_list = Constant.Companion.getINTERSTITIAL_POST_LIST();
        // adsPref is inherited. The null check throws rather than let a missing preference object
        // reach AdNetwork.
        AdsPref adsPref = this.adsPref;
        Intrinsics.checkNotNull(adsPref);
        // The interval from AdsPref goes along with the placement, and AdNetwork decides from it
        // whether to show the ad. The TypedCallback gets this activity and a fixed code, and what
        // runs after the ad flow is defined there.
        adNetwork.showInterstitialAdOtherNetwork(interstitial_post_list, adsPref.getInterstitialAdInterval(), new TypedCallback(this, 22));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to be called, and it runs before any view or preference
        // work here.
        super.onCreate(savedInstanceState);
        // Lets content draw under the system bars. The insets applied to the root further down
        // keep the views clear of those bars.
        EdgeToEdge.enable(this);
        // Inflated with no parent and attachToRoot false, so the tree is only attached once
        // setContentView receives its root.
        View view = getLayoutInflater().inflate(2131492892, null, false);
        // Each required child view is looked up in turn; the first missing one ends in the exception below.
        int viewId = 2131296413;
        MaterialButton materialButton = ViewBindings.findChildViewById(view, 2131296413);
        if (materialButton != null) {
            viewId = 2131296490;
            // Both ImageViews are only checked for presence. They are not passed to the binding
            // constructor.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131296490) != null) {
                viewId = 2131296491;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131296491) != null) {
                    viewId = 2131296605;
                    AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, 2131296605);
                    if (appCompatImageView != null) {
                        viewId = 2131296655;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, 2131296655);
                        if (relativeLayout != null) {
                            viewId = 2131296656;
                            LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, 2131296656);
                            if (linearLayoutCompat != null) {
                                viewId = 2131296668;
                                RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(view, 2131296668);
                                if (relativeLayout2 != null) {
                                    viewId = 2131296683;
                                    View includedView = ViewBindings.findChildViewById(view, 2131296683);
                                    if (includedView != null) {
                                        ActivityLoginBinding.bind(includedView);
                                        viewId = 2131296837;
                                        if ((ImageView) ViewBindings.findChildViewById(view, 2131296837) != null) {
                                            viewId = 2131296844;
                                            // Example: if this radio button is absent, viewId
                                            // already holds its id, no later lookups run, and
                                            // control falls to the exception naming that id's
                                            // resource.
                                            RadioButton radioButton = ViewBindings.findChildViewById(view, 2131296844);
                                            if (radioButton != null) {
                                                viewId = 2131296845;
                                                RadioButton radioButton2 = ViewBindings.findChildViewById(view, 2131296845);
                                                if (radioButton2 != null) {
                                                    viewId = 2131296997;
                                                    View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
                                                    if (toolbarView != null) {
                                                        // The toolbar is an included layout with its own
                                                        // ToolbarBinding. Its title view, start icon and end
                                                        // icon are all reached through this object further
                                                        // down.
                                                        ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                        viewId = 2131297030;
                                                        TextView textView = ViewBindings.findChildViewById(view, 2131297030);
                                                        if (textView != null) {
                                                            viewId = 2131297033;
                                                            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, 2131297033);
                                                            if (appCompatTextView != null) {
                                                                viewId = 2131297034;
                                                                AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(view, 2131297034);
                                                                if (appCompatTextView2 != null) {
                                                                    viewId = 2131297041;
                                                                    AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(view, 2131297041);
                                                                    if (appCompatTextView3 != null) {
                                                                        viewId = 2131297062;
                                                                        TextView textView2 = ViewBindings.findChildViewById(view, 2131297062);
                                                                        if (textView2 != null) {
                                                                            viewId = 2131297067;
                                                                            AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(view, 2131297067);
                                                                            if (appCompatTextView4 != null) {
                                                                                // Reached only when every lookup succeeded. The cast
                                                                                // assumes the layout's top view is a
                                                                                // LinearLayoutCompat, and any other root type throws
                                                                                // ClassCastException here.
                                                                                LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) view;
                                                                                // Arguments must follow ActivityAddInfoBinding's
                                                                                // constructor order. Views of the same type, such as
                                                                                // the two RadioButtons or the several
                                                                                // AppCompatTextViews, would still compile if swapped
                                                                                // but would bind the wrong widgets.
                                                                                this.binding = new ActivityAddInfoBinding(linearLayoutCompat2, materialButton, appCompatImageView, relativeLayout, linearLayoutCompat, relativeLayout2, radioButton, radioButton2, toolbarBinding, textView, appCompatTextView, appCompatTextView2, appCompatTextView3, textView2, appCompatTextView4);
                                                                                // Attaches the inflated tree to the window. Nothing
                                                                                // from this layout is on screen before this call.
                                                                                setContentView(linearLayoutCompat2);
                                                                                ActivityAddInfoBinding activityAddInfoBinding = this.binding;
                                                                                // Cannot be null right after the assignment above.
                                                                                // The same guard repeats before every later read of
                                                                                // binding in this method.
                                                                                if (activityAddInfoBinding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                LinearLayoutCompat linearLayoutCompat3 = (LinearLayoutCompat) activityAddInfoBinding.root;
                                                                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat3, "getRoot(...)");
                                                                                // Pads the root for the system bars to pair with
                                                                                // EdgeToEdge above. BaseActivity interprets the two
                                                                                // flags and the trailing int.
                                                                                BaseActivity.applyWindowInsets(this, linearLayoutCompat3, true, true, 5);
                                                                                ActivityAddInfoBinding activityAddInfoBinding2 = this.binding;
                                                                                if (activityAddInfoBinding2 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                LinearLayoutCompat linearLayoutCompat4 = (LinearLayoutCompat) activityAddInfoBinding2.root;
                                                                                Intrinsics.checkNotNullExpressionValue(linearLayoutCompat4, "getRoot(...)");
                                                                                // Inherited helper applied to the same root view
                                                                                // that received the insets.
                                                                                setNavWhite(linearLayoutCompat4);
                                                                                // A new AdNetwork is built around this activity on
                                                                                // each onCreate and stored, so onBackPressed later
                                                                                // uses the instance made here.
                                                                                AdNetwork adNetwork = new AdNetwork(this);
                                                                                this.adNetwork = adNetwork;
                                                                                Constant.Companion companion = Constant.Companion;
                                                                                // The banner uses the home banner placement from
                                                                                // Constant.Companion, while the interstitial below
                                                                                // uses the post-list placement.
                                                                                adNetwork.loadBannerOtherAdNetwork(companion.getBANNER_HOME());
                                                                                AdNetwork adNetwork2 = this.adNetwork;
                                                                                Intrinsics.checkNotNull(adNetwork2);
                                                                                // Loads the interstitial that onBackPressed later
                                                                                // shows. AppEventDispatcher receives the result, so the
                                                                                // ad may still be loading when back is pressed.
                                                                                adNetwork2.loadInterstitialOtherAdNetwork(companion.getINTERSTITIAL_POST_LIST(), new AppEventDispatcher(this, 20));
                                                                                // edit() hands back a new Editor each time, and this
                                                                                // one is kept in the field for the screen's
                                                                                // lifetime.
                                                                                SharedPreferences.Editor prefsEditor = getPrefs().edit();
                                                                                Intrinsics.checkNotNullExpressionValue(prefsEditor, "edit(...)");
                                                                                this.editor = prefsEditor;
                                                                                ActivityAddInfoBinding activityAddInfoBinding3 = this.binding;
                                                                                if (activityAddInfoBinding3 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The title view sits inside the included toolbar,
                                                                                // so it is reached through the ToolbarBinding rather
                                                                                // than the screen binding.
                                                                                TextView textView3 = (AppCompatTextView) ((ToolbarBinding) activityAddInfoBinding3.toolbar).titleView;
                                                                                // This and the next five texts use one pattern: a
                                                                                // string literal is turned into UTF-8 bytes and
                                                                                // passed to BaseActivity.decodeText, and the result
                                                                                // is set on the view. Their wording lives in these
                                                                                // literals rather than in string resources.
                                                                                byte[] bytes = "V2l0aGRyYXc=".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                                                textView3.setText(BaseActivity.decodeText(bytes));
                                                                                ActivityAddInfoBinding activityAddInfoBinding4 = this.binding;
                                                                                if (activityAddInfoBinding4 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Text for the header view, built the same way as
                                                                                // the title.
                                                                                byte[] bytes2 = "Q2hvb3NlIFdpdGhkcmF3YWwgVHlwZSA6".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                                                                                ((AppCompatTextView) activityAddInfoBinding4.headerText).setText(BaseActivity.decodeText(bytes2));
                                                                                ActivityAddInfoBinding activityAddInfoBinding5 = this.binding;
                                                                                if (activityAddInfoBinding5 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // The decoded result is held in noteText only long
                                                                                // enough to set it on the note view.
                                                                                byte[] bytes3 = "VGhlIG1pbmltdW0gYmFsYW5jZSAkMjAwIGlzIHJlcXVpcmVkIHRvIHRyYW5zZmVyIGZyb20geW91ciB3YWxsZXQgdG8geW91ciBiYW5rIGFjY291bnQgb3IgZS13YWxsZXRzLiBJZiB5b3UgbWFrZSAkMTAwIHdpdGhpbiAzIGRheXMgdGhlbiB5b3UgYXJlIGVsaWdpYmxlIGZvciBpbW1lZGlhdGUgd2l0aGRyYXdhbCB3aXRob3V0IGFueSBsaW1pdC4=".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes3, "getBytes(...)");
                                                                                String noteText = BaseActivity.decodeText(bytes3);
                                                                                ((AppCompatTextView) activityAddInfoBinding5.noteText).setText(noteText);
                                                                                ActivityAddInfoBinding activityAddInfoBinding6 = this.binding;
                                                                                if (activityAddInfoBinding6 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Text for the label above the saved-details area.
                                                                                // That area is made visible further down only when
                                                                                // the flag preference is set.
                                                                                byte[] bytes4 = "UGF5bWVudCBBY2NvdW50IDo=".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes4, "getBytes(...)");
                                                                                ((AppCompatTextView) activityAddInfoBinding6.detailsLabel).setText(BaseActivity.decodeText(bytes4));
                                                                                ActivityAddInfoBinding activityAddInfoBinding7 = this.binding;
                                                                                if (activityAddInfoBinding7 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Text for the first option's label view.
                                                                                byte[] bytes5 = "QmFuayBBY2NvdW50".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes5, "getBytes(...)");
                                                                                activityAddInfoBinding7.firstOptionLabel.setText(BaseActivity.decodeText(bytes5));
                                                                                ActivityAddInfoBinding activityAddInfoBinding8 = this.binding;
                                                                                if (activityAddInfoBinding8 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Text for the second option's label view, set the
                                                                                // same way as the first.
                                                                                byte[] bytes6 = "UGF5cGFsIEFjY291bnQ=".getBytes(Charsets.UTF_8);
                                                                                Intrinsics.checkNotNullExpressionValue(bytes6, "getBytes(...)");
                                                                                activityAddInfoBinding8.secondOptionLabel.setText(BaseActivity.decodeText(bytes6));
                                                                                ActivityAddInfoBinding activityAddInfoBinding9 = this.binding;
                                                                                if (activityAddInfoBinding9 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                // Six AddInfoClickListener instances are built, each
                                                                                // with this activity and a distinct index from 0 to
                                                                                // 5. What each index does is defined in
                                                                                // AddInfoClickListener, so changing an index changes
                                                                                // which behaviour a view gets.
                                                                                AddInfoClickListener addInfoClickListener = new AddInfoClickListener(this, 0);
                                                                                // Index 0 goes to optionView.
                                                                                activityAddInfoBinding9.optionView.setOnClickListener(addInfoClickListener);
                                                                                ActivityAddInfoBinding activityAddInfoBinding10 = this.binding;
                                                                                if (activityAddInfoBinding10 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                AddInfoClickListener addInfoClickListener2 = new AddInfoClickListener(this, 1);
                                                                                ((RelativeLayout) activityAddInfoBinding10.optionLayout).setOnClickListener(addInfoClickListener2);
                                                                                ActivityAddInfoBinding activityAddInfoBinding11 = this.binding;
                                                                                if (activityAddInfoBinding11 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                AddInfoClickListener addInfoClickListener3 = new AddInfoClickListener(this, 2);
                                                                                ((AppCompatImageView) ((ToolbarBinding) activityAddInfoBinding11.toolbar).startIcon).setOnClickListener(addInfoClickListener3);
                                                                                // The flag defaults to false when it was never
                                                                                // saved. In that case the details area and its label
                                                                                // keep the visibility set in the layout, and no
                                                                                // saved text is loaded.
                                                                                if (getPrefs().getBoolean("isPpDetailsAdd", false)) {
                                                                                    ActivityAddInfoBinding activityAddInfoBinding12 = this.binding;
                                                                                    if (activityAddInfoBinding12 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((LinearLayoutCompat) activityAddInfoBinding12.detailsLayout).setVisibility(0);
                                                                                    ActivityAddInfoBinding activityAddInfoBinding13 = this.binding;
                                                                                    if (activityAddInfoBinding13 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    ((AppCompatTextView) activityAddInfoBinding13.detailsLabel).setVisibility(0);
                                                                                    ActivityAddInfoBinding activityAddInfoBinding14 = this.binding;
                                                                                    if (activityAddInfoBinding14 == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }
                                                                                    // An absent ppInfo key gives an empty string rather
                                                                                    // than null, so a true flag without saved text shows
                                                                                    // an empty line.
                                                                                    String string = getPrefs().getString("ppInfo", "");
                                                                                    ((AppCompatTextView) activityAddInfoBinding14.ppInfoText).setText(string);
                                                                                }
                                                                                ActivityAddInfoBinding activityAddInfoBinding15 = this.binding;
                                                                                if (activityAddInfoBinding15 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                AddInfoClickListener addInfoClickListener4 = new AddInfoClickListener(this, 3);
                                                                                ((AppCompatImageView) activityAddInfoBinding15.infoIcon).setOnClickListener(addInfoClickListener4);
                                                                                ActivityAddInfoBinding activityAddInfoBinding16 = this.binding;
                                                                                if (activityAddInfoBinding16 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                AddInfoClickListener addInfoClickListener5 = new AddInfoClickListener(this, 4);
                                                                                ((MaterialButton) activityAddInfoBinding16.submitButton).setOnClickListener(addInfoClickListener5);
                                                                                ActivityAddInfoBinding activityAddInfoBinding17 = this.binding;
                                                                                if (activityAddInfoBinding17 == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                                AddInfoClickListener addInfoClickListener6 = new AddInfoClickListener(this, 5);
                                                                                ((AppCompatImageView) ((ToolbarBinding) activityAddInfoBinding17.toolbar).endIcon).setOnClickListener(addInfoClickListener6);
                                                                                // Returning here skips the exception below, which
                                                                                // only runs when one of the lookups fails.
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
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name. If the id itself is unknown, it throws
        // Resources.NotFoundException instead.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId));
        // A missing view ends onCreate with this exception. The activity never reaches the ad,
        // preference or listener setup with a partial layout.
        throw new NullPointerException(message);
    }
}
