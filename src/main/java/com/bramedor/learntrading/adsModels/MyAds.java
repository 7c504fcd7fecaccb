/*
 * Holds one parsed copy of the remote ad settings: a master status, the chosen network name,
 * nested switch and id objects for each ad kind and network, and integer intervals and flags. Gson
 * fills the private fields by reflection, so no setters or constructor are needed, and any field
 * whose key is missing from the JSON stays null.
 */
package com.bramedor.learntrading.adsModels;

/**
 * The remote settings "AppSettingTwo", read by Gson; each field is named as its JSON key.
 */
public final class MyAds {

    private String adSTATUS;
    private String adType;
    /**
     * Each nested settings object is null when its JSON key is absent, so a chained getter call
     * needs a null check first.
     */
    private AdTypeSetting adTypeSetting;
    private BannerAdsSetting bannerAdsSetting;
    private InterstitialAdsSetting interstitialAdsSetting;
    private NativeAdsSetting nativeAdsSetting;
    private DashboardSetting dashboardSetting;
    private AdmobAds admobAds;
    private FbAds fbAds;
    private StartAppAds startAppAds;
    private HomeAds homeAds;
    private UnityAppAds unityAppAds;
    private AppLovinAds appLovinAds;
    /**
     * These are Integer rather than int, so a missing key gives null, and unboxing that null into
     * an int throws NullPointerException.
     */
    private Integer interstitialAdsInterval;
    private Integer openAdsCounter;
    private Integer nativeAdsInterval;
    private Integer nativeAdsPosition;
    private Integer isForceUpdate;
    private String updateAppLink;
    private Integer perDayTradeCounter;
    private Integer isPayOption;

    public String getAdSTATUS() { return adSTATUS; }
    public String getAdType() { return adType; }
    public AdTypeSetting getAdTypeSetting() { return adTypeSetting; }
    public BannerAdsSetting getBannerAdsSetting() { return bannerAdsSetting; }
    public InterstitialAdsSetting getInterstitialAdsSetting() { return interstitialAdsSetting; }
    public NativeAdsSetting getNativeAdsSetting() { return nativeAdsSetting; }
    public DashboardSetting getDashboardSetting() { return dashboardSetting; }
    public AdmobAds getAdmobAds() { return admobAds; }
    public FbAds getFbAds() { return fbAds; }
    public StartAppAds getStartAppAds() { return startAppAds; }
    public HomeAds getHomeAds() { return homeAds; }
    public UnityAppAds getUnityAppAds() { return unityAppAds; }
    public AppLovinAds getAppLovinAds() { return appLovinAds; }
    public Integer getInterstitialAdsInterval() { return interstitialAdsInterval; }
    public Integer getOpenAdsCounter() { return openAdsCounter; }
    public Integer getNativeAdsInterval() { return nativeAdsInterval; }
    public Integer getNativeAdsPosition() { return nativeAdsPosition; }
    /**
     * Returns the raw Integer rather than a boolean, so callers must compare the number themselves
     * and handle null.
     */
    public Integer isForceUpdate() { return isForceUpdate; }
    public String getUpdateAppLink() { return updateAppLink; }
    public Integer getPerDayTradeCounter() { return perDayTradeCounter; }
    public Integer isPayOption() { return isPayOption; }
}
