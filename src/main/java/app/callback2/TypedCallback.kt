/*
 * Carries many unrelated callback interfaces in one class: each constructor stores an integer kind
 * and a target object, and most overrides cast target to the type they expect and forward the call
 * to it. Only adsDismiss, adsNotLoaded, onStateChanged and the kind-only constructor branch on
 * kind; every other override assumes one fixed target type. Some constructors build the target
 * themselves: a main-looper Handler, a two-int location buffer read by a(view), or a HashSet
 * exposed by items(). The session methods all cast target to E1_2, and checkSessionTimeout and
 * checkForegroundSession both end in startSession. Nothing checks the target's type up front, so a
 * callback built for one target and called through another interface fails at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callback2

import C0.E1_2
import C0.G0_2
import C0.I0_2
import C0.Q_2
import C0.R0_2
import C0.S1
import C0.W_2
import C0.b2_2
import C0.h0_2
import C0.u0_2
import C0.z_2

import L1.g
import L1.o
import L1.y_2

import O1.e_2

import Q1.i

import app.ads.PurchaseCheckListener as PurchasesQueryListener
import app.ads.UiUpdateRunnable as StoreUiAction

import tracking.TrackingListener

import app.ads.AssetViewLauncher

import callbacks.StockClickCallback

import android.app.ActivityManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryPurchasesParams
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzql
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.bramedor.learntrading.adsutil.AdsDismissInterface
import com.bramedor.learntrading.adsutil.AdsNotLoaded
import com.bramedor.learntrading.adsutil.Constant
import com.bramedor.learntrading.myAssets.BivesticActivity
import com.bramedor.learntrading.myAssets.CusecActivity
import com.bramedor.learntrading.myAssets.ElectroGemActivity
import com.bramedor.learntrading.myAssets.MicraGreenActivity
import com.bramedor.learntrading.myAssets.RedWinActivity
import com.bramedor.learntrading.screen.AddInfoActivity
import com.bramedor.learntrading.screen.AssetViewActivity
import com.bramedor.learntrading.screen.EducationInfoActivity
import com.bramedor.learntrading.screen.FirstActivity
import com.bramedor.learntrading.screen.HomeActivity
import com.bramedor.learntrading.screen.InAppStoreActivity
import com.bramedor.learntrading.screen.MasterActivity
import com.bramedor.learntrading.screen.TradeHistoryActivity

import java.io.IOException
import java.util.Collections

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

import org.json.JSONObject

/**
 * Shared callback object; [kind] selects the behaviour and [target] holds the object it acts on.
 */
