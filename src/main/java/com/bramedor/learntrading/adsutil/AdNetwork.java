/*
 * Each instance is tied to one Activity and keeps the ads it loaded in instance fields, so a show
 * only finds an ad that an earlier load on the same instance finished. Every public call rereads
 * AdsPref, so a changed network or switch takes effect on the next call. How often interstitials
 * appear is set by two static counters shared by all instances, one for ordinary shows and one for
 * dashboard shows. Banners and native ads go into views that the current layout must supply under
 * fixed ids, and their visibility follows the load result.
 */
package com.bramedor.learntrading.adsutil;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bramedor.learntrading.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Loads and shows the app's ads through the network that the remote settings name (AdsPref adType:
 * AdMob, Audience Network, Unity, AppLovin or StartApp), each only while ads and that kind of ad are
 * switched on. The AdsDismissInterface given to an interstitial load runs when the shown ad is
 * closed; the AdsNotLoaded given to a show runs whenever no ad is shown (the interval not reached,
 * ads off, or no ad loaded), so a screen that waits on the ad always goes on.
 */
public class AdNetwork {

    private static final String TAG = "AdNetwork";

    // Shows counted across screens: an interstitial is shown on every interval-th call.
    private static int interstitialCounter = 1;
    /**
     * Counts dashboard shows apart from interstitialCounter, so the two kinds of show never
     * advance each other's count; starting at 1 means that with an interval of 1 the very first
     * call already shows.
     */
    private static int dashboardCounter = 1;

    /**
     * Used both to find the layout's ad slots and as the context or host for every SDK call.
     */
    private final Activity activity;
    /**
     * Opens the "ads_setting" prefs at construction; every method reads its settings through this
     * object at call time.
     */
    private final AdsPref adsPref;

    /**
     * Set by each loadInterstitial call and read only by the Unity and StartApp show listeners;
     * the AdMob, FAN and AppLovin listeners capture the parameter passed to loadInterstitial
     * instead.
     */
    private AdsDismissInterface adsDismissInterface;
    /**
     * Replaced on every showInterstitial call, so the AdMob and AppLovin show-failure listeners,
     * attached at load time, always run the callback of the most recent show.
     */
    private AdsNotLoaded adsNotLoaded;
    /**
     * Non-null only from a successful AdMob load until that ad is dismissed or fails to show;
     * showInterstitial treats null as "no ad".
     */
    private InterstitialAd adMobInterstitialAd;
    private com.facebook.ads.InterstitialAd fanInterstitialAd;
    /**
     * Unity keeps the loaded ad by placement id, so only a flag is stored here; it is true only
     * after a successful load and before the next show.
     */
    private boolean unityInterstitialLoaded;
    private MaxInterstitialAd maxInterstitialAd;
    private StartAppAd startAppAd;

    public AdNetwork(Activity activity) {
        this.activity = activity;
        this.adsPref = new AdsPref(activity);
    }

    /**
     * equals is called on the constant, so a null value gives false instead of throwing.
     */
    private static boolean isOn(String value) {
        return Constant.Companion.getAD_TYPE_ON().equals(value);
    }

    /**
     * Master switch: when the stored status differs from the on constant, no banner, interstitial
     * or native ad is loaded, and no interstitial is shown.
     */
    private boolean adsOn() {
        return Constant.Companion.getAD_STATUS_ON().equals(adsPref.getAdStatus());
    }

