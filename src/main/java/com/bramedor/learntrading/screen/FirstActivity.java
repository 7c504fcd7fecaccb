/*
 * Runs the launch screen. onCreate inflates the splash layout, checks that its two required views
 * exist, starts the logo animation and opens a Play Billing connection. Every onResume then either
 * fetches and activates Firebase Remote Config or, when there is no network, shows a no-internet
 * dialog that cannot be dismissed by back press or outside touch. openNextScreen chooses the next
 * activity from two stored preference flags and a membership switch in Constant, launches it
 * through startActivityChecked and finishes this screen. saveAdsSettings flattens the nested MyAds
 * model held in myAdsSetting into a single AdsPref.saveAds call, so that field and all of its
 * nested groups must be present before it runs.
 */
package com.bramedor.learntrading.screen;

import app.checkout.CheckoutBinding;

import app.dispatch.NoopCompleteListener;

import app.ads.BaseActivity;
import app.ads.BillingSetupListener2;
import app.ads.FirstClickListener;
import app.ads.LaunchCallback;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.BillingClient;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsModels.AdTypeSetting;
import com.bramedor.learntrading.adsModels.AdmobAds;
import com.bramedor.learntrading.adsModels.AppLovinAds;
import com.bramedor.learntrading.adsModels.BannerAdsSetting;
import com.bramedor.learntrading.adsModels.DashboardSetting;
import com.bramedor.learntrading.adsModels.FbAds;
import com.bramedor.learntrading.adsModels.HomeAds;
import com.bramedor.learntrading.adsModels.InterstitialAdsSetting;
import com.bramedor.learntrading.adsModels.MyAds;
import com.bramedor.learntrading.adsModels.NativeAdsSetting;
import com.bramedor.learntrading.adsModels.StartAppAds;
import com.bramedor.learntrading.adsModels.UnityAppAds;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.utility.SuperApp;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launch screen. It shows the animated logo, builds and starts the billing client, and on
 * each resume either fetches and activates remote config or shows a no-internet dialog.
 */
public final class FirstActivity extends BaseActivity {
    public static final int initialCounter = 0;
    /**
     * Five seconds, expressed in milliseconds.
     */
    public final long splashDelayMillis = 5000L;
    /**
     * Assigned once in onCreate after both required child views are found. Each later read
     * re-checks it and throws UninitializedPropertyAccessException naming "binding" if it is still
     * null.
     */
    public CheckoutBinding binding;
    /**
     * Stored before startConnection is called, so the connection callback can already read it.
     */
    public BillingClient billingClient;
    /**
     * Kept across resumes so the previous no-internet dialog can be dismissed before a new one is
     * created. It stays null until the first offline resume.
     */
    public AlertDialog dialogNoInt;

    /**
     * The application object cast to SuperApp in onCreate. The cast throws ClassCastException if
     * the manifest's application class is anything else.
     */
    public SuperApp superApp;
    /**
     * Set by loadRemoteConfigOrShowError, and only on the online path.
     */
    public FirebaseRemoteConfig firebaseRemoteConfig;
    /**
     * Editor over the preferences returned by getPrefs(), created once in onCreate.
     */
    public SharedPreferences.Editor prefsEditor;
    /**
     * Nested ads model read by saveAdsSettings. It must be assigned before that method runs, or
     * the first read throws UninitializedPropertyAccessException naming "myAdsSetting".
     */
    public MyAds myAdsSetting;

