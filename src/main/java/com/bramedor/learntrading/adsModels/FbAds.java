/*
 * Holds the banner, interstitial and native placement ids. Each is returned as stored and is null
 * if it was never filled.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Audience Network placement ids.
 */
public final class FbAds {

    private String fbAdsBanner;
    private String fbAdsInterstitial;
    private String fbAdsNative;

    public String getFbAdsBanner() { return fbAdsBanner; }
    public String getFbAdsInterstitial() { return fbAdsInterstitial; }
    public String getFbAdsNative() { return fbAdsNative; }
}
