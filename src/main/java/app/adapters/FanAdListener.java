/*
 * Reacts to the load result of one NativeBannerAd. On success it checks that the ad is still the
 * one held by the row's NativeAdViewHolder, inflates fan_native_banner_ad into that holder's
 * nativeAdLayout, fills the text and the button, and registers the views for clicks. On error it
 * hides the layout. The holder is reached through holderRef.a when the callback runs, not captured
 * at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

import s5.t_2;

/**
 * A FAN native banner ad for one ad row of the asset list: a loaded ad is inflated into the row's
 * ad layout; a failed load keeps that layout hidden.
 */
public final class FanAdListener implements NativeAdListener {
    public final t_2 holderRef;
    /**
     * Used only for its context, to inflate the ad layout.
     */
    public final StockAdapter adapter;

    public FanAdListener(t_2 holderRef, StockAdapter adapter) {
        this.holderRef = holderRef;
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdViewHolder holder = (NativeAdViewHolder) this.holderRef.a;
        NativeBannerAd bannerAd = holder.nativeBannerAd;
        // An ad from an earlier load of this row is not shown.
        if (bannerAd == null || bannerAd != ad) {
            return;
        }
        // Drops any earlier view registration of this ad before it is registered again on the new
        // view.
        bannerAd.unregisterView();
        // Inflated without attaching, then swapped in after removeAllViews, so a second load
        // replaces the ad views rather than stacking them.
        View adView = LayoutInflater.from(this.adapter.context).inflate(R.layout.fan_native_banner_ad, holder.nativeAdLayout, false);
        holder.nativeAdLayout.removeAllViews();
        holder.nativeAdLayout.addView(adView);
        TextView titleView = adView.findViewById(R.id.native_ad_title);
        MediaView iconView = adView.findViewById(R.id.native_icon_view);
        Button actionButton = adView.findViewById(R.id.native_ad_call_to_action);
        titleView.setText(bannerAd.getAdvertiserName());
        ((TextView) adView.findViewById(R.id.native_ad_social_context)).setText(bannerAd.getAdSocialContext());
        ((TextView) adView.findViewById(R.id.native_ad_sponsored_label)).setText(bannerAd.getSponsoredTranslation());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        actionButton.setVisibility(bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        actionButton.setText(bannerAd.getAdCallToAction());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(actionButton);
        clickableViews.add(iconView);
        // An earlier onError leaves the layout GONE, so a successful load must show it again
        // before registration.
        holder.nativeAdLayout.setVisibility(View.VISIBLE);
        // The icon MediaView also serves as the ad's icon view; only the title, the button and the
        // icon take clicks.
        bannerAd.registerViewForInteraction(adView, iconView, clickableViews);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        ((NativeAdViewHolder) this.holderRef.a).nativeAdLayout.setVisibility(View.GONE);
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