class TypedCallback : b2_2, W_2, Continuation<Any?, Any?>, Flow<Any?>, J1.b_2, K2.b_2, e_2<o, Void?>,
    N0.a_2, U2.b_2, TrackingListener, AdsNotLoaded, BillingClientStateListener, AdsDismissInterface, StockClickCallback {

    /**
     * Fixed once by the constructor; it picks the branch in the methods that switch on it, and
     * values 17 to 21 pick the trading screen in onStateChanged.
     */
    @JvmField
    val kind: Int

    /**
     * Its runtime type depends on which interface the instance is used through; each override
     * casts it, so a mismatched target throws ClassCastException at the first call.
     */
    @JvmField
    var target: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, ignored: Boolean) {
        // With target left null, any override that casts target to a non-null type throws instead
        // of acting.
        this.kind = kind
        this.target = null
    }

    /**
     * General form: the caller supplies both the object to act on and the kind that selects a
     * branch.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * kind is always 2 here; checkNotNull throws NullPointerException on a null source, so no
     * instance of this form ever holds a null target.
     */
    constructor(source: h0_2) {
        this.kind = 2
        Preconditions.checkNotNull(source)
        this.target = source
    }

    /**
     * The target is created from the kind itself, so kinds 10 and 12 give a ready Handler or
     * location buffer and any other value gives an empty set.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            // Handler bound to the main looper, so anything posted through it runs on the UI
            // thread whatever thread built the callback.
            10 -> Handler(Looper.getMainLooper())
            // Two slots, x then y, that getLocationOnScreen fills in a(view).
            12 -> IntArray(2)
            else -> HashSet<Any?>()
        }
    }

    /**
     * Only works for an instance built with kind 12, since it writes into the shared IntArray
     * target; the same array is overwritten on every call.
     */
    override fun a(view: View?): JSONObject {
        if (view == null) {
            // A null view still yields a result, with zeros for position and size.
            return M2.b_2.a(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        val location = target as IntArray
        view.getLocationOnScreen(location)
        // Screen x and y come from the filled array and width and height from the view, e.g. a 300
        // by 120 view at 40, 800 passes 40, 800, 300, 120.
        return M2.b_2.a(location[0], location[1], width, height)
    }

    /**
     * Kind 25 goes on from the splash once its in-house ad dialog is closed. Every other kind
     * closes TradeHistoryActivity.
     */
    override fun adsDismiss() {
        when (kind) {
            25 -> (target as FirstActivity).openNextScreen()
            else -> (target as TradeHistoryActivity).finish()
        }
    }

    /**
     * Kind 26: the home screen's tapped asset row. The asset opens in AssetViewActivity after the
     * interstitial, or at once when none is shown.
     */
    override fun onStockClick(position: Int) {
        val activity = target as HomeActivity
        // The row's position counts in the list the adapter shows (a search result may be shorter);
        // AssetViewLauncher reads the asset from items, and the same index picks its trading screen.
        activity.counter = activity.items.indexOf(activity.dataSourceAdapter.stockList[position])
        // If the tapped item is not found in items, indexOf gives -1, and that value is stored in
        // both counter and Constant.assetPos.
        Constant.assetPos = activity.counter
        activity.adNetwork.showInterstitialAdNetwork(
            Constant.INTERSTITIAL_POST_LIST,
            activity.adsPref.interstitialAdInterval,
            AssetViewLauncher(activity)
        )
    }

    override fun adsNotLoaded() {
        // Kind 22 and the default branch close their screen, while kind 23 continues to the asset
        // screen through the static opener, so a missing ad never blocks navigation.
        when (kind) {
            22 -> (target as AddInfoActivity).finish()
            23 -> AssetViewActivity.openAssetActivity(target as AssetViewActivity)
            else -> (target as EducationInfoActivity).finish()
        }
    }

    /**
     * Passes all five arguments unchanged to the S1 target's p method.
     */
    override fun b(url: String?, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        (target as S1).p(url, status, error, response, headers)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val activity = target as InAppStoreActivity
        // Response code 0 is BillingClient.BillingResponseCode.OK; any other code skips both
        // purchase queries.
        if (responseCode == 0) {
            // One BooleanRef is shared by both listeners so the subscription and one-time purchase
            // queries report into a single flag; the 0 and 1 arguments tell the listeners which
            // query they answer.
            val purchaseFound = Ref.BooleanRef()
            activity.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                PurchasesQueryListener(purchaseFound, activity, 0)
            )
            activity.billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp").build(),
                PurchasesQueryListener(purchaseFound, activity, 1)
            )
        } else {
            // Setup failure goes to the UI thread as StoreUiAction action 1, while a lost
            // connection in onBillingServiceDisconnected uses action 2.
            activity.runOnUiThread(StoreUiAction(activity, 1))
        }
    }

    // Runs the stored flow block against a safe collector and always releases it afterwards.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // SafeCollector ties emissions to the collecting coroutine's context, so the stored block
        // cannot emit from another context without an exception.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            // In finally so the collector's intercepted continuation is released even when the
            // block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Non-group views have no children and are skipped; each child is passed to the walker
     * together with this callback, state and isFullTree.
     */
    override fun h(view: View?, state: JSONObject?, walker: K2.a_2?, sortByZ: Boolean, isFullTree: Boolean) {
        if (view !is ViewGroup) {
            return
        }
        val group: ViewGroup = view
        var index = 0
        // Children are bucketed by their z value and buckets are walked with the lowest z first;
        // within a bucket the child-index order is kept, e.g. z values 2, 0, 2 visit child 1, then
        // children 0 and 2.
        if (sortByZ) {
            // Children are visited in ascending z order.
            val childrenByZ = HashMap<Float, ArrayList<View>>()
            while (index < group.childCount) {
                val child = group.getChildAt(index)
                // The float z itself is the map key, so only children with exactly equal z share a
                // bucket.
                var list = childrenByZ[child.z]
                if (list == null) {
                    list = ArrayList()
                    childrenByZ[child.z] = list
                }
                list.add(child)
                index++
            }
            // Sorting the copied key list fixes the order that HashMap iteration alone would not
            // give.
            val zValues = ArrayList(childrenByZ.keys)
            Collections.sort(zValues)
            val iterator = zValues.iterator()
            while (iterator.hasNext()) {
                for (child in childrenByZ[iterator.next()]!!) {
                    (walker as N2.b_2).a(child, this, state, isFullTree)
                }
            }
        } else {
            // Without sorting, children go to the walker in plain child-index order.
            while (index < group.childCount) {
                val child = group.getChildAt(index)
                (walker as N2.b_2).a(child, this, state, isFullTree)
                index++
            }
        }
    }

    fun items(): Set<Any?> {
        // The lock on the set is held only while the wrapper is built; the returned set is a
        // read-only view of the same HashSet, so later additions show through it.
        synchronized(target as HashSet<*>) {
            @Suppress("UNCHECKED_CAST")
            return Collections.unmodifiableSet(target as HashSet<Any?>)
        }
    }

    /**
     * accumulator is not read and the result is always null, so only the side effects on the y_2
     * target matter.
     */
    override fun j(path: g, syncPoint: o, accumulator: Void?): Void? {
        val empty = path.isEmpty()
        val syncTree = target as y_2
        // A non-empty path whose sync point reports f() true handles just the single query from
        // d(); otherwise every entry of e() is handled in list order.
        if (!empty && syncPoint.f()) {
            val query = syncPoint.d().a
            val provider = syncTree.e
            // y_2.h(query) is computed before syncTree.j(query) runs, and the saved value, not a
            // later one, is handed to provider.c.
            val listenQuery = y_2.h(query)
            syncTree.j(query)
            provider.c(listenQuery)
        } else {
            @Suppress("UNCHECKED_CAST")
            for (view in syncPoint.e() as ArrayList<i>) {
                val query = view.a
                val provider = syncTree.e
                val listenQuery = y_2.h(query)
                syncTree.j(query)
                provider.c(listenQuery)
            }
        }
        return null
    }

    /**
     * Uses the same E1_2 target as startSession and ends in it only when the d().l check passes
     * and the process is in the foreground.
     */
    fun checkForegroundSession() {
        val tracker = target as E1_2
        tracker.f()
        val storage = tracker.d()
        if (storage.l(System.currentTimeMillis())) {
            tracker.d().m.a(true)
            // getMyMemoryState fills this record for the calling process, so the importance read
            // below describes this app.
            val info = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(info)
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND; at any other importance the flag
            // set above stays, but no session is started here.
            if (info.importance == 100) {
                tracker.zzj().n.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    // Shows or hides the notice bar of the trading screens.
    override fun onStateChanged(isOnline: Boolean) {
        // Each kind from 17 to 21 names one trading activity and any other kind is treated as
        // MasterActivity; every branch stops its timer and shows the bar when offline and hides
        // the bar when back online.
        when (kind) {
            17 -> {
                val activity = target as BivesticActivity
                if (isOnline) {
                    activity.hideOverlay()
                    // Type 1 is Animation.RELATIVE_TO_SELF, so the bar moves from its place up by
                    // its own height over 1000 ms.
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    // 8 is View.GONE; it is set right after the slide starts, so the bar also
                    // leaves the layout.
                    activity.binding.noticeBar.visibility = 8
                    activity.setTimerLabelFromInterval()
                } else {
                    // The countdown is cancelled and its running flag cleared before the screen
                    // changes, so a tick can no longer move the trade on while offline.
                    activity.countDownTimer?.cancel()
                    activity.timerRunning = false
                    activity.showOverlay()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    // The reverse slide, from one bar height above down into place, after
                    // visibility 0 (View.VISIBLE) has made it shown.
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
            18 -> {
                val activity = target as CusecActivity
                if (isOnline) {
                    CusecActivity.hideLoadingViews(activity)
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    activity.binding.noticeBar.visibility = 8
                    CusecActivity.updateDurationLabel(activity)
                } else {
                    activity.countDownTimer?.cancel()
                    activity.running = false
                    activity.showChartViews()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
            19 -> {
                val activity = target as ElectroGemActivity
                if (isOnline) {
                    activity.hideChartViews()
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    activity.binding.noticeBar.visibility = 8
                    activity.updateDurationLabel()
                } else {
                    activity.countDownTimer?.cancel()
                    activity.running = false
                    activity.showPanels()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
            20 -> {
                val activity = target as MicraGreenActivity
                if (isOnline) {
                    activity.hideOverlays()
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    activity.binding.noticeBar.visibility = 8
                    activity.updateTimeLabel()
                } else {
                    activity.countDownTimer?.cancel()
                    activity.isTracking = false
                    activity.showOverlays()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
            21 -> {
                val activity = target as RedWinActivity
                if (isOnline) {
                    activity.hideLoadingViews()
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    activity.binding.noticeBar.visibility = 8
                    activity.updateDurationLabel()
                } else {
                    activity.timer?.cancel()
                    activity.isTimerRunning = false
                    activity.showProgressViews()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
            else -> {
                val activity = target as MasterActivity
                if (isOnline) {
                    MasterActivity.onNetworkRestored(activity)
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                    activity.binding.noticeBar.visibility = 8
                    MasterActivity.resumeAfterReconnect(activity)
                } else {
                    activity.countDownTimer?.cancel()
                    activity.isTimerRunning = false
                    activity.resetTrade()
                    val string = activity.getString(2131886341)
                    activity.binding.noticeText.text = string
                    activity.binding.noticeProgress.visibility = 8
                    val drawable: Drawable = activity.resources.getDrawable(2131165409)
                    activity.binding.noticeBar.background = drawable
                    activity.binding.noticeBar.visibility = 0
                    val animation: Animation = TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f)
                    animation.duration = 1000L
                    activity.binding.noticeBar.startAnimation(animation)
                }
            }
        }
    }

    /**
     * flag is not read; the time is recorded through d().q.b before the d().m.b() check, so a
     * session started here sees the new value.
     */
    @Suppress("UNUSED_PARAMETER")
    fun checkSessionTimeout(timeMillis: Long, flag: Boolean) {
        val tracker = target as E1_2
        tracker.f()
        tracker.m()
        if (tracker.d().l(timeMillis)) {
            tracker.d().m.a(true)
            // The extra k().o() call needs both zzql.zza() and the z_2.s0 setting checked through
            // service.g.q to be true.
            if (zzql.zza()) {
                val service = tracker.a as u0_2
                if (service.g.q(null, z_2.s0)) {
                    service.k().o()
                }
            }
        }
        tracker.d().q.b(timeMillis)
        // Reaches startSession whenever d().m.b() is true at this point, whether or not the
        // timeout branch above ran.
        if (tracker.d().m.b()) {
            startSession(timeMillis)
        }
    }

    /**
     * Does nothing at all when service.e() is false, so no time, id or event is recorded in that
     * case.
     */
    fun startSession(timeMillis: Long) {
        val tracker = target as E1_2
        tracker.f()
        val service = tracker.a as u0_2
        if (!service.e()) {
            return
        }
        tracker.d().q.b(timeMillis)
        // Elapsed realtime is only logged; ids and event times all come from timeMillis.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val logger: Q_2 = tracker.zzj()
        logger.n.c("Session started, time", elapsedRealtime)
        // The session id is the start time in whole seconds, truncated, e.g. 5_123 ms gives 5.
        val sessionId = timeMillis / 1000L
        tracker.g().m(timeMillis, sessionId, "auto", "_sid")
        tracker.d().r.b(sessionId)
        // d().m is set to false only after the id is stored, the opposite of the true value set by
        // the timeout checks.
        tracker.d().m.a(false)
        val bundle = Bundle()
        bundle.putLong("_sid", sessionId)
        tracker.g().z("auto", "_s", bundle, timeMillis)
        // A "_ssr" event with the value under "_ffr" is logged only when this stored string is
        // non-empty; null or empty skips it.
        val referrer = tracker.d().w.h()
        if (!TextUtils.isEmpty(referrer)) {
            val referrerBundle = Bundle()
            referrerBundle.putString("_ffr", referrer)
            tracker.g().z("auto", "_ssr", referrerBundle, timeMillis)
        }
    }

    override fun onBillingServiceDisconnected() {
        val activity = target as InAppStoreActivity
        activity.runOnUiThread(StoreUiAction(activity, 2))
    }

    /**
     * Fails the wrapped TaskCompletionSource with the message; like setResult in onSuccess, it
     * throws IllegalStateException if the task was already completed.
     */
    override fun onError(message: String?) {
        val exception = Exception(message)
        @Suppress("UNCHECKED_CAST")
        (target as TaskCompletionSource<Any?>).setException(exception)
    }

    /**
     * The token, possibly null, becomes the task result unchanged.
     */
    override fun onSuccess(token: String?) {
        @Suppress("UNCHECKED_CAST")
        (target as TaskCompletionSource<Any?>).setResult(token)
    }

    /**
     * Continuation step: a failed task does not propagate its error, it goes on with the literal
     * "NO_RECAPTCHA" passed to the m.a_2 target's w.
     */
    override fun then(task: Task<Any?>): Any? {
        val successful = task.isSuccessful
        val wrapper = target as m.a_2
        if (!successful) {
            // checkNotNull throws if a failed task carries no exception, so the log below always
            // has one.
            val exception = Preconditions.checkNotNull(task.exception)
            Log.e(
                "RecaptchaCallWrapper",
                "Failed to get Recaptcha token, error - " + exception.message +
                    "\n\n Failing open with a fake token."
            )
            return wrapper.w("NO_RECAPTCHA")
        }
        // A successful task's result must be a String; any other type fails at this cast.
        return wrapper.w(task.result as String)
    }

    /**
     * name is not read; only an empty or null appId is accepted.
     */
    override fun a(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val listener = target as R0_2
        // Any non-empty appId throws, so this path only serves calls with no app id.
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // Forwards params to the R0_2 target as an "_err" event with origin "auto" and the current
        // wall-clock time.
        listener.A("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    companion object {
        /**
         * Volatile so a value written on one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var instance: TypedCallback? = null

        /**
         * Accepts only a one-character string; null, empty or longer input falls back to
         * UNINITIALIZED.
         */
        @JvmStatic
        fun fromConsentChar(value: String?): TypedCallback {
            val setting: G0_2 = if (!TextUtils.isEmpty(value) && value!!.length <= 1) {
                // The single character is mapped through I0_2.b, e.g. a one-letter string passes
                // that letter.
                I0_2.b(value[0])
            } else {
                G0_2.UNINITIALIZED
            }
            // The resulting setting becomes the target of a kind 1 callback.
            return TypedCallback(setting, 1)
        }
    }
}
