/*
 * Loads one AdMob app-open ad for the application and keeps it until something clears it. The
 * constructor starts the first load, so adUnitId has to be set before the manager is created.
 */
package com.bramedor.learntrading.utility;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the AdMob app-open ad that the splash shows.
 */
public final class AppOpenManager {

    /**
     * Set from the remote settings before the manager is made.
     */
    public static String adUnitId;
    /**
     * True while the ad is on screen.
     */
    public static boolean isShowingAd;

    public final SuperApp myApplication;
    public AppOpenAd appOpenAd;

    public AppOpenManager(SuperApp myApplication) {
        this.myApplication = myApplication;
        fetchAd();
    }

    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    public void fetchAd() {
        // A loaded ad is kept, so repeat calls do nothing until appOpenAd is cleared.
        if (isAdAvailable()) {
            return;
        }
        // The load is asynchronous: appOpenAd stays null until onAdLoaded runs, and after a
        // failure it stays null, so the next fetchAd call tries again.
        AppOpenAd.load(myApplication, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.d("AppOpenManager", "App-open ad not loaded.");
            }
        });
    }
}
