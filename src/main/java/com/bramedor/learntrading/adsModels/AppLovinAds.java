/*
 * Holds the banner and interstitial unit ids. Both getters return null until the fields are
 * filled.
 */
package com.bramedor.learntrading.adsModels;

/**
 * AppLovin ad unit ids.
 */
public final class AppLovinAds {

    private String appLovinBanner;
    private String appLovinInterstitial;

    public String getAppLovinBanner() { return appLovinBanner; }
    public String getAppLovinInterstitial() { return appLovinInterstitial; }
}
