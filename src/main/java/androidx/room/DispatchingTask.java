/*
 * Runs one of twenty-five fixed actions chosen by kind, handing the three captured objects to a
 * static helper or to inline logic. The constructors decide which slot each object lands in: the
 * four-argument form stores obj2 as extra and obj3 as argument, and the boolean form stores them
 * the other way round. Kind 0 and kind 24 have their own constructors, which also fix extra to a
 * constant string. Every branch casts the slots to the types it expects, so if the kind and the
 * stored objects do not match, run fails with ClassCastException.
 */
package androidx.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.browser.customtabs.CustomTabsSession;

import com.applovin.impl.b1_2;
import com.applovin.impl.b8;
import com.applovin.impl.g5;
import com.applovin.impl.j4_2;
import com.applovin.impl.l2_2;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.r0_2;
import com.applovin.impl.t4_2;
import com.applovin.impl.u4_2;
import com.applovin.impl.v0_2;
import com.applovin.impl.v3_2;
import com.applovin.impl.y1_2;
import com.applovin.impl.z1_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdReviewListener;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinPostbackListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.onesignal.core.activities.PermissionsActivity;
import com.onesignal.core.internal.application.impl.n_2;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.internal.a0_2;
import com.startapp.sdk.internal.m1_2;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.load.LoadOperationState;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.core.properties.SdkProperties;
import com.unity3d.services.core.webview.WebView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import n2.i;

import org.json.JSONObject;

