/*
 * Holds one banner switch per network plus homeAdTypeBanner. The getters return the stored text
 * unchanged, so comparing it with the on value and handling null are left to the caller.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Banner switch per network.
 */
public final class BannerAdsSetting {

    private String admobAdTypeBanner;
    private String fanAdTypeBanner;
    private String unityAdTypeBanner;
    private String applovinAdTypeBanner;
    private String startupAdTypeBanner;
    private String homeAdTypeBanner;

    public String getAdmobAdTypeBanner() { return admobAdTypeBanner; }
    public String getFanAdTypeBanner() { return fanAdTypeBanner; }
    public String getUnityAdTypeBanner() { return unityAdTypeBanner; }
    public String getApplovinAdTypeBanner() { return applovinAdTypeBanner; }
    public String getStartupAdTypeBanner() { return startupAdTypeBanner; }
    public String getHomeAdTypeBanner() { return homeAdTypeBanner; }
}
