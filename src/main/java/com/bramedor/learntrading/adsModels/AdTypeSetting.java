/*
 * Every getter returns its field as stored. No code here sets the fields, so each one stays null
 * until something outside this class fills it.
 */
package com.bramedor.learntrading.adsModels;

/**
 * Which ad kinds are on ("on"/"off").
 */
public final class AdTypeSetting {

    private String adTypeAppOpen;
    private String adTypeBanner;
    private String adTypeInterstitial;
    private String adTypeNative;
    private String adTypeHomeOpen;

    public String getAdTypeAppOpen() { return adTypeAppOpen; }
    public String getAdTypeBanner() { return adTypeBanner; }
    public String getAdTypeInterstitial() { return adTypeInterstitial; }
    public String getAdTypeNative() { return adTypeNative; }
    public String getAdTypeHomeOpen() { return adTypeHomeOpen; }
}