import q2.g;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchingTask implements Runnable {
    /**
     * Values 0 to 23 have their own case; every other value, including the 24 set by the
     * personalization constructor, falls to the default branch.
     */
    public final int kind;

    /**
     * In most branches this is the receiver passed first to the helper; its expected type depends
     * on kind.
     */
    public final Object owner;

    /**
     * Its type and meaning depend on kind and on which constructor filled it, since the
     * constructors disagree on slot order.
     */
    public final Object argument;

    public final Object extra;

    /**
     * Stores obj2 as argument and obj3 as extra, the reverse of the four-argument constructor
     * below, so the caller must pick the constructor that matches the branch's casts.
     */
    public DispatchingTask(int i, Object obj, Object obj2, Object obj3, boolean z3) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
        this.extra = obj3;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase) this.owner;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase, "this$0");
                Intrinsics.checkNotNullParameter((String) this.extra, "$sql");
                Intrinsics.checkNotNullParameter((List) this.argument, "$inputArguments");
                queryInterceptorDatabase.getClass();
                throw null;
            // Cases 1 to 22 only cast the three slots and forward them to a static helper; kind
            // alone chooses the helper, the casts and the order in which the slots are passed.
            case 1:
                String str = (String) this.extra;
                String str2 = (String) this.argument;
                com.applovin.impl.adview.a_2.m((com.applovin.impl.adview.a_2) this.owner, str, str2);
                return;
            case 2:
                com.applovin.impl.sdk.ad.b_2 appLovinAd = (com.applovin.impl.sdk.ad.b_2) this.extra;
                CustomTabsSession customTabsSession = (CustomTabsSession) this.argument;
                b1_2.a((b1_2) this.owner, appLovinAd, customTabsSession);
                return;
            case 3:
                List list = (List) this.argument;
                CustomTabsSession customTabsSession2 = (CustomTabsSession) this.extra;
                b1_2.b((b1_2) this.owner, list, customTabsSession2);
                return;
            case 4:
                com.applovin.impl.sdk.network.e_2 postbackRequest = (com.applovin.impl.sdk.network.e_2) this.extra;
                AppLovinPostbackListener appLovinPostbackListener = (AppLovinPostbackListener) this.argument;
                b8.e((b8) this.owner, postbackRequest, appLovinPostbackListener);
                return;
            case 5:
                u4_2 mediationBidInfo = (u4_2) this.extra;
                t4_2.a_2 mediationListener = (t4_2.a_2) this.argument;
                g5.e((g5) this.owner, mediationBidInfo, mediationListener);
                return;
            case 6:
                Executor executor = (Executor) this.extra;
                j4_2.b_2 executorCallback = (j4_2.b_2) this.argument;
                j4_2.d((j4_2) this.owner, executor, executorCallback);
                return;
            case 7:
                String str3 = (String) this.extra;
                MaxAd maxAd = (MaxAd) this.argument;
                l2_2.B((MaxAdReviewListener) this.owner, str3, maxAd);
                return;
            case 8:
                com.applovin.impl.mediation.ads.a_2.a_3 maxAdViewAdListener = (com.applovin.impl.mediation.ads.a_2.a_3) this.extra;
                com.applovin.impl.mediation.d.b_2 mediationAdResult = (com.applovin.impl.mediation.d.b_2) this.argument;
                MaxAdViewImpl.b((MaxAdViewImpl) this.owner, maxAdViewAdListener, mediationAdResult);
                return;
            case 9:
                String str4 = (String) this.extra;
                MaxError maxError = (MaxError) this.argument;
                MaxFullscreenAdImpl.b_2.a((MaxFullscreenAdImpl.b_2) this.owner, str4, maxError);
                return;
            case 10:
                com.applovin.impl.sdk.network.d postbackRequest2 = (com.applovin.impl.sdk.network.d) this.extra;
                AppLovinPostbackListener appLovinPostbackListener2 = (AppLovinPostbackListener) this.argument;
                com.applovin.impl.sdk.network.b_2.e((com.applovin.impl.sdk.network.b_2) this.owner, postbackRequest2, appLovinPostbackListener2);
                return;
            case 11:
                r0_2 adActivityRecord = (r0_2) this.extra;
                Activity activity = (Activity) this.argument;
                v0_2.b((v0_2) this.owner, adActivityRecord, activity);
                return;
            case 12:
                View view = (View) this.extra;
                List list2 = (List) this.argument;
                v3_2.b((v3_2) this.owner, view, list2);
                return;
            case 13:
                String str5 = (String) this.extra;
                Runnable runnable = (Runnable) this.argument;
                v3_2.c((v3_2) this.owner, str5, runnable);
                return;
            case 14:
                y1_2 adTrackingEvent = (y1_2) this.extra;
                List list3 = (List) this.argument;
                z1_2.b((z1_2) this.owner, adTrackingEvent, list3);
                return;
            case 15:
                Runnable runnable2 = (Runnable) this.extra;
                n_2 applicationLifecycleHandler = (n_2) this.argument;
                n_2.a((n_2) this.owner, runnable2, applicationLifecycleHandler);
                return;
            case 16:
                Ad ad = (Ad) this.extra;
                Context context = (Context) this.argument;
                // Here, and in kinds 17 and 20, owner holds a listener that is handed to another
                // class's static helper, not an instance of the helper's own class.
                a0_2.a((AdEventListener) this.owner, ad, context);
                return;
            case 17:
                View view2 = (View) this.extra;
                Context context2 = (Context) this.argument;
                m1_2.a((BannerListener) this.owner, view2, context2);
                return;
            case 18:
                // Kinds 18 to 20 read the error from argument and the message string from extra,
                // so they must be built with the four-argument constructor's slot order.
                UnityAds.UnityAdsLoadError unityAdsLoadError = (UnityAds.UnityAdsLoadError) this.argument;
                String str6 = (String) this.extra;
                LoadOperationState.b((LoadOperationState) this.owner, unityAdsLoadError, str6);
                return;
            case 19:
                UnityAds.UnityAdsShowError unityAdsShowError = (UnityAds.UnityAdsShowError) this.argument;
                String str7 = (String) this.extra;
                ShowOperationState.c((ShowOperationState) this.owner, unityAdsShowError, str7);
                return;
            case 20:
                UnityAds.UnityAdsInitializationError unityAdsInitializationError = (UnityAds.UnityAdsInitializationError) this.argument;
                String str8 = (String) this.extra;
                SdkProperties.a((IUnityAdsInitializationListener) this.owner, unityAdsInitializationError, str8);
                return;
            case 21:
                String str9 = (String) this.extra;
                ValueCallback valueCallback = (ValueCallback) this.argument;
                WebView.a((WebView) this.owner, str9, valueCallback);
                return;
            case 22:
                String[] strArr = (String[]) this.extra;
                PermissionsActivity.a((PermissionsActivity) this.owner, strArr, (int[]) this.argument);
                return;
            case 23:
                Intent intent = (Intent) this.extra;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                i intentBinder = (i) this.owner;
                intentBinder.getClass();
                // The finally block completes taskCompletionSource with a null result whether b
                // returns or throws, so anything waiting on its Task is released; an exception
                // from b still leaves run after that.
                try {
                    intentBinder.b(intent);
                    return;
                } finally {
                    taskCompletionSource.setResult(null);
                }
            default:
                // Logs a personalization choice once per arm key.
                g personalizationManager = (g) this.owner;
                String armKey = (String) this.extra;
                r2.e_2 personalizationConfig = (r2.e_2) this.argument;
                // From here on, b of this object supplies the analytics object through get, and c
                // is the map of choice ids already logged, keyed by arm key.
                S.g personalization = personalizationManager.a;
                y1.b_2 analytics = (y1.b_2) ((f2.b_2) personalization.b).get();
                // When no analytics object is available, nothing is logged and nothing is written
                // to the logged-choice map, so a later run can still log the same choice.
                if (analytics == null) {
                    return;
                }
                JSONObject jSONObject = personalizationConfig.e;
                // Both JSON objects must hold at least one key; an empty e or b ends the task
                // before any lookup.
                if (jSONObject.length() < 1) {
                    return;
                }
                JSONObject jSONObject2 = personalizationConfig.b;
                if (jSONObject2.length() < 1) {
                    return;
                }
                // With the dedicated constructor, the arm key is the fixed string set there; if e
                // has no object under that key, optJSONObject returns null and the task ends.
                JSONObject optJSONObject = jSONObject.optJSONObject(armKey);
                if (optJSONObject == null) {
                    return;
                }
                // optString returns an empty string for a missing key, so an entry without
                // choiceId is skipped just like one with an empty value.
                String optString = optJSONObject.optString("choiceId");
                if (optString.isEmpty()) {
                    return;
                }
                Map loggedChoices = (Map) personalization.c;
                // The check and the put happen under one lock on the map, so two tasks racing with
                // the same choice log it only once. For example, if the map holds key to "c1", a
                // new "c1" returns here, while "c2" replaces it and is logged; the events are sent
                // after the lock is released.
                synchronized (loggedChoices) {
                    if (optString.equals(((Map) personalization.c).get(armKey))) {
                        return;
                    }
                    ((Map) personalization.c).put(armKey, optString);
                }
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", armKey);
                // arm_value is read from b under the same key and is empty when b lacks that key;
                // arm_index falls back to -1 when armIndex is absent or not numeric.
                bundle.putString("arm_value", jSONObject2.optString(armKey));
                bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                bundle.putString("group", optJSONObject.optString("group"));
                y1.c_2 analyticsConnector = (y1.c_2) analytics;
                // The assignment bundle is sent before the bundle carrying the choice id as _fpid;
                // both calls pass "fp" as the first argument.
                analyticsConnector.a("fp", "personalization_assignment", bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putString("_fpid", optString);
                analyticsConnector.a("fp", "_fpc", bundle2);
                return;
        }
    }

    /**
     * Builds a kind 0 task with extra fixed to an INSERT OR REPLACE statement on the Preference
     * table and the given list as its input arguments.
     */
    public DispatchingTask(QueryInterceptorDatabase queryInterceptorDatabase, ArrayList arrayList) {
        this.kind = 0;
        this.owner = queryInterceptorDatabase;
        this.extra = "INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)";
        this.argument = arrayList;
    }

    /**
     * The general constructor: obj2 goes to extra and obj3 to argument.
     */
    public DispatchingTask(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
        this.argument = obj3;
    }

    /**
     * Builds the default-branch task (kind 24) with extra fixed to the arm key "AppSettingTwo", so
     * run considers only that arm's entry.
     */
    public DispatchingTask(g personalizationManager, r2.e_2 personalizationConfig) {
        this.kind = 24;
        this.owner = personalizationManager;
        this.extra = "AppSettingTwo";
        this.argument = personalizationConfig;
    }
}
