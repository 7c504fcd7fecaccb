/*
 * Serves as the single store from which AdNetwork rereads every switch, network choice, unit id
 * and interval on each call, so one saveAds call changes which network and which kinds of ads the
 * app uses. saveAds writes all values through one editor and applies them together, while each
 * getter reads one key back with a fixed default. The native-ad position is also copied into
 * Config at save time, so code that reads Config gets it without opening these prefs.
 */
package com.bramedor.learntrading.adsutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings of the remote "AppSettingTwo", kept in their own prefs. saveAds stores every
 * value under its parameter's name; each getter reads one back ("" or 0 before the first save).
 */
public final class AdsPref {

    /**
     * Backing store for all reads and writes; every AdsPref instance opens the same named file.
     */
    private final SharedPreferences sharedPreferences;

    public AdsPref(Context context) {
        // Android returns the same SharedPreferences object for the same name within a process, so
        // values saved through one AdsPref are visible at once through any other; MODE_PRIVATE
        // keeps the file to this app.
        sharedPreferences = context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE);
    }

    /**
     * All arguments are positional, and many share the String or int type, so swapping two of them
     * compiles but stores each value under the wrong key. Each key literal here must match the
     * literal in its getter exactly, or the getter returns its default.
     */
    public void saveAds(String adStatus, String adTypeAppOpen, String adTypeBanner, String adTypeInterstitial,
            String adTypeNative, String adTypeHomeOpen, String adType, String admobAdTypeBanner,
            String fanAdTypeBanner, String unityAdTypeBanner, String applovinAdTypeBanner,
            String startupAdTypeBanner, String homeAdTypeBanner, String admobAdTypeInterstitial,
            String fanAdTypeInterstitial, String unityAdTypeInterstitial,
            String applovinAdTypeInterstitial, String startupAdTypeInterstitial,
            String homeAdTypeInterstitial, String admobAdTypeNative, String fanAdTypeNative,
            String startupAdTypeNative, String homeAdTypeNative, String dashboardAdTypeStatus,
            int dashboardInterstitialAdInterval, int dashboardAdmobInterval, int dashboardFbInterval,
            int dashboardUnityInterval, int dashboardApplovinInterval, int dashboardStartUpInterval,
            String dashAdTypeAdmob, String dashAdTypeFan, String dashAdTypeApplovin,
            String dashAdTypeUnity, String dashAdTypeStartup, String adMobPublisherId,
            String adMobAppId, String adMobBannerId, String adMobInterstitialId, String adMobNativeId,
            String adMobAppOpenAdsId, String fanBannerUnitId, String fanInterstitialUnitId,
            String fanNativeUnitId, String startappAppId, String homeAdsUrl, String homeBannerUrl,
            String homeNativeBannerUrl, int homeBannerShowAdsType, int homeNativeShowAdsType,
            String unityGameId, String unityBannerId, String unityInterstitialId,
            String appLovinBannerId, String appLovinInterstitialId, int interstitialAdInterval,
            int openAdsInterval, int nativeAdInterval, int nativeAdsPosition, String extraOne,
            String extraTwo) {
        // One editor collects every put, so the whole settings set is applied in one step rather
        // than key by key.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Master switch that AdNetwork.adsOn compares against the on constant.
        editor.putString("adStatus", adStatus);
        editor.putString("adTypeAppOpen", adTypeAppOpen);
        // Global per-kind switches, checked before any network's own switch for that kind.
        editor.putString("adTypeBanner", adTypeBanner);
        editor.putString("adTypeInterstitial", adTypeInterstitial);
        editor.putString("adTypeNative", adTypeNative);
        editor.putString("adTypeHomeOpen", adTypeHomeOpen);
        // Network name that AdNetwork compares with Constant's ADMOB, FAN, UNITY, APPLOVIN and
        // STARTAPP values to pick a branch.
        editor.putString("adType", adType);
        // Per-network switches for each ad kind; a kind is used only when both the global switch
        // and the chosen network's switch are on.
        editor.putString("admobAdTypeBanner", admobAdTypeBanner);
        editor.putString("fanAdTypeBanner", fanAdTypeBanner);
        editor.putString("unityAdTypeBanner", unityAdTypeBanner);
        editor.putString("applovinAdTypeBanner", applovinAdTypeBanner);
        editor.putString("startupAdTypeBanner", startupAdTypeBanner);
        editor.putString("homeAdTypeBanner", homeAdTypeBanner);
        editor.putString("admobAdTypeInterstitial", admobAdTypeInterstitial);
        editor.putString("fanAdTypeInterstitial", fanAdTypeInterstitial);
        editor.putString("unityAdTypeInterstitial", unityAdTypeInterstitial);
        editor.putString("applovinAdTypeInterstitial", applovinAdTypeInterstitial);
        editor.putString("startupAdTypeInterstitial", startupAdTypeInterstitial);
        editor.putString("homeAdTypeInterstitial", homeAdTypeInterstitial);
        editor.putString("admobAdTypeNative", admobAdTypeNative);
        editor.putString("fanAdTypeNative", fanAdTypeNative);
        editor.putString("startupAdTypeNative", startupAdTypeNative);
        editor.putString("homeAdTypeNative", homeAdTypeNative);
        // Dashboard gate and per-network dashboard intervals, read separately from the ordinary
        // interstitial settings.
        editor.putString("dashboardAdTypeStatus", dashboardAdTypeStatus);
        editor.putInt("dashboardInterstitialAdInterval", dashboardInterstitialAdInterval);
        editor.putInt("dashboardAdmobInterval", dashboardAdmobInterval);
        editor.putInt("dashboardFbInterval", dashboardFbInterval);
        editor.putInt("dashboardUnityInterval", dashboardUnityInterval);
        editor.putInt("dashboardApplovinInterval", dashboardApplovinInterval);
        editor.putInt("dashboardStartUpInterval", dashboardStartUpInterval);
        editor.putString("dashAdTypeAdmob", dashAdTypeAdmob);
        editor.putString("dashAdTypeFan", dashAdTypeFan);
        editor.putString("dashAdTypeApplovin", dashAdTypeApplovin);
        editor.putString("dashAdTypeUnity", dashAdTypeUnity);
        editor.putString("dashAdTypeStartup", dashAdTypeStartup);
        // Ad unit and app ids per network; AdNetwork passes them straight to the SDK calls.
        editor.putString("adMobPublisherId", adMobPublisherId);
        editor.putString("adMobAppId", adMobAppId);
        editor.putString("adMobBannerId", adMobBannerId);
        editor.putString("adMobInterstitialId", adMobInterstitialId);
        editor.putString("adMobNativeId", adMobNativeId);
        editor.putString("adMobAppOpenAdsId", adMobAppOpenAdsId);
        editor.putString("fanBannerUnitId", fanBannerUnitId);
        editor.putString("fanInterstitialUnitId", fanInterstitialUnitId);
        editor.putString("fanNativeUnitId", fanNativeUnitId);
        editor.putString("startappAppId", startappAppId);
        editor.putString("homeAdsUrl", homeAdsUrl);
        editor.putString("homeBannerUrl", homeBannerUrl);
        editor.putString("homeNativeBannerUrl", homeNativeBannerUrl);
        editor.putInt("homeBannerShowAdsType", homeBannerShowAdsType);
        editor.putInt("homeNativeShowAdsType", homeNativeShowAdsType);
        editor.putString("unityGameId", unityGameId);
        editor.putString("unityBannerId", unityBannerId);
        editor.putString("unityInterstitialId", unityInterstitialId);
        editor.putString("appLovinBannerId", appLovinBannerId);
        editor.putString("appLovinInterstitialId", appLovinInterstitialId);
        // Ordinary interval and native-ad settings, stored as ints.
        editor.putInt("interstitialAdInterval", interstitialAdInterval);
        editor.putInt("openAdsInterval", openAdsInterval);
        editor.putInt("nativeAdInterval", nativeAdInterval);
        editor.putInt("nativeAdsPosition", nativeAdsPosition);
        editor.putString("extraOne", extraOne);
        editor.putString("extraTwo", extraTwo);
        // apply() updates the in-memory values at once, so getters called right after see the new
        // settings; the disk write happens in the background and reports no failure.
        editor.apply();
        // Config is updated only here, when saveAds runs; getNativeAdsPosition reads the stored
        // value instead.
        Config.Companion.setNATIVE_ADS_POSITION(nativeAdsPosition);
    }

    /**
     * Returns the empty string before the first save. A null passed to saveAds removes the key, so
     * the default comes back then too.
     */
    public String getAdStatus() { return sharedPreferences.getString("adStatus", ""); }
    public String getAdTypeAppOpen() { return sharedPreferences.getString("adTypeAppOpen", ""); }
    public String getAdTypeBanner() { return sharedPreferences.getString("adTypeBanner", ""); }
    public String getAdTypeInterstitial() { return sharedPreferences.getString("adTypeInterstitial", ""); }
    public String getAdTypeNative() { return sharedPreferences.getString("adTypeNative", ""); }
    public String getAdTypeHomeOpen() { return sharedPreferences.getString("adTypeHomeOpen", ""); }
    /**
     * AdNetwork calls equals on this result directly; the non-null default prevents a
     * NullPointerException when nothing is stored.
     */
    public String getAdType() { return sharedPreferences.getString("adType", ""); }
    /**
     * Per-network banner, interstitial and native switches; each returns the empty string until
     * saved.
     */
    public String getAdmobAdTypeBanner() { return sharedPreferences.getString("admobAdTypeBanner", ""); }
    public String getFanAdTypeBanner() { return sharedPreferences.getString("fanAdTypeBanner", ""); }
    public String getUnityAdTypeBanner() { return sharedPreferences.getString("unityAdTypeBanner", ""); }
    public String getApplovinAdTypeBanner() { return sharedPreferences.getString("applovinAdTypeBanner", ""); }
    public String getStartupAdTypeBanner() { return sharedPreferences.getString("startupAdTypeBanner", ""); }
    public String getHomeAdTypeBanner() { return sharedPreferences.getString("homeAdTypeBanner", ""); }
    public String getAdmobAdTypeInterstitial() { return sharedPreferences.getString("admobAdTypeInterstitial", ""); }
    public String getFanAdTypeInterstitial() { return sharedPreferences.getString("fanAdTypeInterstitial", ""); }
    public String getUnityAdTypeInterstitial() { return sharedPreferences.getString("unityAdTypeInterstitial", ""); }
    public String getApplovinAdTypeInterstitial() { return sharedPreferences.getString("applovinAdTypeInterstitial", ""); }
    public String getStartupAdTypeInterstitial() { return sharedPreferences.getString("startupAdTypeInterstitial", ""); }
    public String getAdmobAdTypeNative() { return sharedPreferences.getString("admobAdTypeNative", ""); }
    public String getFanAdTypeNative() { return sharedPreferences.getString("fanAdTypeNative", ""); }
    public String getStartupAdTypeNative() { return sharedPreferences.getString("startupAdTypeNative", ""); }
    /**
     * Dashboard gate read by dashboardLoadInterstitialAdNetwork.
     */
    public String getDashboardAdTypeStatus() { return sharedPreferences.getString("dashboardAdTypeStatus", ""); }
    /**
     * Default 0 before the first save; passed to AdNetwork as an interval, 0 makes every call try
     * to show.
     */
    public int getDashboardAdmobInterval() { return sharedPreferences.getInt("dashboardAdmobInterval", 0); }
    public int getDashboardFbInterval() { return sharedPreferences.getInt("dashboardFbInterval", 0); }
    public int getDashboardUnityInterval() { return sharedPreferences.getInt("dashboardUnityInterval", 0); }
    public int getDashboardApplovinInterval() { return sharedPreferences.getInt("dashboardApplovinInterval", 0); }
    public int getDashboardStartUpInterval() { return sharedPreferences.getInt("dashboardStartUpInterval", 0); }
    /**
     * Per-network dashboard switches, checked together with adType in
     * dashboardLoadInterstitialAdNetwork.
     */
    public String getDashAdTypeAdmob() { return sharedPreferences.getString("dashAdTypeAdmob", ""); }
    public String getDashAdTypeFan() { return sharedPreferences.getString("dashAdTypeFan", ""); }
    public String getDashAdTypeApplovin() { return sharedPreferences.getString("dashAdTypeApplovin", ""); }
    public String getDashAdTypeUnity() { return sharedPreferences.getString("dashAdTypeUnity", ""); }
    public String getDashAdTypeStartup() { return sharedPreferences.getString("dashAdTypeStartup", ""); }
    /**
     * Unit ids given to the SDKs unchanged; an id that was never saved reaches them as the empty
     * string.
     */
    public String getAdMobBannerId() { return sharedPreferences.getString("adMobBannerId", ""); }
    public String getAdMobInterstitialId() { return sharedPreferences.getString("adMobInterstitialId", ""); }
    public String getAdMobNativeId() { return sharedPreferences.getString("adMobNativeId", ""); }
    public String getAdMobAppOpenAdsId() { return sharedPreferences.getString("adMobAppOpenAdsId", ""); }
    public String getFanBannerUnitId() { return sharedPreferences.getString("fanBannerUnitId", ""); }
    public String getFanInterstitialUnitId() { return sharedPreferences.getString("fanInterstitialUnitId", ""); }
    public String getFanNativeUnitId() { return sharedPreferences.getString("fanNativeUnitId", ""); }
    public String getHomeAdsUrl() { return sharedPreferences.getString("homeAdsUrl", ""); }
    public String getUnityGameId() { return sharedPreferences.getString("unityGameId", ""); }
    public String getUnityBannerId() { return sharedPreferences.getString("unityBannerId", ""); }
    public String getUnityInterstitialId() { return sharedPreferences.getString("unityInterstitialId", ""); }
    public String getAppLovinBannerId() { return sharedPreferences.getString("appLovinBannerId", ""); }
    public String getAppLovinInterstitialId() { return sharedPreferences.getString("appLovinInterstitialId", ""); }
    /**
     * Returns 0 before the first save.
     */
    public int getInterstitialAdInterval() { return sharedPreferences.getInt("interstitialAdInterval", 0); }
    /**
     * Reads the stored int rather than Config, so it is available in a new process before saveAds
     * runs again.
     */
    public int getNativeAdsPosition() { return sharedPreferences.getInt("nativeAdsPosition", 0); }
}
