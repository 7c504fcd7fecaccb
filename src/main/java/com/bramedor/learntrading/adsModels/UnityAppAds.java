/*
 * Carries the Unity game id and the banner and interstitial ids as strings, each null when absent
 * from the JSON.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Unity Ads ids.
 */
public final class UnityAppAds {

    private String unityGameId;
    private String unityBanner;
    private String unityInterstitial;

    public String getUnityGameId() { return unityGameId; }
    public String getUnityBanner() { return unityBanner; }
    public String getUnityInterstitial() { return unityInterstitial; }
}
