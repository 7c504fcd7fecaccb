// Stand-in for the Start.io (StartApp) SDK's NativeAdPreferences.
package com.startapp.sdk.ads.nativead;

/**
 * Values are only stored here; the real SDK uses them when loading ads.
 */
public class NativeAdPreferences {
    private int adsNumber;
    private boolean autoBitmapDownload;
    private int primaryImageSize;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        this.primaryImageSize = primaryImageSize;
        return this;
    }
}
