/*
 * Displays a screen that loads one native ad, chosen by the ad type stored in AdsPref, and runs a
 * 15-second CheckoutCountdownTimer. onCreate first verifies that every required view exists,
 * including two included native-ad blocks and their inner views. If one is missing, it throws
 * NullPointerException naming the first missing view. It then binds the root, looks up the ad
 * containers, wires the cta button to a ClickHandler, starts the network-specific load, asks
 * AdNetwork to load its native ad and starts the timer. The timer is kept in a field so that
 * onDestroy can cancel it.
 */
package com.bramedor.learntrading.screen;

import app.checkout.CheckoutBinding;

import app.adapters.ClickHandler;

import app.ads.BaseActivity;
import app.ads.CheckoutNativeAdListener;
import app.ads.CheckoutCountdownTimer;
import app.ads.FacebookNativeAdListener;
import app.ads.StartAppAdListener;
import app.ads.CheckoutAdListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.makeramen.roundedimageview.RoundedImageView;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.SharedPref;
import com.bramedor.learntrading.adsutil.TemplateView;
import com.bramedor.learntrading.adsutil.TemplateViewTwo;
import com.bramedor.learntrading.adsutil.Tools;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutActivity extends BaseActivity {

    public static final int INITIAL_VALUE = 0;
    /**
     * Duration in milliseconds (15000 = 15 s), passed to CheckoutCountdownTimer when onCreate
     * starts it.
     */
    public final long timeoutMillis = 15000L;

    /**
     * Held so that onDestroy can cancel the running timer. It stays null unless onCreate gets past
     * every view check.
     */
    public CheckoutCountdownTimer countDownTimer;

    /**
     * templateViewTwo, nativeAdLayout and startappNativeAdView are looked up after setContentView.
     * Each one's visibility decides whether its network's ad is requested.
     */
    public TemplateViewTwo templateViewTwo;
    public ConstraintLayout constraintLayout;
    public NativeAdLayout nativeAdLayout;
    public View startappNativeAdView;
    /**
     * The StartApp ad's container: a tap on the cta button is passed on to it.
     */
    public View checkoutButton;
    public LinearLayout adView;

    /**
     * Created only on the FAN branch of onCreate; stays null for other ad types.
     */
    public NativeBannerAd nativeBannerAd;
    /**
     * Looked up in onCreate from R.id.img, primary, secondary and cta. Of these, onCreate itself
     * uses only actionButton.
     */
    public ImageView imageView;
    public TextView titleText, descriptionText;
    public Button actionButton;

    public SharedPref sharedPref;

    public CheckoutBinding binding;

    public CheckoutActivity() {
        super();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Resolve the required views; a missing one aborts with its resource name.
        View root = this.getLayoutInflater().inflate(2131492895, null, false);
        // The labeled lookup block nests one check per required view. A failure in the root tree
        // records the ID in missingId and breaks out of lookup to the final throw. Failures inside
        // the two included blocks throw at once, resolving the name through the included view's
        // resources.
        int missingId = 2131296345;
        // First included native-ad block. It must hold a TemplateViewTwo, a NativeAdLayout and a
        // StartApp sub-block, and that sub-block must hold five children of its own.
        View nativeInclude = ViewBindings.findChildViewById(root, 2131296345);
        lookup: {
            if (nativeInclude != null) {
                // nativeMissingId starts at the TemplateViewTwo ID and changes only in the
                // branches taken after a later check fails. For example, a missing NativeAdLayout
                // sets it to 2131296543 before the throw that follows.
                int nativeMissingId = 2131296344;
                if ((TemplateViewTwo) ViewBindings.findChildViewById(nativeInclude, 2131296344) != null) {
                    if ((NativeAdLayout) ViewBindings.findChildViewById(nativeInclude, 2131296543) != null) {
                        View startAppView = ViewBindings.findChildViewById(nativeInclude, 2131296936);
                        if (startAppView != null) {
                            // The sub-block's children are checked in this order: LinearLayout,
                            // AppCompatButton, TextView, RoundedImageView, TextView. The first one
                            // missing sets startAppMissingId in its else branch.
                            int startAppMissingId = 2131296938;
                            if ((LinearLayout) ViewBindings.findChildViewById(startAppView, 2131296938) != null) {
                                if ((AppCompatButton) ViewBindings.findChildViewById(startAppView, 2131296940) != null) {
                                    if ((TextView) ViewBindings.findChildViewById(startAppView, 2131296942) != null) {
                                        if ((RoundedImageView) ViewBindings.findChildViewById(startAppView, 2131296944) != null) {
                                            if ((TextView) ViewBindings.findChildViewById(startAppView, 2131296947) != null) {
                                                // Both the sub-block and the include are cast to
                                                // LinearLayout, so those included layouts must use
                                                // one as their root.
                                                LinearLayout startAppLayout = (LinearLayout) startAppView;
                                                LinearLayout nativeLayout = (LinearLayout) nativeInclude;
                                                // The second included block has the same structure,
                                                // with a TemplateView in place of TemplateViewTwo
                                                // and its own set of IDs.
                                                View secondNativeInclude = ViewBindings.findChildViewById(root, 2131296346);
                                                if (secondNativeInclude != null) {
                                                    // Here each ID is assigned before its check, so when
                                                    // a check fails the variable already names that
                                                    // view. For example, an absent NativeAdLayout leaves
                                                    // 2131296542 for the throw.
                                                    int secondNativeMissingId = 2131296343;
                                                    if ((TemplateView) ViewBindings.findChildViewById(secondNativeInclude, 2131296343) != null) {
                                                        secondNativeMissingId = 2131296542;
                                                        if ((NativeAdLayout) ViewBindings.findChildViewById(secondNativeInclude, 2131296542) != null) {
                                                            secondNativeMissingId = 2131296935;
                                                            View secondStartAppView = ViewBindings.findChildViewById(secondNativeInclude, 2131296935);
                                                            if (secondStartAppView != null) {
                                                                int secondStartAppMissingId = 2131296937;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(secondStartAppView, 2131296937) != null) {
                                                                    secondStartAppMissingId = 2131296939;
                                                                    if ((AppCompatButton) ViewBindings.findChildViewById(secondStartAppView, 2131296939) != null) {
                                                                        secondStartAppMissingId = 2131296941;
                                                                        if ((TextView) ViewBindings.findChildViewById(secondStartAppView, 2131296941) != null) {
                                                                            secondStartAppMissingId = 2131296943;
                                                                            if ((RoundedImageView) ViewBindings.findChildViewById(secondStartAppView, 2131296943) != null) {
                                                                                secondStartAppMissingId = 2131296946;
                                                                                if ((TextView) ViewBindings.findChildViewById(secondStartAppView, 2131296946) != null) {
                                                                                    LinearLayout secondStartAppLayout = (LinearLayout) secondStartAppView;
                                                                                    LinearLayout secondNativeLayout = (LinearLayout) secondNativeInclude;
                                                                                    // Two LinearLayoutCompat views, a
                                                                                    // LottieAnimationView and the AppCompatTextView are
                                                                                    // then required directly under the root. Only the
                                                                                    // text view goes into the binding; the others are
                                                                                    // just checked.
                                                                                    if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131296650) != null) {
                                                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(root, 2131296651) != null) {
                                                                                            if ((LottieAnimationView) ViewBindings.findChildViewById(root, 2131296837) != null) {
                                                                                                AppCompatTextView textView = ViewBindings.findChildViewById(root, 2131297021);
                                                                                                if (textView != null) {
                                                                                                    // The root must be a RelativeLayout, because it is
                                                                                                    // cast and then passed to CheckoutBinding and
                                                                                                    // setContentView.
                                                                                                    RelativeLayout rootLayout = (RelativeLayout) root;
                                                                                                    this.binding = new CheckoutBinding(27, rootLayout, textView);
                                                                                                    this.setContentView(rootLayout);
                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) binding.root;
                                                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
                                                                                                    applyWindowInsets(this, relativeLayout, true, true, 5);
                                                                                                    RelativeLayout relativeLayout1 = (RelativeLayout) binding.root;
                                                                                                    Intrinsics.checkNotNullExpressionValue(relativeLayout1, "getRoot(...)");
                                                                                                    setNavWhite(relativeLayout1);
                                                                                                    // Writes 1 through Constant's companion object. This
                                                                                                    // is shared state for any code reading that flag,
                                                                                                    // not state owned by this activity.
                                                                                                    Constant.Companion.setIs_Dark(1);
                                                                                                    sharedPref = new SharedPref(this);
                                                                                                    // findViewById searches the content view set above,
                                                                                                    // so these lookups must stay after setContentView.
                                                                                                    templateViewTwo = findViewById(R.id.templateViewTwo);
                                                                                                    constraintLayout = findViewById(R.id.constraintLayout);
                                                                                                    nativeAdLayout = findViewById(R.id.nativeAdLayout);
                                                                                                    startappNativeAdView = findViewById(R.id.startapp_native);
                                                                                                    // checkoutButton points to the same View object as
                                                                                                    // startappNativeAdView.
                                                                                                    checkoutButton = startappNativeAdView;
                                                                                                    imageView = findViewById(R.id.img);
                                                                                                    titleText = findViewById(R.id.primary);
                                                                                                    descriptionText = findViewById(R.id.secondary);
                                                                                                    actionButton = findViewById(R.id.cta);
                                                                                                    // checkNotNull throws NullPointerException if the
                                                                                                    // layout has no R.id.cta view, so the click handler
                                                                                                    // is never attached to a missing button.
                                                                                                    Intrinsics.checkNotNull(actionButton);
                                                                                                    actionButton.setOnClickListener(new ClickHandler(this, 1));

                                                                                                    LinearLayout linearLayout = findViewById(R.id.ll);
                                                                                                    AdsPref adsPref = this.adsPref;
                                                                                                    Intrinsics.checkNotNull(adsPref);
                                                                                                    // The ad type selects at most one network below:
                                                                                                    // ADMOB, FAN or STARTAPP by Constant's values. Any
                                                                                                    // other value requests no network-specific ad here.
                                                                                                    String adType = adsPref.getAdType();

                                                                                                    if (Intrinsics.areEqual(adType, Constant.Companion.getADMOB())) {
                                                                                                        Intrinsics.checkNotNull(templateViewTwo);
                                                                                                        // getVisibility() != 0 means the view is not
                                                                                                        // View.VISIBLE, which is taken to mean no ad is
                                                                                                        // shown yet. A visible template only logs and skips
                                                                                                        // the request.
                                                                                                        if (templateViewTwo.getVisibility() != 0) {
                                                                                                            AdsPref adsPref1 = this.adsPref;
                                                                                                            Intrinsics.checkNotNull(adsPref1);
                                                                                                            String adMobNativeId = adsPref1.getAdMobNativeId();
                                                                                                            Intrinsics.checkNotNull(adMobNativeId);
                                                                                                            // The loader uses the AdMob native unit ID from
                                                                                                            // AdsPref, and checkNotNull throws if that ID is
                                                                                                            // absent. It routes the loaded native ad to
                                                                                                            // CheckoutNativeAdListener and load events to
                                                                                                            // CheckoutAdListener, and sends the request built by
                                                                                                            // Tools.getAdRequest.
                                                                                                            AdLoader adLoader = new AdLoader.Builder(this, adMobNativeId).forNativeAd(new CheckoutNativeAdListener(this, 0)).withAdListener(new CheckoutAdListener(this, 1)).build();
                                                                                                            Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
                                                                                                            adLoader.loadAd(Tools.Companion.getAdRequest(this));
                                                                                                        } else {
                                                                                                            Log.d("NATIVE_AD", "AdMob native ads has been loaded");
                                                                                                        }

                                                                                                    } else {
                                                                                                        // The outer test already excluded ADMOB, so the else
                                                                                                        // branch of this condition is reached only for the
                                                                                                        // FAN type.
                                                                                                        if (!Intrinsics.areEqual(adType, Constant.Companion.getADMOB()) && !Intrinsics.areEqual(adType, Constant.Companion.getFAN())) {
                                                                                                            if (Intrinsics.areEqual(adType, Constant.Companion.getSTARTAPP())) {
                                                                                                                Intrinsics.checkNotNull(startappNativeAdView);
                                                                                                                if (startappNativeAdView.getVisibility() != 0) {
                                                                                                                    StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
                                                                                                                    // Requests three ads with bitmaps downloaded
                                                                                                                    // automatically and the medium primary image size
                                                                                                                    // from Constant. The listener receives the same
                                                                                                                    // StartAppNativeAd instance that performs the load.
                                                                                                                    NativeAdPreferences nativeAdPreferences = (new NativeAdPreferences()).setAdsNumber(3).setAutoBitmapDownload(true).setPrimaryImageSize(Constant.Companion.getSTARTAPP_IMAGE_MEDIUM());
                                                                                                                    Intrinsics.checkNotNullExpressionValue(nativeAdPreferences, "setPrimaryImageSize(...)");
                                                                                                                    startAppNativeAd.loadAd(nativeAdPreferences, new StartAppAdListener(this, startAppNativeAd));
                                                                                                                } else {
                                                                                                                    Log.d("NATIVE_AD", "StartApp native ads has been loaded");
                                                                                                                }
                                                                                                            }
                                                                                                        } else {
                                                                                                            // For FAN, a NativeBannerAd is created with the unit
                                                                                                            // ID from AdsPref, unless nativeAdLayout is already
                                                                                                            // visible.
                                                                                                            Intrinsics.checkNotNull(nativeAdLayout);
                                                                                                            if (nativeAdLayout.getVisibility() != 0) {
                                                                                                                AdsPref adsPref2 = this.adsPref;
                                                                                                                Intrinsics.checkNotNull(adsPref2);
                                                                                                                nativeBannerAd = new NativeBannerAd(this, adsPref2.getFanNativeUnitId());
                                                                                                                FacebookNativeAdListener adListener = new FacebookNativeAdListener(this, 1);
                                                                                                                // The listener is attached through the load config,
                                                                                                                // so it must be set in this builder before loadAd is
                                                                                                                // called with that config.
                                                                                                                NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig().withAdListener(adListener).build();
                                                                                                                Intrinsics.checkNotNullExpressionValue(loadAdConfig, "build(...)");
                                                                                                                Intrinsics.checkNotNull(nativeBannerAd);
                                                                                                                nativeBannerAd.loadAd(loadAdConfig);
                                                                                                            } else {
                                                                                                                Log.d("NATIVE_AD", "FAN native ads has been loaded");
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    (new AdNetwork(this)).loadNativeAdNetwork(Constant.Companion.getNATIVE_AD_POST_DETAIL());
                                                                                                    long timeout = this.timeoutMillis;
                                                                                                    (countDownTimer = new CheckoutCountdownTimer(this, timeout)).start();
                                                                                                    return;
                                                                                                }
                                                                                                // Each of these root-level failures records the
                                                                                                // missing ID and breaks out of lookup, landing at
                                                                                                // the final throw after the block.
                                                                                                missingId = 2131297021;
                                                                                                break lookup;
                                                                                            }
                                                                                            missingId = 2131296837;
                                                                                            break lookup;
                                                                                        }
                                                                                        missingId = 2131296651;
                                                                                        break lookup;
                                                                                    }
                                                                                    missingId = 2131296650;
                                                                                    break lookup;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // The name is resolved through the second
                                                                // sub-block's resources. For example, a missing
                                                                // RoundedImageView yields the name for 2131296943.
                                                                String message = "Missing required view with ID: "
                                                                        .concat(secondStartAppView.getResources().getResourceName(secondStartAppMissingId));
                                                                throw new NullPointerException(message);
                                                            }
                                                        }
                                                    }
                                                    String message = "Missing required view with ID: "
                                                            .concat(secondNativeInclude.getResources().getResourceName(secondNativeMissingId));
                                                    throw new NullPointerException(message);
                                                }
                                                // The second included block itself is absent from
                                                // the root, so the recorded ID is the include's own.
                                                missingId = 2131296346;
                                                break lookup;
                                            }
                                            startAppMissingId = 2131296947;
                                        } else {
                                            startAppMissingId = 2131296944;
                                        }
                                    } else {
                                        startAppMissingId = 2131296942;
                                    }
                                } else {
                                    startAppMissingId = 2131296940;
                                }
                            }
                            String message = "Missing required view with ID: "
                                    .concat(startAppView.getResources().getResourceName(startAppMissingId));
                            throw new NullPointerException(message);
                        }
                        nativeMissingId = 2131296936;
                    } else {
                        nativeMissingId = 2131296543;
                    }
                }
                // Covers the first included block when its TemplateViewTwo, NativeAdLayout or
                // StartApp sub-block is missing.
                String message = "Missing required view with ID: ".concat(nativeInclude.getResources().getResourceName(nativeMissingId));
                throw new NullPointerException(message);
            }
        }
        // Reached through break lookup, or when the first include is missing. In that second case
        // missingId still holds its initial 2131296345.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);

    }

    @Override
    public final void onDestroy() {

        super.onDestroy();
        // Cancelling stops further CountDownTimer callbacks after the activity is destroyed. The
        // null check covers onCreate having thrown before the timer was created.
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

    }

    /**
     * Replaces only startappNativeAdView; checkoutButton keeps the view that was assigned to it in
     * onCreate.
     */
    public final void setStartapp_native_ad(View view) {
        this.startappNativeAdView = view;
    }

}
