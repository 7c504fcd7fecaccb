/*
 * Holds the per-network native-ad switches as strings, each null when absent; there are fields
 * only for admob, fan, startup and home.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Native-ad switch per network.
 */
public final class NativeAdsSetting {

    private String admobAdTypeNative;
    private String fanAdTypeNative;
    private String startupAdTypeNative;
    private String homeAdTypeNative;

    public String getAdmobAdTypeNative() { return admobAdTypeNative; }
    public String getFanAdTypeNative() { return fanAdTypeNative; }
    public String getStartupAdTypeNative() { return startupAdTypeNative; }
    public String getHomeAdTypeNative() { return homeAdTypeNative; }
}
