/*
 * Reacts to an AdMob ad that fails to load on CheckoutActivity by hiding templateViewTwo. For kind
 * 0 that is all. For any other kind it then requests a Facebook native banner, unless
 * nativeAdLayout is already visible. The banner uses the unit id from AdsPref, is stored in the
 * activity's nativeBannerAd and is loaded with a FacebookNativeAdListener.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.screen.CheckoutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutAdListener extends AdListener {

    public final int kind;
    public final CheckoutActivity activity;

    public CheckoutAdListener(CheckoutActivity checkoutActivity, int i) {
        kind = i;
        activity = checkoutActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                View templateView = activity.templateViewTwo;
                Intrinsics.checkNotNull(templateView);
                // 8 is View.GONE, so the failed ad slot takes no space in the layout.
                templateView.setVisibility(8);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(loadAdError, "adError");
                CheckoutActivity checkoutActivity = activity;
                View templateView = checkoutActivity.templateViewTwo;
                Intrinsics.checkNotNull(templateView);
                templateView.setVisibility(8);

                // Fall back to a Facebook native banner unless one is already shown
                View fanlayout = checkoutActivity.nativeAdLayout;
                Intrinsics.checkNotNull(fanlayout);
                // 0 is View.VISIBLE. INVISIBLE and GONE both count as not shown and start a new
                // request.
                if (fanlayout.getVisibility() != 0) {
                    AdsPref adsPref = checkoutActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref);

                    NativeBannerAd nativeBannerAd = new NativeBannerAd(
                            checkoutActivity, adsPref.getFanNativeUnitId());
                    // The ad is stored on the activity before loading and then read back for the
                    // load call. The activity therefore holds the ad it requested.
                    checkoutActivity.nativeBannerAd = nativeBannerAd;

                    // FacebookNativeAdListener is built with the activity and 0 and gets the load
                    // events for this request.
                    FacebookNativeAdListener nativeAdListener = new FacebookNativeAdListener(checkoutActivity, 0);
                    NativeAdBase.NativeLoadAdConfig loadAdConfig = nativeBannerAd.buildLoadAdConfig()
                            .withAdListener(nativeAdListener)
                            .build();
                    Intrinsics.checkNotNullExpressionValue(loadAdConfig, "build(...)");

                    NativeAdBase nativeAdBase = checkoutActivity.nativeBannerAd;
                    Intrinsics.checkNotNull(nativeAdBase);
                    nativeAdBase.loadAd(loadAdConfig);
                } else {
                    // Only logs here. No request is made, so the banner already on screen is kept.
                    Log.d("NATIVE_AD", "FAN native ads has been loaded");
                }
                break;
            }
        }
    }
}
