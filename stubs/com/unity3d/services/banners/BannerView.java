// Stand-in for Unity Ads BannerView: every load ends in no fill, reported through the listener's
// onBannerFailedToLoad on the main looper.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * No request is made and the size is ignored, unlike Unity Ads; with no listener set
     * beforehand, nothing is posted.
     */
    public void load() {
        IListener bannerListener = listener;
        if (bannerListener != null) {
            BannerErrorInfo errorInfo = new BannerErrorInfo("No fill for placement " + placementId);
            new Handler(Looper.getMainLooper()).post(() -> bannerListener.onBannerFailedToLoad(this, errorInfo));
        }
    }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerView);
    }
}
