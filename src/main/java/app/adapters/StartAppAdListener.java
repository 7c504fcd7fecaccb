/*
 * Called with the load result of the StartAppNativeAd it holds. onReceiveAd copies the first ad's
 * image, title and description into the NativeAdViewHolder found through holderRef.a, shows that
 * holder's container and registers it for clicks. onFailedToReceiveAd hides the container.
 */
package app.adapters;

import android.view.View;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

import s5.t_2;

/**
 * A StartApp native ad for one ad row of the asset list: a loaded ad fills the row's views and shows
 * its container; a failed load keeps the container hidden.
 */
public final class StartAppAdListener implements AdEventListener {
    public final t_2 holderRef;
    public final StartAppNativeAd nativeAd;

    public StartAppAdListener(t_2 holderRef, StartAppNativeAd nativeAd) {
        this.holderRef = holderRef;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        NativeAdViewHolder holder = (NativeAdViewHolder) this.holderRef.a;
        // Only the first ad is shown.
        NativeAdDetails details = this.nativeAd.getNativeAds().get(0);
        holder.iconView.setImageBitmap(details.getImageBitmap());
        holder.titleView.setText(details.getTitle());
        holder.bodyView.setText(details.getDescription());
        // The button text depends on the kind of ad: app ads read Install, and all others read
        // Open.
        holder.ctaButton.setText(details.isApp() ? "Install" : "Open");
        holder.containerView.setVisibility(View.VISIBLE);
        // Registration happens after the container is visible, and the whole container is the
        // click target.
        details.registerViewForInteraction(holder.containerView);
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        ((NativeAdViewHolder) this.holderRef.a).containerView.setVisibility(View.GONE);
    }
}
