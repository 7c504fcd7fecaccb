/*
 * A FrameLayout that creates its own NativeAdView at construction, full width and wrapping its
 * content, and forwards to it: setStyles sets that view's background from the style, and
 * setNativeAd hands it the ad.
 */
package com.bramedor.learntrading.adsutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Hosts an AdMob native ad in a NativeAdView, drawn on the main background of its
 * NativeTemplateStyle.
 */
public class TemplateView extends FrameLayout {

    private final NativeAdView nativeAdView;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(NativeTemplateStyle styles) {
        // A style built without a background color gives null here, which clears the ad view's
        // background.
        nativeAdView.setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(NativeAd nativeAd) {
        nativeAdView.setNativeAd(nativeAd);
    }
}
