/*
 * Holds the AdMob ids for the publisher and for each ad format, returned as stored. Nothing here
 * sets them, so an id left unset comes back null and callers must check.
 */
package com.bramedor.learntrading.adsModels;

/**
 * AdMob ids.
 */
public final class AdmobAds {

    private String admobPubId;
    private String admobAdsBanner;
    private String admobAdsInterstitial;
    private String admobAdsNative;
    private String admobAdsOpen;

    public String getAdmobPubId() { return admobPubId; }
    public String getAdmobAdsBanner() { return admobAdsBanner; }
    public String getAdmobAdsInterstitial() { return admobAdsInterstitial; }
    public String getAdmobAdsNative() { return admobAdsNative; }
    public String getAdmobAdsOpen() { return admobAdsOpen; }
}
