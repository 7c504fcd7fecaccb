/*
 * Decides how the splash screen is left, or opens a configured link, depending on _kind. Kind 0
 * tries three routes in a fixed order, each needing the global ad status on and the premium flag
 * equal to "off": an app-open ad, then a full-screen home-ad dialog, then a direct route. If none
 * applies it simply calls openNextScreen. Any other kind parses the home-ads URL from AdsPref and
 * starts a VIEW intent. The direct route chains the two kinds by posting a kind-1 instance of this
 * class 10 ms after opening the next screen.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.FirstActivity;
import com.bramedor.learntrading.utility.AppOpenManager;
import com.bramedor.learntrading.utility.SuperApp;

import actions.ActivityCallback;
import appopen.AppOpenAdCallback;
import app.callback2.TypedCallback;
import homead.HomeAdState;
import kotlin.jvm.internal.Intrinsics;
import listeners.HomeAdClickListener;
import listeners.HomeAdDismissListener;

public final class AdDisplayTask implements Runnable {
    /**
     * Selects the branch in run: 0 for the splash routing, any other value for opening the
     * home-ads link.
     */
    public final int _kind;

    public final FirstActivity activity;

    public AdDisplayTask(FirstActivity firstActivity, int kind) {
        this._kind = kind;
        this.activity = firstActivity;
    }

    /**
     * A null intent is dropped without error, so callers need not check it. startActivity can
     * still throw, for example when no installed app handles the intent; the default branch of run
     * catches that.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void run() {
        FirstActivity firstActivity = this.activity;
        switch (this._kind) {
            case 0:
                int initialCounter = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");
                AdsPref adsPref = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref);
                // First route, the app-open ad: ad status on, app-open type on and not premium.
                if (Intrinsics.areEqual(adsPref.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    AdsPref adsPref2 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref2);
                    if (Intrinsics.areEqual(adsPref2.getAdTypeAppOpen(), Constant.Companion.getAD_TYPE_ON()) && Constant.Companion.is_PrimeMem().equals("off")) {
                        SuperApp superApp = firstActivity.superApp;
                        Intrinsics.checkNotNull(superApp);
                        ActivityCallback callback = new ActivityCallback(firstActivity, 23);
                        AppOpenManager appOpenManager = superApp.appOpenManager;
                        Intrinsics.checkNotNull(appOpenManager);
                        // If an ad is already on screen or none is loaded, the user is not held
                        // back: the next screen opens at once and a new fetch starts for a later
                        // launch. The break leaves the switch, so the home-ad and direct routes
                        // are skipped.
                        if (AppOpenManager.isShowingAd || !appOpenManager.isAdAvailable()) {
                            firstActivity.openNextScreen();
                            Log.d("AppOpenManager", "Can not show ad.");
                            appOpenManager.fetchAd();
                            break;
                        } else {
                            Log.d("AppOpenManager", "Will show ad.");
                            // The content callback is attached before show so the ad's full-screen
                            // events reach the manager and the ActivityCallback. openNextScreen is
                            // not called on this route.
                            AppOpenAdCallback fullScreenContentCallback = new AppOpenAdCallback(appOpenManager, callback);
                            AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                            Intrinsics.checkNotNull(appOpenAd);
                            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                            AppOpenAd appOpenAd2 = appOpenManager.appOpenAd;
                            Intrinsics.checkNotNull(appOpenAd2);
                            appOpenAd2.show(firstActivity);
                            return;
                        }
                    }
                }
                // Second route, reached only when the app-open conditions fail: ad type HOMEADS,
                // home-open type on and not premium.
                AdsPref adsPref3 = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref3);
                if (Intrinsics.areEqual(adsPref3.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    AdsPref adsPref4 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref4);
                    if (Intrinsics.areEqual(adsPref4.getAdType(), Constant.Companion.getHOMEADS())) {
                        AdsPref adsPref5 = firstActivity.adsPref;
                        Intrinsics.checkNotNull(adsPref5);
                        if (Intrinsics.areEqual(adsPref5.getAdTypeHomeOpen(), Constant.Companion.getAD_TYPE_ON()) && Constant.Companion.is_PrimeMem().equals("off")) {
                            // HomeAdState collects the activity, dialog, prefs and listener that
                            // the click and dismiss listeners below read. The arguments 10 and
                            // false are passed as they stand.
                            HomeAdState homeAdState = new HomeAdState(10, false);
                            homeAdState.activity = firstActivity;
                            Dialog dialog = new Dialog(firstActivity, android.R.style.Theme_Light);
                            homeAdState.dialog = dialog;
                            // The dialog is not cancelable, so the back button cannot close it.
                            // requestWindowFeature(1) is Window.FEATURE_NO_TITLE and must be
                            // called before setContentView.
                            dialog.setCancelable(false);
                            ((Dialog) homeAdState.dialog).requestWindowFeature(1);
                            View inflate = ((Dialog) homeAdState.dialog).getLayoutInflater().inflate(R.layout.timerview, null);
                            ((Dialog) homeAdState.dialog).setContentView(inflate);
                            View linearLayout = (LinearLayout) inflate.findViewById(R.id.layoutad);
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.background);
                            Glide.with(firstActivity).load(R.drawable.bev).into(imageView);
                            // A tap anywhere on the content gets listener kind 0, while a tap on
                            // the ad layout gets kind 1.
                            inflate.setOnClickListener(new HomeAdClickListener(homeAdState, 0));
                            linearLayout.setOnClickListener(new HomeAdClickListener(homeAdState, 1));
                            ((Dialog) homeAdState.dialog).setOnDismissListener(new HomeAdDismissListener(homeAdState, 1));
                            // A fresh AdsPref is built here instead of reusing the activity's. Its
                            // home-open value is compared with the literal "on". If that differs,
                            // the dialog is built but never shown and the next screen opens.
                            AdsPref adsPref6 = new AdsPref(firstActivity);
                            homeAdState.adsPref = adsPref6;
                            homeAdState.listener = new TypedCallback(firstActivity, 25);
                            if (adsPref6.getAdTypeHomeOpen().equals("on")) {
                                ((Dialog) homeAdState.dialog).show();
                                return;
                            } else {
                                firstActivity.openNextScreen();
                                return;
                            }
                        }
                    }
                }
                // Third route: ad type DIRECT, home banner type on and not premium.
                AdsPref adsPref7 = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref7);
                if (Intrinsics.areEqual(adsPref7.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    AdsPref adsPref8 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref8);
                    if (Intrinsics.areEqual(adsPref8.getAdType(), Constant.Companion.getDIRECT())) {
                        AdsPref adsPref9 = firstActivity.adsPref;
                        Intrinsics.checkNotNull(adsPref9);
                        if (Intrinsics.areEqual(adsPref9.getHomeAdTypeBanner(), Constant.Companion.getAD_TYPE_ON()) && Constant.Companion.is_PrimeMem().equals("off")) {
                            // The next screen opens first. Then the kind-1 task launches the
                            // home-ads URL about 10 ms later, on top of that screen.
                            firstActivity.openNextScreen();
                            new Handler().postDelayed(new AdDisplayTask(firstActivity, 1), 10L);
                            return;
                        }
                    }
                }
                // No ad route applied, so the app just moves on.
                firstActivity.openNextScreen();
                break;
            default:
                int initialCounter2 = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");
                try {
                    AdsPref adsPref10 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref10);
                    // Uri.parse does no validation. A bad or unhandled URL only fails inside
                    // startActivity, and the catch logs it and swallows it so the splash flow
                    // keeps going.
                    Uri parse = Uri.parse(adsPref10.getHomeAdsUrl());
                    startActivitySafely(firstActivity, new Intent("android.intent.action.VIEW", parse));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
