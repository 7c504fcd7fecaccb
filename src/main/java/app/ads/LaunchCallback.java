/*
 * Handles two launch callbacks for FirstActivity. onComplete runs when a Task with a Boolean
 * result finishes. It reads the "AppSettingTwo" JSON from Remote Config into MyAds and the Config
 * statics, saves the ad settings, starts the ad SDKs chosen by the stored ad type, and creates the
 * AppOpenManager when app-open ads apply. It then either shows a blocking update dialog or posts
 * AdDisplayTask kind 0 after the splash delay. onQueryPurchasesResponse marks the user premium in
 * memory and in preferences. The premium flag is read here and in AdDisplayTask, so it changes ad
 * choices only if it is set before those reads.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsModels.MyAds;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.GDPR;
import com.bramedor.learntrading.screen.FirstActivity;
import com.bramedor.learntrading.utility.AppOpenManager;
import com.bramedor.learntrading.utility.SuperApp;
import com.unity3d.ads.UnityAds;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchCallback implements OnCompleteListener, PurchasesResponseListener {
    /**
     * Read only by onQueryPurchasesResponse, where 1 and any other value do the same work.
     * onComplete ignores it.
     */
    public final int _kind;

    public final FirstActivity activity;

    public LaunchCallback(FirstActivity firstActivity, int kind) {
        this._kind = kind;
        this.activity = firstActivity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        FirstActivity firstActivity = this.activity;
        int initialCounter = FirstActivity.initialCounter;
        Intrinsics.checkNotNullParameter(firstActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task ends the callback with nothing done: no SDK init, no update dialog and no
        // posted AdDisplayTask.
        if (task.isSuccessful()) {
            Boolean bool = (Boolean) task.getResult();
            FirebaseRemoteConfig remoteConfig = firstActivity.firebaseRemoteConfig;
            // Throws UninitializedPropertyAccessException if firebaseRemoteConfig was never
            // assigned.
            if (remoteConfig == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseRemoteConfig");
                throw null;
            }
            // An absent "AppSettingTwo" reads as "".
            String settingsJson = remoteConfig.getString("AppSettingTwo");

            try {
                Gson jsonMapper = new Gson();
                // Gson maps the JSON onto MyAds. Only JsonSyntaxException is caught. After such an
                // error the earlier myAdsSetting and Config values stay in place, and the flow
                // goes on to SDK init with whatever AdsPref already holds.
                Object fromJson = jsonMapper.fromJson(settingsJson, MyAds.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                firstActivity.myAdsSetting = (MyAds) fromJson;
                Config.Companion companion = Config.Companion;
                Integer isForceUpdate = ((MyAds) fromJson).isForceUpdate();
                // Each Integer and String getter must return a value. A null fails checkNotNull
                // with a NullPointerException, which this catch does not handle.
                Intrinsics.checkNotNull(isForceUpdate);
                // A value of 1 here later makes the update dialog take the place of the ad flow.
                companion.setIS_FORCE_APP_UPDATE(isForceUpdate.intValue());
                // The lateinit guard is repeated on every read. myAdsSetting was assigned just
                // above, so it cannot be null here.
                MyAds myAds = firstActivity.myAdsSetting;
                if (myAds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
                    throw null;
                }
                String updateAppLink = myAds.getUpdateAppLink();
                Intrinsics.checkNotNull(updateAppLink);
                companion.setAPP_UPDATE_LINK(updateAppLink);
                MyAds myAds2 = firstActivity.myAdsSetting;
                if (myAds2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
                    throw null;
                }
                Integer openAdsCounter = myAds2.getOpenAdsCounter();
                Intrinsics.checkNotNull(openAdsCounter);
                companion.setOPEN_ADS_INTERVAL(openAdsCounter.intValue());
                MyAds myAds3 = firstActivity.myAdsSetting;
                if (myAds3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
                    throw null;
                }
                Integer perDayTradeCounter = myAds3.getPerDayTradeCounter();
                Intrinsics.checkNotNull(perDayTradeCounter);
                companion.setPER_DAY_TRADECOUNTER(perDayTradeCounter.intValue());
                MyAds myAds4 = firstActivity.myAdsSetting;
                if (myAds4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myAdsSetting");
                    throw null;
                }
                Integer isPayOption = myAds4.isPayOption();
                Intrinsics.checkNotNull(isPayOption);
                companion.setIS_PAY_OPTION(isPayOption.intValue());
                // The app-open unit id is read from AdsPref only after saveAdsSettings has run.
                firstActivity.saveAdsSettings();
                AdsPref adsPref24 = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref24);
                AppOpenManager.adUnitId = adsPref24.getAdMobAppOpenAdsId();
            } catch (JsonSyntaxException e) {
                Log.e("ContentValues", "Error parsing JSON", e);
            }
            AdsPref adsPref25 = firstActivity.adsPref;
            Intrinsics.checkNotNull(adsPref25);
            // SDKs start only when ad status is on, and the ad type picks which ones. An ad type
            // matching no branch starts no SDK but still reaches the app-open check below.
            if (Intrinsics.areEqual(adsPref25.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
                AdsPref adsPref26 = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref26);
                String adType = adsPref26.getAdType();
                // FAN path: Audience Network first, then Mobile Ads with logger kind 0, a consent
                // update, AppLovin with MAX mediation, and Unity with UnityInitTracker.
                if (Intrinsics.areEqual(adType, Constant.Companion.getFAN())) {
                    AudienceNetworkAds.initialize(firstActivity.getApplicationContext());
                    MobileAds.initialize(firstActivity.getApplicationContext(), new AdapterStatusLogger(0));
                    GDPR.Companion.updateConsentStatus(firstActivity);
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).setMediationProvider("max");
                    // The empty lambda means the AppLovin init result is not acted on.
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).initializeSdk(configuration -> { });
                    String sdkKey = AppLovinSdk.getInstance(firstActivity.getApplicationContext()).getSdkKey();
                    // Compares the SDK key with the APPLOVIN_SDK_KEY string resource. A mismatch
                    // only logs an error and does not stop startup.
                    if (!Intrinsics.areEqual(sdkKey, firstActivity.getString(R.string.APPLOVIN_SDK_KEY))) {
                        Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
                    }
                    Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey);
                    Context applicationContext = firstActivity.getApplicationContext();
                    AdsPref adsPref27 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref27);
                    UnityAds.initialize(applicationContext, adsPref27.getUnityGameId(), false, new UnityInitTracker(firstActivity));
                } else if (Intrinsics.areEqual(adType, "admob")) {
                    MobileAds.initialize(firstActivity.getApplicationContext(), new AdapterStatusLogger(1));
                    GDPR.Companion.updateConsentStatus(firstActivity);
                    AudienceNetworkAds.initialize(firstActivity.getApplicationContext());
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).setMediationProvider("max");
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).initializeSdk(configuration -> { });
                    String sdkKey2 = AppLovinSdk.getInstance(firstActivity.getApplicationContext()).getSdkKey();
                    if (!Intrinsics.areEqual(sdkKey2, firstActivity.getString(R.string.APPLOVIN_SDK_KEY))) {
                        Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
                    }
                    Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey2);
                    Context applicationContext2 = firstActivity.getApplicationContext();
                    AdsPref adsPref28 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref28);
                    UnityAds.initialize(applicationContext2, adsPref28.getUnityGameId(), false, new UnityInitReporter(firstActivity));
                } else if (Intrinsics.areEqual(adType, Constant.Companion.getUNITY())) {
                    Context applicationContext3 = firstActivity.getApplicationContext();
                    AdsPref adsPref29 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref29);
                    UnityAds.initialize(applicationContext3, adsPref29.getUnityGameId(), false, new UnityAdsInitListener(firstActivity));
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).setMediationProvider("max");
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).initializeSdk(configuration -> { });
                    String sdkKey3 = AppLovinSdk.getInstance(firstActivity.getApplicationContext()).getSdkKey();
                    if (!Intrinsics.areEqual(sdkKey3, firstActivity.getString(R.string.APPLOVIN_SDK_KEY))) {
                        Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
                    }
                    Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey3);
                } else if (Intrinsics.areEqual(adType, Constant.Companion.getAPPLOVIN())) {
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).setMediationProvider("max");
                    AppLovinSdk.getInstance(firstActivity.getApplicationContext()).initializeSdk(configuration -> { });
                    String sdkKey4 = AppLovinSdk.getInstance(firstActivity.getApplicationContext()).getSdkKey();
                    if (!Intrinsics.areEqual(sdkKey4, firstActivity.getString(R.string.APPLOVIN_SDK_KEY))) {
                        Log.e("ContentValues", "AppLovin ERROR : Please update your sdk key in the manifest file.");
                    }
                    Log.d("ContentValues", "AppLovin SDK Key : " + sdkKey4);
                    Context applicationContext4 = firstActivity.getApplicationContext();
                    AdsPref adsPref30 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref30);
                    UnityAds.initialize(applicationContext4, adsPref30.getUnityGameId(), false, new UnityInitListener(firstActivity));
                } else if (Intrinsics.areEqual(adType, Constant.Companion.getSTARTAPP())) {
                    // Records a consent entry of type "pas" with the current time and false, then
                    // turns off automatic interstitials. No other SDK starts on this path.
                    StartAppSDK.setUserConsent(firstActivity.getApplicationContext(), "pas", System.currentTimeMillis(), false);
                    StartAppAd.disableAutoInterstitial();
                }
                AdsPref adsPref31 = firstActivity.adsPref;
                Intrinsics.checkNotNull(adsPref31);
                // The AppOpenManager is created only under the same conditions AdDisplayTask
                // checks before reading superApp.appOpenManager. Without it, that read would fail
                // checkNotNull.
                if (Intrinsics.areEqual(adsPref31.getAdStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    AdsPref adsPref32 = firstActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref32);
                    if (Intrinsics.areEqual(adsPref32.getAdTypeAppOpen(), Constant.Companion.getAD_TYPE_ON()) && Constant.Companion.is_PrimeMem().equals("off")) {
                        SuperApp superApp = firstActivity.superApp;
                        Intrinsics.checkNotNull(superApp);
                        superApp.appOpenManager = new AppOpenManager(superApp);
                    }
                }
            }
            // Uses whatever IS_FORCE_APP_UPDATE holds, which is the earlier value if the JSON
            // could not be parsed.
            if (Config.Companion.getIS_FORCE_APP_UPDATE() == 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(firstActivity);
                // The dialog is non-cancelable and no AdDisplayTask is posted. The only way
                // forward is the UpdateButton listener (FirstClickListener kind 1).
                builder.setCancelable(false);
                View inflate = firstActivity.getLayoutInflater().inflate(R.layout.update_dialogue, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                builder.setView(inflate);
                Dialog dialog = builder.create();
                View findViewById = inflate.findViewById(R.id.UpdateButton);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                ((Button) findViewById).setOnClickListener(new FirstClickListener(firstActivity, 1));
                if (dialog.getWindow() != null) {
                    Window window = dialog.getWindow();
                    Intrinsics.checkNotNull(window);
                    // A transparent window background means only the inflated layout is drawn.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
                dialog.show();
            } else {
                // Posting on the main looper runs AdDisplayTask's dialogs and intents on the UI
                // thread, after splashDelayMillis.
                new Handler(Looper.getMainLooper()).postDelayed(new AdDisplayTask(firstActivity, 0), firstActivity.splashDelayMillis);
            }
        }
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List purchaseList) {
        switch (this._kind) {
            case 1:
                FirstActivity firstActivity = this.activity;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
                // Response code 0 is BillingResponseCode.OK. Any other code leaves premium
                // untouched, and this method never clears the flag.
                if (billingResult.getResponseCode() == 0) {
                    Iterator it = purchaseList.iterator();
                    while (it.hasNext()) {
                        // State 1 is PurchaseState.PURCHASED, so pending purchases are skipped.
                        // Each purchased item writes the flag again, so several purchases give the
                        // same result as one.
                        if (((Purchase) it.next()).getPurchaseState() == 1) {
                            Constant.Companion.set_PrimeMem("on");
                            SharedPreferences.Editor editor = firstActivity.prefsEditor;
                            if (editor == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            editor.putBoolean("isPremium", true);
                            SharedPreferences.Editor editor2 = firstActivity.prefsEditor;
                            if (editor2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            // apply saves to disk in the background, while the in-memory premium
                            // flag set above takes effect at once.
                            editor2.apply();
                        }
                    }
                    return;
                }
                return;
            default:
                // Same work as kind 1, run for every other kind.
                FirstActivity firstActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(firstActivity2, "this$0");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
                if (billingResult.getResponseCode() == 0) {
                    Iterator it2 = purchaseList.iterator();
                    while (it2.hasNext()) {
                        if (((Purchase) it2.next()).getPurchaseState() == 1) {
                            Constant.Companion.set_PrimeMem("on");
                            SharedPreferences.Editor editor3 = firstActivity2.prefsEditor;
                            if (editor3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            editor3.putBoolean("isPremium", true);
                            SharedPreferences.Editor editor4 = firstActivity2.prefsEditor;
                            if (editor4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            }
                            editor4.apply();
                        }
                    }
                    return;
                }
                return;
        }
    }
}
