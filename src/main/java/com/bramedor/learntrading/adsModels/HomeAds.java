/*
 * Holds the in-house ad urls and two show-type codes. The codes are boxed Integer and may be null,
 * and no code here gives their values a meaning.
 */
package com.bramedor.learntrading.adsModels;

/**
 * The in-house ads: urls and how they show.
 */
public final class HomeAds {

    private String adUrl;
    private String bannerUrl;
    private String nativeBannerUrl;
    private Integer bannerShowAdsType;
    private Integer nativeShowAdsType;

    public String getAdUrl() { return adUrl; }
    public String getBannerUrl() { return bannerUrl; }
    public String getNativeBannerUrl() { return nativeBannerUrl; }
    public Integer getBannerShowAdsType() { return bannerShowAdsType; }
    public Integer getNativeShowAdsType() { return nativeShowAdsType; }
}
