/*
 * Holds the trading screens' interstitial configuration: a status switch, an overall interval, one
 * interval per network and one switch per network. The intervals are boxed Integer, so an unset
 * value reads as null and throws NullPointerException if unboxed into an int. The switches are
 * plain strings returned as stored.
 */
package com.bramedor.learntrading.adsModels;

/**
 * The trading screens' interstitial: its switch, intervals and networks.
 */
public final class DashboardSetting {

    /**
     * The overall status switch is kept apart from the per-network switches below, and no code
     * here combines them.
     */
    private String dashboardAdTypeStatus;
    /**
     * The intervals carry no unit or range check here, so callers must null-check them before any
     * arithmetic.
     */
    private Integer dashboardInterstitialAdsInterval;
    private Integer dashboardAdmobInterval;
    private Integer dashboardFbInterval;
    private Integer dashboardUnityInterval;
    private Integer dashboardApplovinInterval;
    private Integer dashboardStartUpInterval;
    private String dashAdTypeAdmob;
    private String dashAdTypeFan;
    private String dashAdTypeApplovin;
    private String dashAdTypeUnity;
    private String dashAdTypeStartup;

    public String getDashboardAdTypeStatus() { return dashboardAdTypeStatus; }
    public Integer getDashboardInterstitialAdsInterval() { return dashboardInterstitialAdsInterval; }
    public Integer getDashboardAdmobInterval() { return dashboardAdmobInterval; }
    public Integer getDashboardFbInterval() { return dashboardFbInterval; }
    public Integer getDashboardUnityInterval() { return dashboardUnityInterval; }
    public Integer getDashboardApplovinInterval() { return dashboardApplovinInterval; }
    public Integer getDashboardStartUpInterval() { return dashboardStartUpInterval; }
    public String getDashAdTypeAdmob() { return dashAdTypeAdmob; }
    public String getDashAdTypeFan() { return dashAdTypeFan; }
    public String getDashAdTypeApplovin() { return dashAdTypeApplovin; }
    public String getDashAdTypeUnity() { return dashAdTypeUnity; }
    public String getDashAdTypeStartup() { return dashAdTypeStartup; }
}
