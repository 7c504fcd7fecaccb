/*
 * Bundles many unrelated deferred actions into one Runnable. In run, the integer type picks which
 * action to perform on the stored target and argument. Each case casts those two objects to the
 * classes it expects, so whoever builds an instance must pair a type with matching objects, or run
 * fails with a ClassCastException. The actions include provider registration, thread setup before
 * a task, callable completion, Room and WorkManager callbacks, and hand-offs to ad SDK classes.
 * They also include a ring of trading screens, each of which forwards serialized asset data to the
 * next one. Two cases are moved into the private helpers a and b, and screen launches go through
 * startActivityLogged, which writes a log line before starting the activity.
 */
package app.dispatch;

import action.ActionTarget;
import com.bramedor.learntrading.databinding.ActivityBinding;
import concurrent.TaskCompletion;
import concurrent.ThreadConfig;
import app.consent.AppEventDispatcher;
import deferred.ProviderHandler;
import deferred.ProviderReference;
import model.NameHolder;
import kotlin.jvm.internal.Intrinsics;
import futures.CancellableFuture;
import com.google.gson.Gson;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Process;
import android.os.StrictMode;
import android.view.MotionEvent;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.DispatchQueue;
import androidx.room.InvalidationTracker;
import androidx.room.MultiInstanceInvalidationClient;
import androidx.room.MultiInstanceInvalidationClient$1;
import androidx.room.MultiInstanceInvalidationClient$callback$1;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.TransactionExecutor;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.WorkForegroundRunnable;
import androidx.work.impl.utils.futures.SettableFuture;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.adview.a_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.nativeAd.b_2;
import com.applovin.sdk.AppLovinAd;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.BivesticActivity;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.bramedor.learntrading.myAssets.CusecActivity;
import com.bramedor.learntrading.myAssets.DMTechActivity;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;
import com.bramedor.learntrading.myAssets.LumiusActivity;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;
import com.bramedor.learntrading.myAssets.RedWinActivity;
import com.bramedor.learntrading.myAssets.SparrowActivity;
import com.bramedor.learntrading.screen.MasterActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * All three fields are final and set only in the constructor, so any locking needed by an action
 * is done on the objects passed in rather than on this instance.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selector for run: values 0 to 28 each have their own case, and any other value, negative or
     * above 28, falls to the default case.
     */
    public final int type;

    /**
     * The object acted on. Its expected class depends on type, for example a LazyProvider for type
     * 0, a screen activity for types 5 to 14 and 16, or a JobInfoSchedulerService for type 15.
     */
    public final Object target;

    /**
     * The second input for the action, such as a provider reference, the Runnable to wrap, the
     * slide-out animation or, for type 15, the JobParameters handed back to the job service.
     */
    public final Object argument;

    /**
     * Stores the three values without checking them, so a mismatch between type and the object
     * classes shows up only when run casts them.
     */
    public TaskRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Handles type 1, registering a provider with the listener holder. While values is still null
     * the reference is queued in providers; once values exists the reference is resolved at once
     * through get and its result is stored. Both branches run while holding the holder's monitor,
     * so the null check and the add cannot interleave with other code that locks the same holder.
     */
    private final void a() {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        ProviderReference providerReference = (ProviderReference) this.argument;
        synchronized (listenerHolder) {
            // A null values list means the holder has not been resolved yet, so the reference is
            // kept for later instead of being resolved now.
            if (listenerHolder.values == null) {
                listenerHolder.providers.add(providerReference);
            } else {
                // get is called inside the synchronized block, so the holder stays locked until
                // the provider has produced its value.
                listenerHolder.values.add(providerReference.get());
            }
        }
    }

    /**
     * Handles type 19. It forwards a set of changed table names to each observer registered in the
     * client's invalidation tracker, except observers that are instances of
     * MultiInstanceInvalidationClient$1.
     */
    private final void b() {
        MultiInstanceInvalidationClient client = (MultiInstanceInvalidationClient) this.target;
        String[] tables = (String[]) this.argument;
        int i = MultiInstanceInvalidationClient$callback$1.b;
        // Kotlin's parameter checks throw with the given name if client or tables is null, before
        // any work is done.
        Intrinsics.checkNotNullParameter(client, "this$0");
        Intrinsics.checkNotNullParameter(tables, "$tables");
        InvalidationTracker invalidationTracker = client.b;
        // Observers receive this copy rather than the caller's array, so later writes to the
        // argument array do not reach them.
        String[] copyOf = Arrays.copyOf(tables, tables.length);
        invalidationTracker.getClass();
        Intrinsics.checkNotNullParameter(copyOf, "tables");
        // The loop runs while holding the lock of the observer collection it iterates, so other
        // code that locks the same collection cannot change it mid-iteration.
        synchronized (invalidationTracker.j_2) {
            for (Map.Entry entry : invalidationTracker.j_2) {
                Intrinsics.checkNotNullExpressionValue(entry, "(observer, wrapper)");
                InvalidationTracker.Observer observer = (InvalidationTracker.Observer) entry.getKey();
                InvalidationTracker.ObserverWrapper observerWrapper = (InvalidationTracker.ObserverWrapper) entry.getValue();
                observer.getClass();
                // Observers of that class are skipped. For example, with three observers of which
                // one is such an instance, b is called on only two wrappers.
                if (!(observer instanceof MultiInstanceInvalidationClient$1)) {
                    observerWrapper.b(copyOf);
                }
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The type selects which deferred action runs on target and argument.
        switch (this.type) {
            // Type 0 installs the given reference as the provider's delegate. This is allowed only
            // while the delegate is still the EMPTY_PROVIDER marker; a later run finds a different
            // delegate and throws IllegalStateException.
            case 0:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                ProviderReference providerReference = (ProviderReference) this.argument;
                if (lazyProvider.delegate == LazyProvider.EMPTY_PROVIDER) {
                    ProviderHandler handler;
                    // Reading and clearing the handler and swapping in the delegate happen in one
                    // locked step, so the handler is taken exactly once and the delegate stops
                    // being the marker at the same moment.
                    synchronized (lazyProvider) {
                        handler = lazyProvider.handler;
                        lazyProvider.handler = null;
                        lazyProvider.delegate = providerReference;
                    }
                    // The handler is called after the lock is released, so its work does not run
                    // while holding the provider's monitor.
                    handler.handle(providerReference);
                    return;
                }
                throw new IllegalStateException("provide() can be called only once.");
            // Type 1 delegates to a for the listener-holder update.
            case 1:
                a();
                return;
            // Type 2 configures the thread that executes this run and then runs the wrapped
            // Runnable on it.
            case 2:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                // The one-argument Process.setThreadPriority changes the calling thread, so the
                // priority applies to whichever thread executes this run.
                Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                // A null policy leaves the thread's current StrictMode policy as it was.
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                // The priority and policy are not restored after the Runnable returns, so they
                // stay on the thread for whatever it runs next.
                return;
            // Type 3 runs the Callable and reports its outcome to the TaskCompletion stored in the
            // dispatcher's target field, as either a result or an exception.
            case 3:
                Callable callable = (Callable) this.target;
                AppEventDispatcher appEventDispatcher = (AppEventDispatcher) this.argument;
                try {
                    // Only Exception and its subclasses are caught. An Error thrown by call
                    // propagates out of run, and neither setResult nor setException is called.
                    Object result = callable.call();
                    ((TaskCompletion) appEventDispatcher.target).setResult(result);
                    return;
                } catch (Exception e) {
                    ((TaskCompletion) appEventDispatcher.target).setException(e);
                    return;
                }
            // Type 4 passes only the name stored in the holder to perform, not the holder itself.
            case 4:
                ((ActionTarget) this.target).perform(((NameHolder) this.argument).name);
                return;
            // Type 5 sets the pattern that the other screen cases repeat. It serializes stockData
            // to JSON under the "stockData" extra, starts the next screen and finishes this one
            // with no transition. In every branch that does not throw, it then starts the
            // slide-out animation on the content layout.
            case 5:
                BivesticActivity bivesticActivity = (BivesticActivity) this.target;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                TranslateAnimation translateAnimation = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation, "$slideOutAnimation");
                // With exactly one correct prediction the first call only marks the flag.
                if (bivesticActivity.correctPredictions != 1 || bivesticActivity.isSettled) {
                    // The Intent names the next screen class explicitly, so it goes to exactly
                    // that activity.
                    Intent intent = new Intent(bivesticActivity, ElectroGemActivity.class);
                    Gson assetSerializer = new Gson();
                    MyAsset stockData = bivesticActivity.stockData;
                    if (stockData != null) {
                        // Gson turns the asset into a JSON string, so it travels as a String extra
                        // rather than as the object itself.
                        intent.putExtra("stockData", assetSerializer.toJson(stockData));
                        // Launching through startActivityLogged means each screen switch also
                        // writes the log line.
                        startActivityLogged(bivesticActivity, intent);
                        // Finishing this screen right after requesting the next one means the back
                        // stack does not grow as the screens repeat.
                        bivesticActivity.finish();
                        // Passing 0 for both the enter and exit animations replaces the default
                        // activity transition with none.
                        bivesticActivity.overridePendingTransition(0, 0);
                    } else {
                        // A null stockData means the lateinit property was never set. Kotlin's
                        // helper throws here, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    bivesticActivity.isSettled = true;
                }
                // The animation starts in both branches, including after finish was requested. A
                // binding that was never set throws instead.
                ActivityBinding activityBinding = bivesticActivity.binding;
                if (activityBinding != null) {
                    activityBinding.contentLayout.startAnimation(translateAnimation);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 6 follows the same flow for CamicoActivity, using its correctPrediction count
            // and isReady flag, and launches DMTechActivity.
            case 6:
                CamicoActivity camicoActivity = (CamicoActivity) this.target;
                Intrinsics.checkNotNullParameter(camicoActivity, "this$0");
                TranslateAnimation translateAnimation2 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation2, "$slideOutAnimation");
                if (camicoActivity.correctPrediction != 1 || camicoActivity.isReady) {
                    Intent intent2 = new Intent(camicoActivity, DMTechActivity.class);
                    Gson assetSerializer2 = new Gson();
                    MyAsset myAsset = camicoActivity.stockData;
                    if (myAsset != null) {
                        intent2.putExtra("stockData", assetSerializer2.toJson(myAsset));
                        startActivityLogged(camicoActivity, intent2);
                        camicoActivity.finish();
                        camicoActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    camicoActivity.isReady = true;
                }
                ActivityBinding activityBinding2 = camicoActivity.binding;
                if (activityBinding2 != null) {
                    activityBinding2.contentLayout.startAnimation(translateAnimation2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 7 is the same flow for CusecActivity with the predictionCompleted flag,
            // launching MasterActivity.
            case 7:
                CusecActivity cusecActivity = (CusecActivity) this.target;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                TranslateAnimation translateAnimation3 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation3, "$slideOutAnimation");
                if (cusecActivity.correctPredictions != 1 || cusecActivity.predictionCompleted) {
                    Intent intent3 = new Intent(cusecActivity, MasterActivity.class);
                    Gson assetSerializer3 = new Gson();
                    MyAsset myAsset2 = cusecActivity.stockData;
                    if (myAsset2 != null) {
                        intent3.putExtra("stockData", assetSerializer3.toJson(myAsset2));
                        startActivityLogged(cusecActivity, intent3);
                        cusecActivity.finish();
                        cusecActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    cusecActivity.predictionCompleted = true;
                }
                ActivityBinding activityBinding3 = cusecActivity.binding;
                if (activityBinding3 != null) {
                    activityBinding3.contentLayout.startAnimation(translateAnimation3);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 8 is the same flow for DMTechActivity with the isUserPaused flag, launching
            // RedWinActivity.
            case 8:
                DMTechActivity dMTechActivity = (DMTechActivity) this.target;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                TranslateAnimation translateAnimation4 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation4, "$slideOutAnimation");
                if (dMTechActivity.correctPredictions != 1 || dMTechActivity.isUserPaused) {
                    Intent intent4 = new Intent(dMTechActivity, RedWinActivity.class);
                    Gson assetSerializer4 = new Gson();
                    MyAsset myAsset3 = dMTechActivity.stockData;
                    if (myAsset3 != null) {
                        intent4.putExtra("stockData", assetSerializer4.toJson(myAsset3));
                        startActivityLogged(dMTechActivity, intent4);
                        dMTechActivity.finish();
                        dMTechActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    dMTechActivity.isUserPaused = true;
                }
                ActivityBinding activityBinding4 = dMTechActivity.binding;
                if (activityBinding4 != null) {
                    activityBinding4.contentLayout.startAnimation(translateAnimation4);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 9 is the same flow for ElectroGemActivity with the running2 flag, launching
            // LumiusActivity.
            case 9:
                ElectroGemActivity electroGemActivity = (ElectroGemActivity) this.target;
                Intrinsics.checkNotNullParameter(electroGemActivity, "this$0");
                TranslateAnimation translateAnimation5 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation5, "$slideOutAnimation");
                if (electroGemActivity.correctPredictions != 1 || electroGemActivity.running2) {
                    Intent intent5 = new Intent(electroGemActivity, LumiusActivity.class);
                    Gson assetSerializer5 = new Gson();
                    MyAsset myAsset4 = electroGemActivity.stockData;
                    if (myAsset4 != null) {
                        intent5.putExtra("stockData", assetSerializer5.toJson(myAsset4));
                        startActivityLogged(electroGemActivity, intent5);
                        electroGemActivity.finish();
                        electroGemActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    electroGemActivity.running2 = true;
                }
                ActivityBinding activityBinding5 = electroGemActivity.binding;
                if (activityBinding5 != null) {
                    activityBinding5.contentLayout.startAnimation(translateAnimation5);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 10 is the same flow for LumiusActivity with the isPaused flag, launching
            // PurpleRainActivity.
            case 10:
                LumiusActivity lumiusActivity = (LumiusActivity) this.target;
                Intrinsics.checkNotNullParameter(lumiusActivity, "this$0");
                TranslateAnimation translateAnimation6 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation6, "$slideOutAnimation");
                if (lumiusActivity.correctPredictions != 1 || lumiusActivity.isPaused) {
                    Intent intent6 = new Intent(lumiusActivity, PurpleRainActivity.class);
                    Gson assetSerializer6 = new Gson();
                    MyAsset myAsset5 = lumiusActivity.stockData;
                    if (myAsset5 != null) {
                        intent6.putExtra("stockData", assetSerializer6.toJson(myAsset5));
                        startActivityLogged(lumiusActivity, intent6);
                        lumiusActivity.finish();
                        lumiusActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    lumiusActivity.isPaused = true;
                }
                ActivityBinding activityBinding6 = lumiusActivity.binding;
                if (activityBinding6 != null) {
                    activityBinding6.contentLayout.startAnimation(translateAnimation6);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 11 is the same flow for MicraGreenActivity with the isSelected flag, launching
            // SparrowActivity.
            case 11:
                MicraGreenActivity micraGreenActivity = (MicraGreenActivity) this.target;
                Intrinsics.checkNotNullParameter(micraGreenActivity, "this$0");
                TranslateAnimation translateAnimation7 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation7, "$slideOutAnimation");
                if (micraGreenActivity.correctPredictions != 1 || micraGreenActivity.isSelected) {
                    Intent intent7 = new Intent(micraGreenActivity, SparrowActivity.class);
                    Gson assetSerializer7 = new Gson();
                    MyAsset myAsset6 = micraGreenActivity.stockData;
                    if (myAsset6 != null) {
                        intent7.putExtra("stockData", assetSerializer7.toJson(myAsset6));
                        startActivityLogged(micraGreenActivity, intent7);
                        micraGreenActivity.finish();
                        micraGreenActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    micraGreenActivity.isSelected = true;
                }
                ActivityBinding activityBinding7 = micraGreenActivity.binding;
                if (activityBinding7 != null) {
                    activityBinding7.contentLayout.startAnimation(translateAnimation7);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 12 is the same flow for PurpleRainActivity with the isActive flag, launching
            // CusecActivity.
            case 12:
                PurpleRainActivity purpleRainActivity = (PurpleRainActivity) this.target;
                Intrinsics.checkNotNullParameter(purpleRainActivity, "this$0");
                TranslateAnimation translateAnimation8 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation8, "$slideOutAnimation");
                if (purpleRainActivity.correctPredictions != 1 || purpleRainActivity.isActive) {
                    Intent intent8 = new Intent(purpleRainActivity, CusecActivity.class);
                    Gson assetSerializer8 = new Gson();
                    MyAsset myAsset7 = purpleRainActivity.stockData;
                    if (myAsset7 != null) {
                        intent8.putExtra("stockData", assetSerializer8.toJson(myAsset7));
                        startActivityLogged(purpleRainActivity, intent8);
                        purpleRainActivity.finish();
                        purpleRainActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    purpleRainActivity.isActive = true;
                }
                ActivityBinding activityBinding8 = purpleRainActivity.binding;
                if (activityBinding8 != null) {
                    activityBinding8.contentLayout.startAnimation(translateAnimation8);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 13 is the same flow for RedWinActivity with the isLoaded flag, launching
            // BivesticActivity. Together the eleven screen cases form one closed cycle: Bivestic,
            // ElectroGem, Lumius, PurpleRain, Cusec, Master, MicraGreen, Sparrow, Camico, DMTech,
            // RedWin and back to Bivestic.
            case 13:
                RedWinActivity redWinActivity = (RedWinActivity) this.target;
                Intrinsics.checkNotNullParameter(redWinActivity, "this$0");
                TranslateAnimation translateAnimation9 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation9, "$slideOutAnimation");
                if (redWinActivity.correctPredictions != 1 || redWinActivity.isLoaded) {
                    Intent intent9 = new Intent(redWinActivity, BivesticActivity.class);
                    Gson assetSerializer9 = new Gson();
                    MyAsset myAsset8 = redWinActivity.stockData;
                    if (myAsset8 != null) {
                        intent9.putExtra("stockData", assetSerializer9.toJson(myAsset8));
                        startActivityLogged(redWinActivity, intent9);
                        redWinActivity.finish();
                        redWinActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    redWinActivity.isLoaded = true;
                }
                ActivityBinding activityBinding9 = redWinActivity.binding;
                if (activityBinding9 != null) {
                    activityBinding9.contentLayout.startAnimation(translateAnimation9);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 14 is the same flow for SparrowActivity, using its correctPrediction count and
            // tradeCompleted flag, and launches CamicoActivity.
            case 14:
                SparrowActivity sparrowActivity = (SparrowActivity) this.target;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                TranslateAnimation translateAnimation10 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation10, "$slideOutAnimation");
                if (sparrowActivity.correctPrediction != 1 || sparrowActivity.tradeCompleted) {
                    Intent intent10 = new Intent(sparrowActivity, CamicoActivity.class);
                    Gson assetSerializer10 = new Gson();
                    MyAsset myAsset9 = sparrowActivity.stockData;
                    if (myAsset9 != null) {
                        intent10.putExtra("stockData", assetSerializer10.toJson(myAsset9));
                        startActivityLogged(sparrowActivity, intent10);
                        sparrowActivity.finish();
                        sparrowActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    sparrowActivity.tradeCompleted = true;
                }
                ActivityBinding activityBinding10 = sparrowActivity.binding;
                if (activityBinding10 != null) {
                    activityBinding10.contentLayout.startAnimation(translateAnimation10);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 15 tells the job service that the job for these parameters is done, and the
            // false argument asks JobScheduler not to reschedule it.
            case 15:
                int unused = JobInfoSchedulerService.a;
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            // Type 16 is the same screen flow for MasterActivity with the isPaused flag, launching
            // MicraGreenActivity.
            case 16:
                MasterActivity masterActivity = (MasterActivity) this.target;
                Intrinsics.checkNotNullParameter(masterActivity, "this$0");
                TranslateAnimation translateAnimation11 = (TranslateAnimation) this.argument;
                Intrinsics.checkNotNullParameter(translateAnimation11, "$slideOutAnimation");
                if (masterActivity.correctPredictions != 1 || masterActivity.isPaused) {
                    Intent intent11 = new Intent(masterActivity, MicraGreenActivity.class);
                    Gson assetSerializer11 = new Gson();
                    MyAsset myAsset10 = masterActivity.stockData;
                    if (myAsset10 != null) {
                        intent11.putExtra("stockData", assetSerializer11.toJson(myAsset10));
                        startActivityLogged(masterActivity, intent11);
                        masterActivity.finish();
                        masterActivity.overridePendingTransition(0, 0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("stockData");
                        throw null;
                    }
                } else {
                    masterActivity.isPaused = true;
                }
                ActivityBinding activityBinding11 = masterActivity.binding;
                if (activityBinding11 != null) {
                    activityBinding11.contentLayout.startAnimation(translateAnimation11);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Type 17 delivers the loaded Typeface to the font callback.
            case 17:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 18:
                DispatchQueue dispatchQueue = (DispatchQueue) this.target;
                Intrinsics.checkNotNullParameter(dispatchQueue, "this$0");
                Intrinsics.checkNotNullParameter((Runnable) this.argument, "$runnable");
                dispatchQueue.getClass();
                throw null;
            // Type 19 delegates to b for the invalidation fan-out.
            case 19:
                b();
                return;
            case 20:
                QueryInterceptorDatabase queryInterceptorDatabase = (QueryInterceptorDatabase) this.target;
                Intrinsics.checkNotNullParameter(queryInterceptorDatabase, "this$0");
                Intrinsics.checkNotNullParameter((String) this.argument, "$sql");
                queryInterceptorDatabase.getClass();
                throw null;
            // Type 21 runs the command and then, in the finally block, calls a on the executor.
            // That call happens whether the command returns normally or throws, and an exception
            // from the command still propagates afterwards.
            case 21:
                Runnable runnable = (Runnable) this.target;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                TransactionExecutor transactionExecutor = (TransactionExecutor) this.argument;
                Intrinsics.checkNotNullParameter(transactionExecutor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    transactionExecutor.a();
                }
            // In type 22, when isCancelled on the wrapper's q returns true, the argument future is
            // cancelled with mayInterruptIfRunning set to true. Otherwise this run does nothing.
            case 22:
                if (((WorkerWrapper) this.target).q.isCancelled()) {
                    ((CancellableFuture) this.argument).cancel(true);
                    return;
                }
                return;
            // Type 23 passes the tracker's current e value to each listener in the list, in list
            // order. An empty list makes this run a no-op.
            case 23:
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(list, "$listenersList");
                ConstraintTracker constraintTracker = (ConstraintTracker) this.argument;
                Intrinsics.checkNotNullParameter(constraintTracker, "this$0");
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((ConstraintListener) it.next()).a(constraintTracker.e);
                }
                return;
            // In type 24, if a on the foreground runnable is not cancelled, the argument future is
            // given, through k, the future returned by getForegroundInfoAsync. If a is cancelled,
            // the argument future is cancelled with interruption allowed instead.
            case 24:
                WorkForegroundRunnable workForegroundRunnable = (WorkForegroundRunnable) this.target;
                if (!workForegroundRunnable.a.isCancelled()) {
                    ((SettableFuture) this.argument).k(workForegroundRunnable.d.getForegroundInfoAsync());
                    return;
                } else {
                    ((SettableFuture) this.argument).cancel(true);
                    return;
                }
            // Types 25 to 28 only pass target and argument to static methods of the named classes.
            // The casts shown fix which object types each of these types accepts.
            case 25:
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                return;
            case 26:
                a_2.a((a_2) this.target, (MotionEvent) this.argument);
                return;
            case 27:
                a_2.t((a_2) this.target, (WebView) this.argument);
                return;
            case 28:
                a_2.n((a_2) this.target, (AppLovinAd) this.argument);
                return;
            // Any type not matched above, including values below 0 or above 28, reaches this case,
            // so a wrong type paired with other objects fails here with a ClassCastException.
            default:
                b_2.e((b_2) this.target, (AppLovinNativeAdImpl) this.argument);
                return;
        }
    }

    /**
     * Starts an activity from the given context after writing a fixed debug line through Logger.
     * The line is written even when intent is null; in that case nothing is started and the method
     * returns quietly. A null context with a non-null intent fails with a NullPointerException at
     * startActivity.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