    /**
     * Reads every ads value out of myAdsSetting into locals, then hands them all to
     * AdsPref.saveAds in one positional call. Because every read happens before the write, a null
     * anywhere along the way throws before saveAds is reached, and this method then persists
     * nothing. Example: if getDashboardSetting() returns null, the check on dashboardSetting
     * throws, and none of the banner, interstitial or native values read earlier are saved.
     */
    public final void saveAdsSettings() {
        // adsPref is inherited from BaseActivity. The null check runs first, so a missing AdsPref
        // fails before any model field is touched.
        AdsPref adsPref = this.adsPref;
        Intrinsics.checkNotNull(adsPref);

        // Each block below re-reads the field and repeats this null check. The field is not
        // reassigned inside the method, so in practice only the first check can fire.
        MyAds myAds = this.myAdsSetting;
        if (myAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        // Leaf string values such as this one are not null-checked, so a null here is passed
        // straight on to saveAds. Only the nested group objects, adType and the Integer values are
        // checked.
        String adSTATUS = myAds.getAdSTATUS();

        MyAds myAds2 = this.myAdsSetting;
        if (myAds2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdTypeSetting adTypeSetting = myAds2.getAdTypeSetting();
        // The nested group object is checked, not the string it returns. A missing AdTypeSetting
        // throws NullPointerException, while a missing getAdTypeAppOpen value is passed on as
        // null.
        Intrinsics.checkNotNull(adTypeSetting);
        String adTypeAppOpen = adTypeSetting.getAdTypeAppOpen();

        MyAds myAds3 = this.myAdsSetting;
        if (myAds3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdTypeSetting adTypeSetting2 = myAds3.getAdTypeSetting();
        Intrinsics.checkNotNull(adTypeSetting2);
        String adTypeBanner = adTypeSetting2.getAdTypeBanner();

        MyAds myAds4 = this.myAdsSetting;
        if (myAds4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdTypeSetting adTypeSetting3 = myAds4.getAdTypeSetting();
        Intrinsics.checkNotNull(adTypeSetting3);
        String adTypeInterstitial = adTypeSetting3.getAdTypeInterstitial();

        MyAds myAds5 = this.myAdsSetting;
        if (myAds5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdTypeSetting adTypeSetting4 = myAds5.getAdTypeSetting();
        Intrinsics.checkNotNull(adTypeSetting4);
        String adTypeNative = adTypeSetting4.getAdTypeNative();

        MyAds myAds6 = this.myAdsSetting;
        if (myAds6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdTypeSetting adTypeSetting5 = myAds6.getAdTypeSetting();
        Intrinsics.checkNotNull(adTypeSetting5);
        String adTypeHomeOpen = adTypeSetting5.getAdTypeHomeOpen();

        MyAds myAds7 = this.myAdsSetting;
        if (myAds7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        String adType = myAds7.getAdType();
        // adType is the only top-level string value that must be non-null before saving.
        Intrinsics.checkNotNull(adType);

        MyAds myAds8 = this.myAdsSetting;
        if (myAds8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting = myAds8.getBannerAdsSetting();
        // A missing banner group stops the whole save here, even though the app-open and type
        // values above were already read.
        Intrinsics.checkNotNull(bannerAdsSetting);
        String admobAdTypeBanner = bannerAdsSetting.getAdmobAdTypeBanner();

        MyAds myAds9 = this.myAdsSetting;
        if (myAds9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting2 = myAds9.getBannerAdsSetting();
        Intrinsics.checkNotNull(bannerAdsSetting2);
        String fanAdTypeBanner = bannerAdsSetting2.getFanAdTypeBanner();

        MyAds myAds10 = this.myAdsSetting;
        if (myAds10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting3 = myAds10.getBannerAdsSetting();
        Intrinsics.checkNotNull(bannerAdsSetting3);
        String unityAdTypeBanner = bannerAdsSetting3.getUnityAdTypeBanner();

        MyAds myAds11 = this.myAdsSetting;
        if (myAds11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting4 = myAds11.getBannerAdsSetting();
        Intrinsics.checkNotNull(bannerAdsSetting4);
        String applovinAdTypeBanner = bannerAdsSetting4.getApplovinAdTypeBanner();

        MyAds myAds12 = this.myAdsSetting;
        if (myAds12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting5 = myAds12.getBannerAdsSetting();
        Intrinsics.checkNotNull(bannerAdsSetting5);
        String startupAdTypeBanner = bannerAdsSetting5.getStartupAdTypeBanner();

        MyAds myAds13 = this.myAdsSetting;
        if (myAds13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        BannerAdsSetting bannerAdsSetting6 = myAds13.getBannerAdsSetting();
        Intrinsics.checkNotNull(bannerAdsSetting6);
        String homeAdTypeBanner = bannerAdsSetting6.getHomeAdTypeBanner();

        MyAds myAds14 = this.myAdsSetting;
        if (myAds14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting = myAds14.getInterstitialAdsSetting();
        // Same pattern for the interstitial group: the group must exist, but each per-network
        // string may be null.
        Intrinsics.checkNotNull(interstitialAdsSetting);
        String admobAdTypeInterstitial = interstitialAdsSetting.getAdmobAdTypeInterstitial();

        MyAds myAds15 = this.myAdsSetting;
        if (myAds15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting2 = myAds15.getInterstitialAdsSetting();
        Intrinsics.checkNotNull(interstitialAdsSetting2);
        String fanAdTypeInterstitial = interstitialAdsSetting2.getFanAdTypeInterstitial();

        MyAds myAds16 = this.myAdsSetting;
        if (myAds16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting3 = myAds16.getInterstitialAdsSetting();
        Intrinsics.checkNotNull(interstitialAdsSetting3);
        String unityAdTypeInterstitial = interstitialAdsSetting3.getUnityAdTypeInterstitial();

        MyAds myAds17 = this.myAdsSetting;
        if (myAds17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting4 = myAds17.getInterstitialAdsSetting();
        Intrinsics.checkNotNull(interstitialAdsSetting4);
        String applovinAdTypeInterstitial = interstitialAdsSetting4.getApplovinAdTypeInterstitial();

        MyAds myAds18 = this.myAdsSetting;
        if (myAds18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting5 = myAds18.getInterstitialAdsSetting();
        Intrinsics.checkNotNull(interstitialAdsSetting5);
        String startupAdTypeInterstitial = interstitialAdsSetting5.getStartupAdTypeInterstitial();

        MyAds myAds19 = this.myAdsSetting;
        if (myAds19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        InterstitialAdsSetting interstitialAdsSetting6 = myAds19.getInterstitialAdsSetting();
        Intrinsics.checkNotNull(interstitialAdsSetting6);
        String homeAdTypeInterstitial = interstitialAdsSetting6.getHomeAdTypeInterstitial();

        MyAds myAds20 = this.myAdsSetting;
        if (myAds20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        NativeAdsSetting nativeAdsSetting = myAds20.getNativeAdsSetting();
        // Native settings are read for four networks only, and four strings go into saveAds from
        // this group.
        Intrinsics.checkNotNull(nativeAdsSetting);
        String admobAdTypeNative = nativeAdsSetting.getAdmobAdTypeNative();

        MyAds myAds21 = this.myAdsSetting;
        if (myAds21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        NativeAdsSetting nativeAdsSetting2 = myAds21.getNativeAdsSetting();
        Intrinsics.checkNotNull(nativeAdsSetting2);
        String fanAdTypeNative = nativeAdsSetting2.getFanAdTypeNative();

        MyAds myAds22 = this.myAdsSetting;
        if (myAds22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        NativeAdsSetting nativeAdsSetting3 = myAds22.getNativeAdsSetting();
        Intrinsics.checkNotNull(nativeAdsSetting3);
        String startupAdTypeNative = nativeAdsSetting3.getStartupAdTypeNative();

        MyAds myAds23 = this.myAdsSetting;
        if (myAds23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        NativeAdsSetting nativeAdsSetting4 = myAds23.getNativeAdsSetting();
        Intrinsics.checkNotNull(nativeAdsSetting4);
        String homeAdTypeNative = nativeAdsSetting4.getHomeAdTypeNative();

        MyAds myAds24 = this.myAdsSetting;
        if (myAds24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting = myAds24.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting);
        String dashboardAdTypeStatus = dashboardSetting.getDashboardAdTypeStatus();

        MyAds myAds25 = this.myAdsSetting;
        if (myAds25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting2 = myAds25.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting2);
        Integer dashboardInterstitialAdsInterval = dashboardSetting2.getDashboardInterstitialAdsInterval();
        // Integer values are null-checked and then unboxed to int. A missing interval therefore
        // throws NullPointerException here rather than reaching AdsPref. Example: an interval of 3
        // becomes intValue 3, which is argument 25 of saveAds.
        Intrinsics.checkNotNull(dashboardInterstitialAdsInterval);
        int intValue = dashboardInterstitialAdsInterval.intValue();

        MyAds myAds26 = this.myAdsSetting;
        if (myAds26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting3 = myAds26.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting3);
        Integer dashboardAdmobInterval = dashboardSetting3.getDashboardAdmobInterval();
        // The per-network dashboard intervals follow the same check-then-unbox rule and fill
        // arguments 26 to 30, in the order read below.
        Intrinsics.checkNotNull(dashboardAdmobInterval);
        int intValue2 = dashboardAdmobInterval.intValue();

        MyAds myAds27 = this.myAdsSetting;
        if (myAds27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting4 = myAds27.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting4);
        Integer dashboardFbInterval = dashboardSetting4.getDashboardFbInterval();
        Intrinsics.checkNotNull(dashboardFbInterval);
        int intValue3 = dashboardFbInterval.intValue();

        MyAds myAds28 = this.myAdsSetting;
        if (myAds28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting5 = myAds28.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting5);
        Integer dashboardUnityInterval = dashboardSetting5.getDashboardUnityInterval();
        Intrinsics.checkNotNull(dashboardUnityInterval);
        int intValue4 = dashboardUnityInterval.intValue();

        MyAds myAds29 = this.myAdsSetting;
        if (myAds29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting6 = myAds29.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting6);
        Integer dashboardApplovinInterval = dashboardSetting6.getDashboardApplovinInterval();
        Intrinsics.checkNotNull(dashboardApplovinInterval);
        int intValue5 = dashboardApplovinInterval.intValue();

        MyAds myAds30 = this.myAdsSetting;
        if (myAds30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting7 = myAds30.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting7);
        Integer dashboardStartUpInterval = dashboardSetting7.getDashboardStartUpInterval();
        Intrinsics.checkNotNull(dashboardStartUpInterval);
        int intValue6 = dashboardStartUpInterval.intValue();

        MyAds myAds31 = this.myAdsSetting;
        if (myAds31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting8 = myAds31.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting8);
        // The dashboard per-network type strings are not null-checked and fill arguments 31 to 35.
        String dashAdTypeAdmob = dashboardSetting8.getDashAdTypeAdmob();

        MyAds myAds32 = this.myAdsSetting;
        if (myAds32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting9 = myAds32.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting9);
        String dashAdTypeFan = dashboardSetting9.getDashAdTypeFan();

        MyAds myAds33 = this.myAdsSetting;
        if (myAds33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting10 = myAds33.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting10);
        String dashAdTypeApplovin = dashboardSetting10.getDashAdTypeApplovin();

        MyAds myAds34 = this.myAdsSetting;
        if (myAds34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting11 = myAds34.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting11);
        String dashAdTypeUnity = dashboardSetting11.getDashAdTypeUnity();

        MyAds myAds35 = this.myAdsSetting;
        if (myAds35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        DashboardSetting dashboardSetting12 = myAds35.getDashboardSetting();
        Intrinsics.checkNotNull(dashboardSetting12);
        String dashAdTypeStartup = dashboardSetting12.getDashAdTypeStartup();

        MyAds myAds36 = this.myAdsSetting;
        if (myAds36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds = myAds36.getAdmobAds();
        // The AdmobAds group must be present, but the identifier strings read from it are not
        // checked.
        Intrinsics.checkNotNull(admobAds);
        String admobPubId = admobAds.getAdmobPubId();

        MyAds myAds37 = this.myAdsSetting;
        if (myAds37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds2 = myAds37.getAdmobAds();
        Intrinsics.checkNotNull(admobAds2);
        String admobPubId2 = admobAds2.getAdmobPubId();

        MyAds myAds38 = this.myAdsSetting;
        if (myAds38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds3 = myAds38.getAdmobAds();
        Intrinsics.checkNotNull(admobAds3);
        String admobAdsBanner = admobAds3.getAdmobAdsBanner();

        MyAds myAds39 = this.myAdsSetting;
        if (myAds39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds4 = myAds39.getAdmobAds();
        Intrinsics.checkNotNull(admobAds4);
        String admobAdsInterstitial = admobAds4.getAdmobAdsInterstitial();

        MyAds myAds40 = this.myAdsSetting;
        if (myAds40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds5 = myAds40.getAdmobAds();
        Intrinsics.checkNotNull(admobAds5);
        String admobAdsNative = admobAds5.getAdmobAdsNative();

        MyAds myAds41 = this.myAdsSetting;
        if (myAds41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AdmobAds admobAds6 = myAds41.getAdmobAds();
        Intrinsics.checkNotNull(admobAds6);
        String admobAdsOpen = admobAds6.getAdmobAdsOpen();

        MyAds myAds42 = this.myAdsSetting;
        if (myAds42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        FbAds fbAds = myAds42.getFbAds();
        // A missing FbAds group aborts the save even if every AdMob value was read.
        Intrinsics.checkNotNull(fbAds);
        String fbAdsBanner = fbAds.getFbAdsBanner();

        MyAds myAds43 = this.myAdsSetting;
        if (myAds43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        FbAds fbAds2 = myAds43.getFbAds();
        Intrinsics.checkNotNull(fbAds2);
        String fbAdsInterstitial = fbAds2.getFbAdsInterstitial();

        MyAds myAds44 = this.myAdsSetting;
        if (myAds44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        FbAds fbAds3 = myAds44.getFbAds();
        Intrinsics.checkNotNull(fbAds3);
        String fbAdsNative = fbAds3.getFbAdsNative();

        MyAds myAds45 = this.myAdsSetting;
        if (myAds45 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        StartAppAds startAppAds = myAds45.getStartAppAds();
        // The StartApp identifier is read from its own group, and the group must be non-null.
        Intrinsics.checkNotNull(startAppAds);
        String startAppId = startAppAds.getStartAppId();

        MyAds myAds46 = this.myAdsSetting;
        if (myAds46 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        HomeAds homeAds = myAds46.getHomeAds();
        Intrinsics.checkNotNull(homeAds);
        // HomeAds supplies three string values and two Integer values. Only the two Integers are
        // null-checked, at the reads below.
        String adUrl = homeAds.getAdUrl();

        MyAds myAds47 = this.myAdsSetting;
        if (myAds47 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        HomeAds homeAds2 = myAds47.getHomeAds();
        Intrinsics.checkNotNull(homeAds2);
        String bannerUrl = homeAds2.getBannerUrl();

        MyAds myAds48 = this.myAdsSetting;
        if (myAds48 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        HomeAds homeAds3 = myAds48.getHomeAds();
        Intrinsics.checkNotNull(homeAds3);
        String nativeBannerUrl = homeAds3.getNativeBannerUrl();

        MyAds myAds49 = this.myAdsSetting;
        if (myAds49 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        HomeAds homeAds4 = myAds49.getHomeAds();
        Intrinsics.checkNotNull(homeAds4);
        Integer bannerShowAdsType = homeAds4.getBannerShowAdsType();
        // Unboxed here, so this value is passed to saveAds as an int.
        Intrinsics.checkNotNull(bannerShowAdsType);
        int intValue7 = bannerShowAdsType.intValue();

        MyAds myAds50 = this.myAdsSetting;
        if (myAds50 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        HomeAds homeAds5 = myAds50.getHomeAds();
        Intrinsics.checkNotNull(homeAds5);
        Integer nativeShowAdsType = homeAds5.getNativeShowAdsType();
        Intrinsics.checkNotNull(nativeShowAdsType);
        int intValue8 = nativeShowAdsType.intValue();

        MyAds myAds51 = this.myAdsSetting;
        if (myAds51 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        UnityAppAds unityAppAds = myAds51.getUnityAppAds();
        // UnityAppAds must exist, and its three strings pass unchecked into arguments 51 to 53.
        Intrinsics.checkNotNull(unityAppAds);
        String unityGameId = unityAppAds.getUnityGameId();

        MyAds myAds52 = this.myAdsSetting;
        if (myAds52 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        UnityAppAds unityAppAds2 = myAds52.getUnityAppAds();
        Intrinsics.checkNotNull(unityAppAds2);
        String unityBanner2 = unityAppAds2.getUnityBanner();

        MyAds myAds53 = this.myAdsSetting;
        if (myAds53 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        UnityAppAds unityAppAds3 = myAds53.getUnityAppAds();
        Intrinsics.checkNotNull(unityAppAds3);
        String unityInterstitial = unityAppAds3.getUnityInterstitial();

        MyAds myAds54 = this.myAdsSetting;
        if (myAds54 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AppLovinAds appLovinAds = myAds54.getAppLovinAds();
        // AppLovin supplies the banner and interstitial values, arguments 54 and 55.
        Intrinsics.checkNotNull(appLovinAds);
        String appLovinBanner = appLovinAds.getAppLovinBanner();

        MyAds myAds55 = this.myAdsSetting;
        if (myAds55 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        AppLovinAds appLovinAds2 = myAds55.getAppLovinAds();
        Intrinsics.checkNotNull(appLovinAds2);
        String appLovinInterstitial = appLovinAds2.getAppLovinInterstitial();

        MyAds myAds56 = this.myAdsSetting;
        if (myAds56 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        Integer interstitialAdsInterval = myAds56.getInterstitialAdsInterval();
        // Top-level Integer counters follow the same rule: checked for null, then unboxed into
        // arguments 56 to 58.
        Intrinsics.checkNotNull(interstitialAdsInterval);
        int intValue9 = interstitialAdsInterval.intValue();

        MyAds myAds57 = this.myAdsSetting;
        if (myAds57 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        Integer openAdsCounter = myAds57.getOpenAdsCounter();
        Intrinsics.checkNotNull(openAdsCounter);
        int intValue10 = openAdsCounter.intValue();

        MyAds myAds58 = this.myAdsSetting;
        if (myAds58 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        Integer nativeAdsInterval = myAds58.getNativeAdsInterval();
        Intrinsics.checkNotNull(nativeAdsInterval);
        int intValue11 = nativeAdsInterval.intValue();

        MyAds myAds59 = this.myAdsSetting;
        if (myAds59 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
            throw null;
        }
        Integer nativeAdsPosition = myAds59.getNativeAdsPosition();
        // nativeAdsPosition is null-checked like the other Integers but is passed on as the boxed
        // value, not through a local int.
        Intrinsics.checkNotNull(nativeAdsPosition);
        // The call is positional, with 61 arguments. Many neighbouring parameters share a type, so
        // moving or adding a value in the wrong place still compiles and silently stores it under
        // another key. The order of the reads above must stay aligned with the AdsPref.saveAds
        // signature.
        adsPref.saveAds(adSTATUS, adTypeAppOpen, adTypeBanner, adTypeInterstitial, adTypeNative, adTypeHomeOpen, adType, admobAdTypeBanner, fanAdTypeBanner, unityAdTypeBanner, applovinAdTypeBanner, startupAdTypeBanner, homeAdTypeBanner, admobAdTypeInterstitial, fanAdTypeInterstitial, unityAdTypeInterstitial, applovinAdTypeInterstitial, startupAdTypeInterstitial, homeAdTypeInterstitial, admobAdTypeNative, fanAdTypeNative, startupAdTypeNative, homeAdTypeNative, dashboardAdTypeStatus, intValue, intValue2, intValue3, intValue4, intValue5, intValue6, dashAdTypeAdmob, dashAdTypeFan, dashAdTypeApplovin, dashAdTypeUnity, dashAdTypeStartup, admobPubId, admobPubId2, admobAdsBanner, admobAdsInterstitial, admobAdsNative, admobAdsOpen, fbAdsBanner, fbAdsInterstitial, fbAdsNative, startAppId, adUrl, bannerUrl, nativeBannerUrl, intValue7, intValue8, unityGameId, unityBanner2, unityInterstitial, appLovinBanner, appLovinInterstitial, intValue9, intValue10, intValue11, nativeAdsPosition, "", "");

    }

    /**
     * Picks the next screen from the "isLogin" and "intro" preferences, both defaulting to false,
     * and from Constant.Companion.is_PrimeMem(). Every branch finishes this activity, so back
     * press cannot return to the splash. Example: isLogin false and intro true opens
     * OptionActivity with the task cleared, and isLogin false and intro false opens
     * CarouselActivity.
     */
    public final void openNextScreen() {
        // 335577088 = NEW_TASK | CLEAR_TASK | CLEAR_TOP
        if (getPrefs().getBoolean("isLogin", false)) {
            // Only the exact string "on" leads to HomeActivity. Any other value sends a logged-in
            // user to InAppStoreActivity instead.
            if (Constant.Companion.is_PrimeMem().equals("on")) {
                startActivityChecked(this, new Intent(this, HomeActivity.class));
                finish();
            } else {
                // A logged-in user without the membership switch gets a fresh task for the store
                // screen.
                Intent intent = new Intent(this, InAppStoreActivity.class);
                intent.setFlags(335577088);
                // The extra marks this launch as coming from the launch screen, so
                // InAppStoreActivity can tell it apart from other entry points.
                intent.putExtra("isFromStart", true);
                startActivityChecked(this, intent);
                finish();
            }
        } else if (getPrefs().getBoolean("intro", false)) {
            // A user who is not logged in but has seen the intro goes to OptionActivity in a
            // cleared task.
            Intent intent = new Intent(this, OptionActivity.class);
            intent.setFlags(335577088);
            startActivityChecked(this, intent);
            finish();
        } else {
            // First-run path: neither flag is set. This intent carries no flags, unlike the two
            // cleared-task branches above.
            startActivityChecked(this, new Intent(this, CarouselActivity.class));
            finish();
        }
    }

    /**
     * Called from every onResume, so connectivity is checked again each time the screen returns to
     * the foreground. A user who comes back after reconnecting therefore reaches the fetch path.
     */
    public final void loadRemoteConfigOrShowError() {
        // BaseActivity.isNetworkAvailable alone decides between the fetch path and the dialog
        // path.
        if (BaseActivity.isNetworkAvailable(this)) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
            // The instance is stored on the field before use, so the null check just below always
            // passes on this path.
            this.firebaseRemoteConfig = remoteConfig;

            FirebaseRemoteConfigSettings.Builder fetchBuilder = new FirebaseRemoteConfigSettings.Builder();
            // With a 3600-second minimum interval, a fetchAndActivate within an hour of the last
            // successful fetch is served from cached values rather than a new network request.
            // Frequent resumes therefore do not each hit the backend.
            fetchBuilder.setMinimumFetchIntervalInSeconds(3600L);
            // The settings call returns a Task that is not waited on before the fetch below
            // starts.
            remoteConfig.setConfigSettingsAsync(fetchBuilder.build());

            FirebaseRemoteConfig firebaseRemoteConfig = this.firebaseRemoteConfig;
            if (firebaseRemoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
            }
            // Activation runs only when the fetch succeeds. A failed fetch reaches LaunchCallback
            // below as a failed task.
            Task activateTask = firebaseRemoteConfig.fetchAndActivate();

            // Passing this activity as the first argument ties the listener to its lifecycle, so
            // the callback is removed when the activity stops. LaunchCallback then receives the
            // completed task, whether it succeeded or failed.
            activateTask.addOnCompleteListener(this, new LaunchCallback(this, 0));
        } else {
            // Offline path: builds a dialog from a custom layout instead of using the builder's
            // default title and message.
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            // The layout is inflated with a null parent, so the root view's layout parameters from
            // the XML are not applied until the dialog attaches it.
            View view = LayoutInflater.from(this).inflate(R.layout.nointernet, null);
            // Without cancellation, back press and outside touches leave the dialog open, so the
            // btnCancel listener is the only control the layout offers.
            builder.setCancelable(false);
            builder.setView(view);
            ((Button) view.findViewById(R.id.btnCancel)).setOnClickListener(new FirstClickListener(this, 0));
            // A dialog still shown from an earlier resume is dismissed before the new one replaces it.
            if (this.dialogNoInt != null) this.dialogNoInt.dismiss();
            // The new dialog replaces the field only after any previous one is dismissed, so at
            // most one no-internet dialog is left open.
            this.dialogNoInt = builder.create();
            // getWindow can return null, which is why it is checked before the transparent
            // background is set. The transparent background lets the inflated layout's own
            // background show.
            Window window = this.dialogNoInt.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.transparent);
            }
            Dialog noInt = this.dialogNoInt;
            if (noInt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogNoInt");
                throw null;
            }
            // show() is called on every offline resume, including after the previous dialog has
            // been dismissed above.
            noInt.show();
        }
    }

    /**
     * Builds the view by hand: it inflates activity_first, requires the imageBoy ImageView and the
     * splashlogo Lottie view, and throws NullPointerException naming the first one that is absent.
     * The Lottie view is only checked for presence and is not kept in the binding.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge drawing lets content extend under the system bars, which is why insets are
        // applied to the root view further down.
        EdgeToEdge.enable(this);
        // Starts as the first required ID, so a missing imageBoy falls through straight to the
        // throw with this value.
        int missingId = R.id.imageBoy;
        View inflate = getLayoutInflater().inflate(R.layout.activity_first, null, false);
        int viewId = R.id.imageBoy;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imageBoy);
        if (imageView != null) {
            // viewId is advanced before the second lookup so that, if splashlogo is absent,
            // missingId records splashlogo instead of imageBoy.
            viewId = R.id.splashlogo;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(inflate, R.id.splashlogo);
            if (lottieAnimationView == null) {
                missingId = viewId;
            } else {
                // This cast assumes the root of activity_first is a RelativeLayout and throws
                // ClassCastException otherwise.
                RelativeLayout relativeLayout = (RelativeLayout) inflate;
                this.binding = new CheckoutBinding(28, relativeLayout, imageView);
                // The content view is set before insets and navigation styling are applied to the
                // same root.
                setContentView(relativeLayout);
                CheckoutBinding checkoutBinding = this.binding;
                if (checkoutBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root = (RelativeLayout) checkoutBinding.b;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Applies window insets to the root view, needed once edge-to-edge drawing is
                // enabled.
                BaseActivity.applyWindowInsets(this, root, true, true, 5);
                CheckoutBinding checkoutBinding2 = this.binding;
                if (checkoutBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RelativeLayout root2 = (RelativeLayout) checkoutBinding2.b;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                // Styles the navigation bar through the BaseActivity helper, using the same root
                // view.
                setNavWhite(root2);
                // Turns off the StartApp SDK's built-in splash screen, leaving this activity as
                // the only launch screen.
                StartAppAd.disableSplash();
                this.superApp = (SuperApp) getApplicationContext();
                SharedPreferences.Editor edit = getPrefs().edit();
                Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
                this.prefsEditor = edit;
                // Loads the logo animation. It is started on the bound image view just below,
                // before billing setup begins.
                Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.diwali_logo_anim);
                Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(...)");
                CheckoutBinding checkoutBinding3 = this.binding;
                if (checkoutBinding3 != null) {
                    ((ImageView) checkoutBinding3.c).startAnimation(loadAnimation);
                    // The result is stored in billingClient before startConnection is called, so the
                    // field is already set by the time BillingSetupListener2 is called back.
                    BillingClient.Builder builder = BillingClient.newBuilder(this);
                    // The Play Billing library requires enablePendingPurchases before build().
                    // Without it, build() throws.
                    builder.enablePendingPurchases();
                    builder.setListener(new NoopCompleteListener(18));
                    BillingClient client = builder.build();
                    this.billingClient = client;
                    // The connection is asynchronous, and BillingSetupListener2 receives the setup
                    // result later on the main thread.
                    client.startConnection(new BillingSetupListener2(this));
                    // Returning here skips the missing-view throw below, which is reached only
                    // when a required view lookup failed.
                    return;
                }
                // Reached only if binding became null between assignment and this read.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Example: if imageBoy exists but splashlogo does not, missingId was set to splashlogo,
        // and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Remote config loading is tied to resume rather than create, so each return to the screen
     * repeats the network check.
     */
    @Override
    public final void onResume() {
        super.onResume();
        loadRemoteConfigOrShowError();
    }

    /**
     * Static launch helper used by every branch of openNextScreen. It writes a fixed debug log
     * line and then starts the activity on the given context.
     */
    public static void startActivityChecked(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent returns silently without starting anything, so callers get no error for
        // it.
        if (intent == null) {
            return;
        }
        // Not wrapped in a try, so an activity missing from the manifest still throws
        // ActivityNotFoundException to the caller.
        context.startActivity(intent);
    }
}