    /**
     * Picks at most one network: the branch whose name equals the stored adType and whose own
     * banner switch is on; if adType matches no branch, nothing is added.
     */
    public void loadBannerAdNetwork(int placement) {
        if (!adsOn() || !isOn(adsPref.getAdTypeBanner())) {
            return;
        }
        // findViewById looks in the Activity's current content view, so this must run after the
        // layout is set or the lookup returns null and no banner is shown.
        ViewGroup container = activity.findViewById(R.id.bannerLayout);
        // Screens without the banner slot show no banner.
        if (container == null) {
            return;
        }
        String adType = adsPref.getAdType();
        if (adType.equals(Constant.Companion.getADMOB()) && isOn(adsPref.getAdmobAdTypeBanner())) {
            // The listener is set before loadAd, so the load result is never missed; the slot
            // becomes visible on success and GONE on failure.
            AdView adView = new AdView(activity);
            adView.setAdUnitId(adsPref.getAdMobBannerId());
            adView.setAdSize(AdSize.BANNER);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    Log.d(TAG, "AdMob banner: " + loadAdError.getMessage());
                    container.setVisibility(View.GONE);
                }
            });
            container.addView(adView);
            adView.loadAd(Tools.Companion.getAdRequest(activity));
        } else if (adType.equals(Constant.Companion.getFAN()) && isOn(adsPref.getFanAdTypeBanner())) {
            // Audience Network banner at the fixed 50dp height; the listener goes in through the
            // load config rather than a setter.
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, adsPref.getFanBannerUnitId(),
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(TAG, "FAN banner: " + adError.getErrorMessage());
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (adType.equals(Constant.Companion.getUNITY()) && isOn(adsPref.getUnityAdTypeBanner())) {
            // Unity banner at a fixed 320x50 size; the view is added first and load() is called
            // afterwards.
            BannerView bannerView = new BannerView(activity, adsPref.getUnityBannerId(), new UnityBannerSize(320, 50));
            bannerView.setListener(new BannerView.IListener() {
                @Override
                public void onBannerLoaded(BannerView bannerAdView) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onBannerClick(BannerView bannerAdView) {
                }

                @Override
                public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                    Log.d(TAG, "Unity banner: " + errorInfo.errorMessage);
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onBannerLeftApplication(BannerView bannerView) {
                }
            });
            container.addView(bannerView);
            bannerView.load();
        } else if (adType.equals(Constant.Companion.getAPPLOVIN()) && isOn(adsPref.getApplovinAdTypeBanner())) {
            // AppLovin banner; only load success and load failure change the slot's visibility.
            MaxAdView maxAdView = new MaxAdView(adsPref.getAppLovinBannerId(), activity);
            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdExpanded(MaxAd ad) {
                }

                @Override
                public void onAdCollapsed(MaxAd ad) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(TAG, "AppLovin banner: " + error.getMessage());
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
            container.addView(maxAdView);
            maxAdView.loadAd();
        } else if (adType.equals(Constant.Companion.getSTARTAPP()) && isOn(adsPref.getStartupAdTypeBanner())) {
            // The StartApp listener is passed to the constructor, and its receive and fail events
            // drive the slot's visibility.
            Banner banner = new Banner(activity, new BannerListener() {
                @Override
                public void onReceiveAd(View view) {
                    container.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailedToReceiveAd(View view) {
                    Log.d(TAG, "StartApp banner: no ad");
                    container.setVisibility(View.GONE);
                }

                @Override
                public void onImpression(View view) {
                }

                @Override
                public void onClick(View view) {
                }
            });
            container.addView(banner);
        }
    }

    /**
     * Delegates unchanged; the "Other" entry points add no behavior of their own.
     */
    public void loadBannerOtherAdNetwork(int placement) {
        loadBannerAdNetwork(placement);
    }

    /**
     * The gate has three levels: master status, the global interstitial switch, then the chosen
     * network's own interstitial switch. If any level is off, nothing is loaded and the dismiss
     * callback is not stored, so a later show finds no ad and runs adsNotLoaded.
     */
    public void loadInterstitialAdNetwork(int placement, AdsDismissInterface adsDismissInterface) {
        if (adsOn() && isOn(adsPref.getAdTypeInterstitial())) {
            String adType = adsPref.getAdType();
            if ((adType.equals(Constant.Companion.getADMOB()) && isOn(adsPref.getAdmobAdTypeInterstitial()))
                    || (adType.equals(Constant.Companion.getFAN()) && isOn(adsPref.getFanAdTypeInterstitial()))
                    || (adType.equals(Constant.Companion.getUNITY()) && isOn(adsPref.getUnityAdTypeInterstitial()))
                    || (adType.equals(Constant.Companion.getAPPLOVIN()) && isOn(adsPref.getApplovinAdTypeInterstitial()))
                    || (adType.equals(Constant.Companion.getSTARTAPP()) && isOn(adsPref.getStartupAdTypeInterstitial()))) {
                loadInterstitial(adType, adsDismissInterface);
            }
        }
    }

    public void loadInterstitialOtherAdNetwork(int placement, AdsDismissInterface adsDismissInterface) {
        loadInterstitialAdNetwork(placement, adsDismissInterface);
    }

    /**
     * Example with interval 3: the first call moves the counter from 1 to 2 and skips, the second
     * moves it to 3 and skips, and the third finds 3 < 3 false, resets to 1 and tries to show. An
     * interval of 0 or 1 tries to show on every call. Each skip runs adsNotLoaded at once, so the
     * caller always gets a callback.
     */
    public void showInterstitialAdNetwork(int placement, int interval, AdsNotLoaded adsNotLoaded) {
        if (interstitialCounter < interval) {
            interstitialCounter++;
            adsNotLoaded.adsNotLoaded();
            return;
        }
        interstitialCounter = 1;
        showInterstitial(adsNotLoaded);
    }

    public void showInterstitialAdOtherNetwork(int placement, int interval, AdsNotLoaded adsNotLoaded) {
        showInterstitialAdNetwork(placement, interval, adsNotLoaded);
    }

    /**
     * Uses the dashboard switches instead of the interstitial ones, but loads into the same fields
     * as loadInterstitialAdNetwork, so on the same instance the newer load replaces the older one.
     */
    public void dashboardLoadInterstitialAdNetwork(int placement, AdsDismissInterface adsDismissInterface) {
        if (adsOn() && isOn(adsPref.getDashboardAdTypeStatus())) {
            String adType = adsPref.getAdType();
            if ((adType.equals(Constant.Companion.getADMOB()) && isOn(adsPref.getDashAdTypeAdmob()))
                    || (adType.equals(Constant.Companion.getFAN()) && isOn(adsPref.getDashAdTypeFan()))
                    || (adType.equals(Constant.Companion.getUNITY()) && isOn(adsPref.getDashAdTypeUnity()))
                    || (adType.equals(Constant.Companion.getAPPLOVIN()) && isOn(adsPref.getDashAdTypeApplovin()))
                    || (adType.equals(Constant.Companion.getSTARTAPP()) && isOn(adsPref.getDashAdTypeStartup()))) {
                loadInterstitial(adType, adsDismissInterface);
            }
        }
    }

    /**
     * Only the interval of the current adType is used; an adType matching none of the five leaves
     * interval at 0, so every call goes on to showInterstitial.
     */
    public void showDashboardInterstitialAdNetwork(int placement, int admobInterval, int fbInterval, int unityInterval,
            int applovinInterval, int startappInterval, AdsNotLoaded adsNotLoaded) {
        String adType = adsPref.getAdType();
        int interval = 0;
        if (adType.equals(Constant.Companion.getADMOB())) {
            interval = admobInterval;
        } else if (adType.equals(Constant.Companion.getFAN())) {
            interval = fbInterval;
        } else if (adType.equals(Constant.Companion.getUNITY())) {
            interval = unityInterval;
        } else if (adType.equals(Constant.Companion.getAPPLOVIN())) {
            interval = applovinInterval;
        } else if (adType.equals(Constant.Companion.getSTARTAPP())) {
            interval = startappInterval;
        }
        // Same count rule as showInterstitialAdNetwork. Example with the chosen network's interval
        // 2: the first call moves the counter to 2 and skips, and the second finds 2 < 2 false,
        // resets to 1 and shows.
        if (dashboardCounter < interval) {
            dashboardCounter++;
            adsNotLoaded.adsNotLoaded();
            return;
        }
        dashboardCounter = 1;
        showInterstitial(adsNotLoaded);
    }

    /**
     * Starts an asynchronous load whose result arrives later through the listeners; a show called
     * before the load completes finds no ready ad and falls through to adsNotLoaded.
     */
    private void loadInterstitial(String adType, AdsDismissInterface adsDismissInterface) {
        this.adsDismissInterface = adsDismissInterface;
        if (adType.equals(Constant.Companion.getADMOB())) {
            // AdMob returns the ad object only in onAdLoaded, so the full-screen callback is
            // attached there, before any show can happen.
            InterstitialAd.load(activity, adsPref.getAdMobInterstitialId(), Tools.Companion.getAdRequest(activity),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            adMobInterstitialAd = interstitialAd;
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Cleared on dismissal so the same ad is never shown twice; a
                                    // new load is needed before the next show.
                                    adMobInterstitialAd = null;
                                    adsDismissInterface.adsDismiss();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    adMobInterstitialAd = null;
                                    // Runs the adsNotLoaded stored by the showInterstitial call
                                    // that triggered this show, so the waiting screen still
                                    // continues.
                                    adsNotLoaded.adsNotLoaded();
                                }
                            });
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, "AdMob interstitial: " + loadAdError.getMessage());
                            adMobInterstitialAd = null;
                        }
                    });
        } else if (adType.equals(Constant.Companion.getFAN())) {
            // Each load creates a new Audience Network object and drops the reference to the
            // previous one; showInterstitial also checks isAdLoaded, because the reference exists
            // before loading finishes.
            fanInterstitialAd = new com.facebook.ads.InterstitialAd(activity, adsPref.getFanInterstitialUnitId());
            fanInterstitialAd.loadAd(fanInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adsDismissInterface.adsDismiss();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(TAG, "FAN interstitial: " + adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (adType.equals(Constant.Companion.getUNITY())) {
            // Unity loads by placement id; only the flag records the outcome, and a failure resets
            // it so a stale true cannot survive.
            UnityAds.load(adsPref.getUnityInterstitialId(), new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    unityInterstitialLoaded = true;
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    Log.d(TAG, "Unity interstitial: " + message);
                    unityInterstitialLoaded = false;
                }
            });
        } else if (adType.equals(Constant.Companion.getAPPLOVIN())) {
            // A new AppLovin interstitial per load; showInterstitial shows it only when isReady()
            // is true.
            maxInterstitialAd = new MaxInterstitialAd(adsPref.getAppLovinInterstitialId(), activity);
            maxInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    adsDismissInterface.adsDismiss();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    Log.d(TAG, "AppLovin interstitial: " + error.getMessage());
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    // A display failure runs the callback stored by the latest show, so the screen
                    // goes on as if no ad were loaded.
                    adsNotLoaded.adsNotLoaded();
                }
            });
            maxInterstitialAd.loadAd();
        } else if (adType.equals(Constant.Companion.getSTARTAPP())) {
            // A new StartApp ad per load; readiness is checked later through isReady().
            startAppAd = new StartAppAd(activity);
            startAppAd.loadAd(new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    Log.d(TAG, "StartApp interstitial: no ad");
                }
            });
        }
    }

    /**
     * Shows the loaded interstitial of the settings' network, or, when there is none, runs
     * adsNotLoaded at once.
     */
    private void showInterstitial(AdsNotLoaded adsNotLoaded) {
        // Stored before any branch so the AdMob and AppLovin listeners, attached during load,
        // reach this call's callback if showing fails.
        this.adsNotLoaded = adsNotLoaded;
        String adType = adsPref.getAdType();
        // Each branch rechecks the master switch and the current adType at show time, so an ad
        // loaded under another network, or with ads since switched off, is not shown.
        if (adsOn() && adType.equals(Constant.Companion.getADMOB()) && adMobInterstitialAd != null) {
            adMobInterstitialAd.show(activity);
        } else if (adsOn() && adType.equals(Constant.Companion.getFAN()) && fanInterstitialAd != null
                && fanInterstitialAd.isAdLoaded()) {
            fanInterstitialAd.show();
        } else if (adsOn() && adType.equals(Constant.Companion.getUNITY()) && unityInterstitialLoaded) {
            // Cleared before showing so one Unity load serves only one show, even if the show
            // later fails.
            unityInterstitialLoaded = false;
            UnityAds.show(activity, adsPref.getUnityInterstitialId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    adsNotLoaded.adsNotLoaded();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Any completion state is treated as a close and runs the stored dismiss
                    // callback.
                    adsDismissInterface.adsDismiss();
                }
            });
        } else if (adsOn() && adType.equals(Constant.Companion.getAPPLOVIN()) && maxInterstitialAd != null
                && maxInterstitialAd.isReady()) {
            maxInterstitialAd.showAd();
        } else if (adsOn() && adType.equals(Constant.Companion.getSTARTAPP()) && startAppAd != null
                && startAppAd.isReady()) {
            startAppAd.showAd(new AdDisplayListener() {
                @Override
                public void adHidden(com.startapp.sdk.adsbase.Ad ad) {
                    adsDismissInterface.adsDismiss();
                }

                @Override
                public void adDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void adClicked(com.startapp.sdk.adsbase.Ad ad) {
                }

                @Override
                public void adNotDisplayed(com.startapp.sdk.adsbase.Ad ad) {
                    adsNotLoaded.adsNotLoaded();
                }
            });
        } else {
            // Reached when ads are off, adType matches no network, or the network's ad is not
            // ready.
            adsNotLoaded.adsNotLoaded();
        }
    }

    /**
     * Only AdMob, Audience Network and StartApp have native branches; with Unity or AppLovin
     * chosen, nothing is loaded.
     */
    public void loadNativeAdNetwork(int placement) {
        if (!adsOn() || !isOn(adsPref.getAdTypeNative())) {
            return;
        }
        String adType = adsPref.getAdType();
        if (adType.equals(Constant.Companion.getADMOB()) && isOn(adsPref.getAdmobAdTypeNative())) {
            // The native slot is found by a fixed id in the current layout; the loaded ad is
            // handed to this view, which is then made visible.
            TemplateView templateView = activity.findViewById(R.id.templateView);
            AdLoader adLoader = new AdLoader.Builder(activity, adsPref.getAdMobNativeId())
                    .forNativeAd(nativeAd -> {
                        templateView.setNativeAd(nativeAd);
                        templateView.setVisibility(View.VISIBLE);
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d(TAG, "AdMob native: " + loadAdError.getMessage());
                            templateView.setVisibility(View.GONE);
                        }
                    })
                    .build();
            adLoader.loadAd(Tools.Companion.getAdRequest(activity));
        } else if (adType.equals(Constant.Companion.getFAN()) && isOn(adsPref.getFanAdTypeNative())) {
            // Audience Network native banner; the listener only switches the layout's visibility
            // according to the load result.
            NativeAdLayout nativeAdLayout = activity.findViewById(R.id.nativeAdLayoutTwo);
            NativeBannerAd nativeBannerAd = new NativeBannerAd(activity, adsPref.getFanNativeUnitId());
            nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.d(TAG, "FAN native: " + adError.getErrorMessage());
                    nativeAdLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    nativeAdLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        } else if (adType.equals(Constant.Companion.getSTARTAPP()) && isOn(adsPref.getStartupAdTypeNative())) {
            // Requests a single StartApp native ad with its images fetched automatically at the
            // medium size from Constant, and shows or hides the slot by the result.
            View startAppNativeView = activity.findViewById(R.id.startapp_native_two);
            StartAppNativeAd startAppNativeAd = new StartAppNativeAd(activity);
            NativeAdPreferences preferences = new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true)
                    .setPrimaryImageSize(Constant.Companion.getSTARTAPP_IMAGE_MEDIUM());
            startAppNativeAd.loadAd(preferences, new AdEventListener() {
                @Override
                public void onReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    startAppNativeView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onFailedToReceiveAd(com.startapp.sdk.adsbase.Ad ad) {
                    Log.d(TAG, "StartApp native: no ad");
                    startAppNativeView.setVisibility(View.GONE);
                }
            });
        }
    }
}
