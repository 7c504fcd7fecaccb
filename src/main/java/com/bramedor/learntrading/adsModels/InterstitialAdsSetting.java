/*
 * Holds one interstitial switch per network, mirroring BannerAdsSetting field for field, with
 * getters that return the stored strings or null. Nothing here picks a network or checks how many
 * switches are on, so that choice is left to whoever reads these values.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Interstitial switch per network.
 */
public final class InterstitialAdsSetting {

    private String admobAdTypeInterstitial;
    private String fanAdTypeInterstitial;
    private String unityAdTypeInterstitial;
    private String applovinAdTypeInterstitial;
    private String startupAdTypeInterstitial;
    private String homeAdTypeInterstitial;

    public String getAdmobAdTypeInterstitial() { return admobAdTypeInterstitial; }
    public String getFanAdTypeInterstitial() { return fanAdTypeInterstitial; }
    public String getUnityAdTypeInterstitial() { return unityAdTypeInterstitial; }
    public String getApplovinAdTypeInterstitial() { return applovinAdTypeInterstitial; }
    public String getStartupAdTypeInterstitial() { return startupAdTypeInterstitial; }
    public String getHomeAdTypeInterstitial() { return homeAdTypeInterstitial; }
}
