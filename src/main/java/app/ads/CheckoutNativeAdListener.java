/*
 * Places a loaded AdMob native ad into CheckoutActivity's templateViewTwo. It builds a
 * NativeTemplateStyle with the tertiary colour as main background and applies it. It gives
 * constraintLayout the same colour, sets the ad and makes the template visible. The dark-theme
 * flag from sharedPref is read and must be non-null, yet both of its branches apply the tertiary
 * colour. Both kind values also run the same steps. sharedPref must be set on the activity before
 * the ad arrives, or the Kotlin uninitialized-property exception is thrown.
 */
package app.ads;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.nativead.NativeAd;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.NativeTemplateStyle;
import com.bramedor.learntrading.adsutil.SharedPref;
import com.bramedor.learntrading.adsutil.TemplateViewTwo;
import com.bramedor.learntrading.screen.CheckoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * kind picks a branch in onNativeAdLoaded. The branches do the same work for 0 and for any
     * other value.
     */
    public final int kind;
    public final CheckoutActivity activity;

    public CheckoutNativeAdListener(CheckoutActivity checkoutActivity, int i) {
        kind = i;
        activity = checkoutActivity;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        int i = kind;
        CheckoutActivity checkoutActivity = activity;
        switch (i) {
            case 0: {
                int initialValue = CheckoutActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");

                SharedPref sharedPref = checkoutActivity.sharedPref;
                if (sharedPref != null) {
                    // isDarkTheme returns a boxed Boolean. checkNotNull throws if it is null, and
                    // the if then unboxes it.
                    Boolean darkTheme = sharedPref.isDarkTheme();
                    Intrinsics.checkNotNull(darkTheme);

                    if (darkTheme) {
                        // ContextCompat.getColor resolves the colour resource to an ARGB int using
                        // the activity as context.
                        ColorDrawable colorDrawable = new ColorDrawable(
                                ContextCompat.getColor(checkoutActivity, R.color.tertiary));
                        // Only the main background is set on this style.
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();
                        TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                        Intrinsics.checkNotNull(templateViewTwo);
                        // The style is applied before setNativeAd further down, so the template
                        // already has its background when the ad is bound.
                        templateViewTwo.setStyles(templateStyle);
                        View constraintLayout = checkoutActivity.constraintLayout;
                        Intrinsics.checkNotNull(constraintLayout);
                        // setBackgroundResource takes the colour resource id directly, so the
                        // surrounding layout gets the same colour as the template background.
                        constraintLayout.setBackgroundResource(R.color.tertiary);
                    } else {
                        ColorDrawable colorDrawable = new ColorDrawable(
                                ContextCompat.getColor(checkoutActivity, R.color.tertiary));
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();
                        TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                        Intrinsics.checkNotNull(templateViewTwo);
                        templateViewTwo.setStyles(templateStyle);
                        View constraintLayout = checkoutActivity.constraintLayout;
                        Intrinsics.checkNotNull(constraintLayout);
                        constraintLayout.setBackgroundResource(R.color.tertiary);
                    }

                    TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                    Intrinsics.checkNotNull(templateViewTwo);
                    // A null ad throws here, after the styling above but before the template is
                    // shown.
                    Intrinsics.checkNotNull(nativeAd);
                    templateViewTwo.setNativeAd(nativeAd);
                    View templateView = checkoutActivity.templateViewTwo;
                    Intrinsics.checkNotNull(templateView);
                    // 0 is View.VISIBLE. The visibility is set only after the ad is bound.
                    templateView.setVisibility(0);
                    // The early return means the uninitialized-property throw below runs only when
                    // sharedPref is null.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
            default: {
                int initialValue = CheckoutActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(checkoutActivity, "this$0");

                // Same rule as kind 0: sharedPref must be set before the ad arrives, or the
                // exception further down is thrown and nothing is shown.
                SharedPref sharedPref = checkoutActivity.sharedPref;
                if (sharedPref != null) {
                    // The flag must be non-null here too, even though both branches below style
                    // the template the same way.
                    Boolean darkTheme = sharedPref.isDarkTheme();
                    Intrinsics.checkNotNull(darkTheme);

                    if (darkTheme) {
                        ColorDrawable colorDrawable = new ColorDrawable(
                                ContextCompat.getColor(checkoutActivity, R.color.tertiary));
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();
                        TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                        Intrinsics.checkNotNull(templateViewTwo);
                        // As in kind 0, the styles are applied before the ad is set.
                        templateViewTwo.setStyles(templateStyle);
                        View constraintLayout = checkoutActivity.constraintLayout;
                        Intrinsics.checkNotNull(constraintLayout);
                        constraintLayout.setBackgroundResource(R.color.tertiary);
                    } else {
                        ColorDrawable colorDrawable = new ColorDrawable(
                                ContextCompat.getColor(checkoutActivity, R.color.tertiary));
                        NativeTemplateStyle templateStyle = new NativeTemplateStyle.Builder()
                                .withMainBackgroundColor(colorDrawable)
                                .build();
                        TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                        Intrinsics.checkNotNull(templateViewTwo);
                        templateViewTwo.setStyles(templateStyle);
                        View constraintLayout = checkoutActivity.constraintLayout;
                        Intrinsics.checkNotNull(constraintLayout);
                        constraintLayout.setBackgroundResource(R.color.tertiary);
                    }

                    TemplateViewTwo templateViewTwo = checkoutActivity.templateViewTwo;
                    Intrinsics.checkNotNull(templateViewTwo);
                    // A null ad fails this check, leaving the styled template in its previous
                    // visibility.
                    Intrinsics.checkNotNull(nativeAd);
                    templateViewTwo.setNativeAd(nativeAd);
                    View templateView = checkoutActivity.templateViewTwo;
                    Intrinsics.checkNotNull(templateView);
                    // The template becomes visible only after the ad is bound.
                    templateView.setVisibility(0);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        }
    }
}
