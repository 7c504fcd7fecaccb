/*
 * Serves one object behind many unrelated callback interfaces, picking behavior from the int kind
 * and from the object stored in target. Depending on construction, an instance holds a consent map
 * that round-trips through fromString and toString, wraps ConsentStorage as a lazily built
 * singleton, reads an InputStream, diffs indexed snapshots into ChildChange records, completes or
 * chains Tasks, drives activity and bottom-sheet UI, builds a job schedule plan, or routes
 * measurement logs. Each method casts target at call time, so callers must pair an instance only
 * with methods matching its target and kind. The only static state is the singleton reference.
 */
package app.consent;

import auth.RecaptchaConfigException;
import auth.TokenRefreshScheduler;

import clock.MonotonicClock;

import common.AuthException;
import common.ErrorLogger;

import connection.ConnectionState;

import constants.ModeConstants;

import core.NodeVisitor;
import core.QueryPath;

import com.bramedor.learntrading.databinding.ActivityBinding;

import device.UiModeManagerHolder;

import event.ChildChange;

import filter.ChildChangeCollector;
import filter.EventRegistry;
import filter.WriteTreeContext;

import inject.ValueSupplier;

import listener.ProgressListener;

import logging.DebugLog;

import measurement.AppMeasurementBase;
import measurement.ConsentCategory;
import measurement.ConsentSource;
import measurement.EventLogger;
import measurement.MeasurementRuntime;

import priority.JobPriority;

import reader.BinaryReader;
import reader.EndOfStreamException;

import registry.ViewRegistry;

import kotlin.jvm.internal.Intrinsics;

import scheduling.JobSchedulePlan;
import scheduling.PriorityConfig;
import scheduling.SchedulerFlag;

import session.TrackedView;

import sheet.BottomSheetHost;
import sheet.WindowInsetsHelper;

import snapshot.ChildNodeMap;
import snapshot.IndexedSnapshot;
import snapshot.NodeEntry;
import snapshot.NodeKey;
import snapshot.QueryIndex;

import state.DeviceInfoFactory;
import state.OutputDeviceMap;

import time.ClockSource;
import time.Clocks;

import token.TokenHolder;

import tracking.TrackingListener;

import traversal.ViewTraversalCallback;
import traversal.ViewTraversalListener;

import utilities.StateChecks;
import utilities.ValueProvider;

import walker.ViewVisitor;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.animation.TranslateAnimation;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.applovin.impl.A_2;
import com.google.android.gms.common.api.internal.K_2;
import com.google.android.gms.common.api.internal.O_2;
import com.google.android.gms.common.api.internal.Q_2;
import com.google.android.gms.common.internal.M_2;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.bramedor.learntrading.myAssets.DMTechActivity;
import com.bramedor.learntrading.myAssets.LumiusActivity;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;
import com.bramedor.learntrading.myAssets.SparrowActivity;
import com.bramedor.learntrading.screen.AddInfoActivity;
import com.bramedor.learntrading.screen.AssetViewActivity;
import com.bramedor.learntrading.screen.EducationInfoActivity;
import com.bramedor.learntrading.screen.TradeHistoryActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEventDispatcher implements BinaryReader, zzv, OnFailureListener, Continuation, TrackingListener, ViewTraversalCallback, ValueProvider, OnApplyWindowInsetsListener, EventRegistry, ValueSupplier, ProgressListener, AdsDismissInterface, AdsNotLoaded, O_2, com.google.android.gms.common.internal.f_2 {
    /**
     * getInstance fills this on first use and returns it to every later caller; it is public and
     * non-final, so code outside the synchronized accessors can still replace or clear it.
     */
    public static AppEventDispatcher instance;
    // Selects which of the shared callbacks this instance serves
    public final int kind;
    /**
     * The one object every method works on; each method casts it to its own expected type
     * (ConsentStorage, EnumMap, InputStream, QueryIndex, an activity and so on), so its runtime
     * class must match the kind and the methods the caller will invoke, or the cast throws
     * ClassCastException.
     */
    public Object target;

    /**
     * Stores the pair as given without checking that target suits kind; kind then selects the
     * branch in the switch-based methods such as adsDismiss, adsNotLoaded, onValue and
     * onStateChanged.
     */
    public AppEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a consent holder with kind 2 so toString emits the serialized form. Entries are
     * copied into a new EnumMap, so later puts into the argument map are not seen here, and
     * setStatus calls on this instance do not reach the argument.
     */
    public AppEventDispatcher(EnumMap map) {
        this.kind = 2;
        EnumMap<ConsentCategory, ConsentSource> copy = new EnumMap<>(ConsentCategory.class);
        this.target = copy;
        copy.putAll(map);
    }

    /**
     * Kind 10 leaves target null, so methods that dereference it throw NullPointerException; kind
     * 14 holds the shared monotonic clock, kind 27 an empty HashMap, and every other kind an empty
     * consent EnumMap. For example, fromString's fallback passes 2, which takes the default branch
     * and yields an empty map that toString can still serialize.
     */
    public AppEventDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            case 14:
                {
                    MonotonicClock monotonicClock = Clocks.monotonicClock;
                    this.target = monotonicClock;
                    return;
                }
            case 27:
                this.target = new HashMap();
                return;
            default:
                this.target = new EnumMap(ConsentCategory.class);
                return;
        }
    }

    /**
     * Kind 0 instance over ConsentStorage: loadSavedAccount runs before loadSavedOptions, once,
     * while the object is built; nothing in this class reloads them afterwards.
     */
    public AppEventDispatcher(Context context) {
        this.kind = 0;
        ConsentStorage storage = ConsentStorage.obtain(context);
        this.target = storage;
        storage.loadSavedAccount();
        storage.loadSavedOptions();
    }

    /**
     * Resolves the application context before delegating, so the singleton is first built from the
     * application context rather than from the caller's own context, such as an activity. Both
     * accessors synchronize on the class, so this nested call re-enters the same monitor without
     * blocking.
     */
    public static synchronized AppEventDispatcher getAppInstance(Context context) {
        return getInstance(context.getApplicationContext());
    }

    /**
     * Lazily creates the kind 0 singleton on the first call; once it exists the context argument
     * is ignored, so whichever context arrives first is the one ConsentStorage.obtain receives.
     * The class-level lock keeps two threads from both building an instance.
     */
    public static synchronized AppEventDispatcher getInstance(Context context) {
        AppEventDispatcher consentManager = instance;
        if (consentManager != null) {
            return consentManager;
        }
        AppEventDispatcher consentManager2 = new AppEventDispatcher(context);
        instance = consentManager2;
        return consentManager2;
    }

    // Parses the "1" prefixed form written by toString(); anything else yields an empty map
    public static AppEventDispatcher fromString(String value) {
        EnumMap<ConsentCategory, ConsentSource> map = new EnumMap<>(ConsentCategory.class);
        // The length test runs before charAt(0), so an empty string returns the empty map instead
        // of throwing. The string needs the prefix plus one character per category, and characters
        // past that are ignored; a null value throws NullPointerException.
        if (value.length() > ConsentCategory.values().length && value.charAt(0) == '1') {
            ConsentCategory[] categories = ConsentCategory.values();
            // position starts after the '1' prefix and advances one character per category in
            // ConsentCategory declaration order, so the meaning of a stored string depends on that
            // order staying fixed.
            int position = 1;
            for (ConsentCategory category : categories) {
                char symbol = value.charAt(position);
                position++;
                // A character that matches no ConsentSource code maps to UNSET; if two sources
                // shared a code, the first in declaration order would win because the search
                // breaks on the first match.
                ConsentSource found = ConsentSource.UNSET;
                for (ConsentSource source : ConsentSource.values()) {
                    if (source.code == symbol) {
                        found = source;
                        break;
                    }
                }
                map.put(category, found);
            }
            return new AppEventDispatcher(map);
        }
        // Falls back to kind 2 through the int constructor's default branch, which gives an empty
        // consent map; toString on it writes the prefix followed by the UNSET code for each
        // category.
        return new AppEventDispatcher(2);
    }

    /**
     * Does nothing for any kind; the bundle is not read.
     */
    @Override
    public final void a(Bundle bundle) {
    }

    @Override
    public final JSONObject getState(View view) {
        boolean noOutputDevice = false;

        // The JSON object starts from DeviceInfoFactory.create with four zero arguments; only the
        // noOutputDevice key is added here.
        JSONObject deviceInfoObject = DeviceInfoFactory.create(0, 0, 0, 0);
        int currentModeType = UiModeManagerHolder.uiModeManager.getCurrentModeType();
        // Evaluates to TELEVISION only when the UI mode type is 4, the Android television mode
        // type; every other type, including 1, gives 2.
        int deviceType = currentModeType != 1 && currentModeType == 4 ? ModeConstants.TELEVISION : 2;

        // The chosen type passes through com.bumptech.glide.f_2.b and indexes
        // OutputDeviceMap.deviceTypes; a table entry of 1 sets the flag, and any other entry
        // leaves it false. An index outside the table throws ArrayIndexOutOfBoundsException.
        switch (OutputDeviceMap.deviceTypes[com.bumptech.glide.f_2.b(deviceType)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                noOutputDevice = false;
                break;
        }

        // A JSONException is logged and the object is still returned, just without the
        // noOutputDevice key.
        try {
            deviceInfoObject.put("noOutputDevice", noOutputDevice);
        } catch (JSONException exception) {
            ErrorLogger.logError("Error with setting output device status", exception);
        }

        return deviceInfoObject;
    }

    /**
     * Kind 20 finishes AddInfoActivity and 21 hands off to AssetViewActivity.openAssetActivity. Every
     * other kind treats target as EducationInfoActivity.
     */
    @Override
    public final void adsDismiss() {
        switch (kind) {
            case 20:
                ((AddInfoActivity) this.target).finish();
                return;
            case 21:
                // Kind 21 delegates to the static opener and does not finish the activity itself,
                // unlike the other two branches.
                AssetViewActivity.openAssetActivity((AssetViewActivity) this.target);
                return;
            default:
                ((EducationInfoActivity) this.target).finish();
                return;
        }
    }

    /**
     * Kind 24 finishes TradeHistoryActivity; every other kind casts target to UserProfileActivity
     * and finishes it, so a target of another activity class throws ClassCastException here.
     */
    @Override
    public final void adsNotLoaded() {
        switch (kind) {
            case 24:
                ((TradeHistoryActivity) this.target).finish();
                return;
            default:
                ((UserProfileActivity) this.target).finish();
                return;
        }
    }

    /**
     * Ignores all its arguments for every kind.
     */
    @Override
    public final void b(ConnectionState result, com.google.android.gms.common.api.i api, boolean optional) {
    }

    /**
     * Diffs old against new child by child when a collector is given, then returns newSnapshot
     * unchanged; with a null collector the diff is skipped entirely. The assertion compares
     * indexes by reference, so an equal but distinct QueryIndex still fails it.
     */
    @Override
    public final IndexedSnapshot updateFullNode(IndexedSnapshot oldSnapshot, IndexedSnapshot newSnapshot, ChildChangeCollector changeCollector) {
        StateChecks.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnapshot.index == (QueryIndex) this.target);
        if (changeCollector != null) {
            // First pass reports every old child whose key is missing from the new node as a type
            // 1 change carrying the old child, so all removals are tracked before any other
            // change.
            Iterator iterator = oldSnapshot.node.iterator();
            ChildNodeMap newNode = newSnapshot.node;
            while (iterator.hasNext()) {
                NodeEntry entry = (NodeEntry) iterator.next();
                if (!newNode.hasChild(entry.key)) {
                    changeCollector.trackChildChange(new ChildChange(1, IndexedSnapshot.from(entry.node), entry.key, null));
                }
            }
            // Second pass runs only when the new node is not a leaf: a key present in both with
            // unequal nodes becomes type 4 with new and old child, and a key only in the new node
            // becomes type 2. Example: old {a:1, b:2}, new {b:3, c:4} gives type 1 for a, then
            // type 4 for b (3 over 2), then type 2 for c; unchanged children produce nothing.
            if (!newNode.isLeafNode()) {
                for (NodeEntry entry : (Iterable<NodeEntry>) newNode) {
                    ChildNodeMap oldNode = oldSnapshot.node;
                    ChildNodeMap child = entry.node;
                    NodeKey key = entry.key;
                    if (oldNode.hasChild(key)) {
                        ChildNodeMap oldChild = oldNode.getImmediateChild(key);
                        if (!oldChild.equals(child)) {
                            changeCollector.trackChildChange(new ChildChange(4, IndexedSnapshot.from(child), key, IndexedSnapshot.from(oldChild)));
                        }
                        continue;
                    }
                    changeCollector.trackChildChange(new ChildChange(2, IndexedSnapshot.from(child), key, null));
                }
            }
        }
        return newSnapshot;
    }

    /**
     * The dispatcher is its own indexed filter, so callers asking for it get this same object and
     * its QueryIndex target.
     */
    @Override
    public final AppEventDispatcher getIndexedFilter() {
        return this;
    }

    /**
     * Returns false because neither updateChild nor updateFullNode drops a child; every child of
     * the input survives into the result.
     */
    @Override
    public final boolean filtersNodes() {
        return false;
    }

    // Big-endian unsigned 16-bit value from two successive bytes
    @Override
    public final int readUInt16() throws IOException {
        // Java evaluates the left operand first, so the first byte read is the high byte: bytes
        // 0x12 then 0x34 give 0x1234, which is 4660. If either read hits the end of the stream,
        // EndOfStreamException propagates and no value is returned.
        return readUInt8() << 8 | readUInt8();
    }

    /**
     * Runs while client.a is locked: client.k is replaced with a new K_2 built from seven of the
     * client's fields, n() is called on it, and waiters on client.b are signalled. If building or
     * n() throws, the finally still releases the lock, but signalAll is not reached.
     */
    @Override
    public final void g() {
        Q_2 client = (Q_2) this.target;
        client.a.lock();
        try {
            client.k = new K_2(client, client.h, client.i, client.d, client.j, client.a, client.c);
            client.k.n();
            client.b.signalAll();
        } finally {
            client.a.unlock();
        }
    }

    /**
     * Calls the wrapped supplier on every invocation, so each call builds a fresh plan around
     * whatever clock the supplier returns now; the table maps three priorities to a delay, an
     * interval and a set of scheduler flags.
     */
    @Override
    public final Object get() {
        ClockSource clock = (ClockSource) ((ValueSupplier) this.target).get();
        HashMap<JobPriority, PriorityConfig> map = new HashMap<>();
        JobPriority defaultPriority = JobPriority.DEFAULT;
        Set<SchedulerFlag> defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }

        // DEFAULT gets delay 30000 and interval 86400000 with no flags; HIGHEST below uses delay
        // 1000 with the same interval and also no flags.
        Long defaultDelay = 30000L;
        Long defaultInterval = 86400000L;

        map.put(defaultPriority, new PriorityConfig(defaultDelay, defaultInterval, defaultFlags));

        JobPriority highestPriority = JobPriority.HIGHEST;
        Set<SchedulerFlag> emptySet2 = Collections.emptySet();
        if (emptySet2 == null) {
            throw new NullPointerException("Null flags");
        }
        Long highestDelay = 1000L;
        Long highestInterval = 86400000L;

        map.put(highestPriority, new PriorityConfig(highestDelay, highestInterval, emptySet2));

        JobPriority veryLowPriority = JobPriority.VERY_LOW;

        Set<SchedulerFlag> emptySet3 = Collections.emptySet();
        if (emptySet3 == null) {
            throw new NullPointerException("Null flags");
        }
        // VERY_LOW uses 86400000 for both values and is the only entry carrying a flag,
        // DEVICE_IDLE, wrapped in an unmodifiable set so any attempt to modify it through the plan
        // throws UnsupportedOperationException.
        Long veryLowDelay = 86400000L;
        Long veryLowInterval = 86400000L;
        HashSet hashSet = new HashSet(Arrays.asList(new SchedulerFlag[]{SchedulerFlag.DEVICE_IDLE}));

        Set<SchedulerFlag> flags1 = Collections.unmodifiableSet(hashSet);
        if (flags1 == null) {
            throw new NullPointerException("Null flags");
        }

        map.put(veryLowPriority, new PriorityConfig(veryLowDelay, veryLowInterval, flags1));

        // A null clock from the supplier is rejected here with this message, before any plan is
        // made.
        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // With three distinct keys this passes only when JobPriority has exactly three constants;
        // adding a fourth constant without a matching table entry makes every call throw
        // IllegalStateException.
        if (map.keySet().size() < JobPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new JobSchedulePlan(clock, map);
    }

    /**
     * Returns target as the QueryIndex; the assertions in updateChild and updateFullNode compare
     * snapshot indexes against this same reference.
     */
    @Override
    public final QueryIndex getIndex() {
        return (QueryIndex) this.target;
    }

    /**
     * Collects the distinct root views of every tracked view that is attached, shown and not
     * hidden by zero alpha anywhere in its parent chain, orders those roots by elevation, and
     * hands each to the visitor. If ViewRegistry.instance is null, no roots are found and nothing
     * is visited.
     */
    @Override
    public final void iterateChildren(View view, JSONObject jsItem, ViewTraversalListener traversalListener, boolean isSecondLevel, boolean recursive) {
        ArrayList<View> roots = new ArrayList<>();
        ViewRegistry instance = ViewRegistry.instance;
        if (instance != null) {
            Collection<TrackedView> values = Collections.unmodifiableCollection(instance.trackedViews);
            // Only a sizing hint for the identity map, two slots per tracked view plus three; the
            // map still grows if more roots arrive.
            int capacity = values.size() * 2 + 3;
            // Identity map used as a set: roots are deduplicated by reference, so several tracked
            // views in one window add their shared root once.
            IdentityHashMap<View, View> map = new IdentityHashMap<>(capacity);

            for (TrackedView trackedView : values) {
                // A null from viewRef.get(), a detached view or one that is not shown is skipped
                // without walking its parents.
                View viewRef = (View) trackedView.viewRef.get();
                if (viewRef != null && viewRef.isAttachedToWindow() && viewRef.isShown()) {
                    View visibleParent = viewRef;
                    // Walks from the view up through each View parent; a zero alpha on the view or
                    // any ancestor breaks out without adding the root, and only running out of
                    // View parents lets the root through. Example: a view at alpha 1 inside a
                    // parent at alpha 0 is dropped.
                    while (true) {
                        if (visibleParent != null) {
                            if (visibleParent.getAlpha() != 0.0f) {
                                ViewParent parent = visibleParent.getParent();
                                visibleParent = parent instanceof View ? (View) parent : null;
                            } else {
                                break;
                            }
                        } else {

                            View root = viewRef.getRootView();
                            if (root != null && !map.containsKey(root)) {
                                map.put(root, root);
                                float rootZ = root.getZ();
                                // Keep the roots ordered by ascending elevation
                                int idx = roots.size();
                                // The scan moves left only past roots with strictly greater Z, so
                                // a root lands after existing roots of equal Z and ties keep
                                // registration order. Example: Z values [0, 4] and a new root at 2
                                // stop at index 1, giving [0, 2, 4].
                                while (idx > 0 && roots.get(idx - 1).getZ() > rootZ) {
                                    idx--;
                                }
                                roots.add(idx, root);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Roots are visited in ascending Z; each visit receives target as the callback and the
        // same jsItem, and traversalListener must be a ViewVisitor or the cast throws.
        for (View view2 : roots) {
            ViewTraversalCallback viewTreeCallback = (ViewTraversalCallback) this.target;
            ((ViewVisitor) traversalListener).visitChild(view2, viewTreeCallback, jsItem, recursive);
        }
    }

    /**
     * An empty node is returned as is; otherwise a new snapshot wraps the node with the given
     * priority and reuses the old index and indexed fields.
     */
    @Override
    public final IndexedSnapshot updatePriority(IndexedSnapshot indexedNode, final ChildNodeMap priority) {
        return indexedNode.node.isEmpty() ? indexedNode : new IndexedSnapshot(indexedNode.node.withPriority(priority), indexedNode.index, indexedNode.indexed);
    }

    /**
     * Kind 9 expects a QueryPath target and a NodeVisitor accumulator: the visited path is target
     * joined with path, and the visitor's return becomes the result. Every other kind expects a
     * List target, appends an immutable (path, value) entry, ignores the accumulator and returns
     * null.
     */
    @Override
    public final Object onValue(QueryPath path, Object value, Object accumulator) {
        switch (kind) {
            case 9:
                {
                    ChildNodeMap node = (ChildNodeMap) value;
                    return ((NodeVisitor) accumulator).visit(((QueryPath) this.target).child(path), node);
                }
            default:
                {
                    Void ignored = (Void) accumulator;
                    ((List) this.target).add(new AbstractMap.SimpleImmutableEntry(path, value));
                    return null;
                }
        }
    }

    /**
     * InputStream.read gives 0 to 255 or -1 at end; the byte comes back unsigned in a short, so
     * 0xFF is 255, and the end of the stream throws EndOfStreamException instead of returning -1.
     */
    @Override
    public final short readUInt8() throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int value = inputStream.read();
        if (value != -1) {
            return (short) value;
        }
        throw new EndOfStreamException();
    }

    /**
     * Ignores the cause for every kind.
     */
    @Override
    public final void l(int cause) {
    }

    /**
     * Kinds 15 to 18 and the default each drive a different activity through the same steps. The
     * target must be that activity, and its binding must already be set; otherwise
     * Intrinsics.throwUninitializedPropertyAccessException is called.
     */
    @Override
    public final void onStateChanged(boolean enabled) {
        switch (kind) {
            case 15:
                int camicoInitial = CamicoActivity.INITIAL_VALUE;
                CamicoActivity camicoActivity = (CamicoActivity) this.target;
                // getClass() is called only so that a null target throws NullPointerException at
                // this point.
                camicoActivity.getClass();
                // Enabled hides the chart views, slides the overlay from its place up by its own
                // height (type 1 is Animation.RELATIVE_TO_SELF) over 1000 ms, sets it to GONE (8)
                // and refreshes the interval label.
                if (enabled) {
                    camicoActivity.hideChartOverlay();
                    TranslateAnimation downAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    downAnimation.setDuration(1000L);
                    ActivityBinding activityCamicoBinding = camicoActivity.binding;
                    if (activityCamicoBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it only marks the branch as ending.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityCamicoBinding.overlayPanel.startAnimation(downAnimation);
                    ActivityBinding activityCamicoBinding2 = camicoActivity.binding;
                    if (activityCamicoBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityCamicoBinding2.overlayPanel.setVisibility(8);
                    camicoActivity.updateIntervalLabel();
                } else {
                    // Disabled stops any pending countdown first and clears the running flag, then
                    // restores the overlay: status text and background from resources, progress
                    // indicator GONE, overlay VISIBLE (0), and a 1000 ms slide from one own height
                    // above down into place.
                    CountDownTimer countDownTimer = camicoActivity.timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    camicoActivity.isRunning = false;
                    camicoActivity.showOverlay();
                    ActivityBinding activityCamicoBinding3 = camicoActivity.binding;
                    if (activityCamicoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityCamicoBinding3.statusText.setText(camicoActivity.getString(2131886341));
                    ActivityBinding activityCamicoBinding4 = camicoActivity.binding;
                    if (activityCamicoBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityCamicoBinding4.progressIndicator.setVisibility(8);
                    ActivityBinding activityCamicoBinding5 = camicoActivity.binding;
                    if (activityCamicoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityCamicoBinding5.overlayPanel.setBackground(camicoActivity.getResources().getDrawable(2131165409));
                    ActivityBinding activityCamicoBinding6 = camicoActivity.binding;
                    if (activityCamicoBinding6 != null) {
                        activityCamicoBinding6.overlayPanel.setVisibility(0);
                        TranslateAnimation upAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                        upAnimation.setDuration(1000L);
                        ActivityBinding activityCamicoBinding7 = camicoActivity.binding;
                        if (activityCamicoBinding7 != null) {
                            activityCamicoBinding7.overlayPanel.startAnimation(upAnimation);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            // Same steps as kind 15 on DMTechActivity; here the hide and label helpers are static
            // methods taking the activity, and isAutoPulseRunning is the flag cleared when
            // disabled.
            case 16:
                int dmTechInitial = DMTechActivity.initialCount;
                DMTechActivity dMTechActivity = (DMTechActivity) this.target;
                dMTechActivity.getClass();
                if (enabled) {
                    DMTechActivity.hideProgressViews(dMTechActivity);
                    TranslateAnimation downAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    downAnim.setDuration(1000L);
                    ActivityBinding binding = dMTechActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.overlayPanel.startAnimation(downAnim);
                    ActivityBinding binding2 = dMTechActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.overlayPanel.setVisibility(8);
                    DMTechActivity.updateTimerLabel(dMTechActivity);
                } else {
                    CountDownTimer countDownTimer2 = dMTechActivity.countDownTimer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    dMTechActivity.isAutoPulseRunning = false;
                    dMTechActivity.showProgressViews();
                    ActivityBinding binding3 = dMTechActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.statusText.setText(dMTechActivity.getString(2131886341));
                    ActivityBinding binding4 = dMTechActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.progressIndicator.setVisibility(8);
                    ActivityBinding binding5 = dMTechActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.overlayPanel.setBackground(dMTechActivity.getResources().getDrawable(2131165409));
                    ActivityBinding binding6 = dMTechActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.overlayPanel.setVisibility(0);
                    TranslateAnimation upAnim = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                    upAnim.setDuration(1000L);
                    ActivityBinding binding2 = dMTechActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.overlayPanel.startAnimation(upAnim);
                }
                break;
            // Same steps on LumiusActivity, with static hide and label helpers taking the
            // activity, clearing isTrading when disabled.
            case 17:
                int lumiusInitial = LumiusActivity.ZERO;
                LumiusActivity lumiusActivity = (LumiusActivity) this.target;
                lumiusActivity.getClass();
                if (enabled) {
                    LumiusActivity.hideOverlayViews(lumiusActivity);
                    TranslateAnimation downAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    downAnimation2.setDuration(1000L);
                    ActivityBinding binding2 = lumiusActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.overlayPanel.startAnimation(downAnimation2);
                    ActivityBinding binding3 = lumiusActivity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding3.overlayPanel.setVisibility(8);
                    LumiusActivity.updateTimerLabel(lumiusActivity);
                } else {
                    CountDownTimer timer = lumiusActivity.countDownTimer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    lumiusActivity.isTrading = false;
                    lumiusActivity.showOverlayViews();
                    ActivityBinding binding4 = lumiusActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.statusText.setText(lumiusActivity.getString(2131886341));
                    ActivityBinding binding5 = lumiusActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.progressIndicator.setVisibility(8);
                    ActivityBinding binding6 = lumiusActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.overlayPanel.setBackground(lumiusActivity.getResources().getDrawable(2131165409));
                    ActivityBinding binding7 = lumiusActivity.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding7.overlayPanel.setVisibility(0);
                    TranslateAnimation upAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                    upAnimation2.setDuration(1000L);
                    ActivityBinding binding3 = lumiusActivity.binding;
                    if (binding3 != null) {
                        binding3.overlayPanel.startAnimation(upAnimation2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            // Same steps on PurpleRainActivity, clearing simulationRunning when disabled.
            case 18:
                int purpleRainInitial = PurpleRainActivity.ZERO_VALUE;
                PurpleRainActivity purpleRainActivity = (PurpleRainActivity) this.target;
                purpleRainActivity.getClass();
                if (enabled) {
                    purpleRainActivity.hideLoadingViews();
                    TranslateAnimation downAnimation3 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    downAnimation3.setDuration(1000L);
                    ActivityBinding binding10 = purpleRainActivity.binding;
                    if (binding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding10.overlayPanel.startAnimation(downAnimation3);
                    ActivityBinding binding11 = purpleRainActivity.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding11.overlayPanel.setVisibility(8);
                    purpleRainActivity.updateDurationLabel();
                } else {
                    CountDownTimer countDownTimer4 = purpleRainActivity.countDownTimer;
                    if (countDownTimer4 != null) {
                        countDownTimer4.cancel();
                    }
                    purpleRainActivity.simulationRunning = false;
                    purpleRainActivity.showLoadingViews();
                    ActivityBinding binding12 = purpleRainActivity.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding12.statusText.setText(purpleRainActivity.getString(2131886341));
                    ActivityBinding binding4 = purpleRainActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.progressIndicator.setVisibility(8);
                    ActivityBinding binding13 = purpleRainActivity.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding13.overlayPanel.setBackground(purpleRainActivity.getResources().getDrawable(2131165409));
                    ActivityBinding binding14 = purpleRainActivity.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding14.overlayPanel.setVisibility(0);
                    TranslateAnimation upAnimation3 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                    upAnimation3.setDuration(1000L);
                    ActivityBinding binding15 = purpleRainActivity.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding15.overlayPanel.startAnimation(upAnimation3);
                }
                break;
            // Every kind other than 15 to 18 casts target to SparrowActivity and clears
            // isSimulating when disabled, so an unexpected kind whose target is another activity
            // throws ClassCastException here.
            default:
                int sparrowInitial = SparrowActivity.INITIAL_INDEX;
                SparrowActivity sparrowActivity = (SparrowActivity) this.target;
                sparrowActivity.getClass();
                if (enabled) {
                    sparrowActivity.hideChartViews();
                    TranslateAnimation downAnimation4 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                    downAnimation4.setDuration(1000L);
                    ActivityBinding binding16 = sparrowActivity.binding;
                    if (binding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding16.overlayPanel.startAnimation(downAnimation4);
                    ActivityBinding binding17 = sparrowActivity.binding;
                    if (binding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding17.overlayPanel.setVisibility(8);
                    sparrowActivity.updateDurationText();
                } else {
                    CountDownTimer countDownTimer4 = sparrowActivity.countDownTimer;
                    if (countDownTimer4 != null) {
                        countDownTimer4.cancel();
                    }
                    sparrowActivity.isSimulating = false;
                    sparrowActivity.showChartViews();
                    ActivityBinding binding18 = sparrowActivity.binding;
                    if (binding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding18.statusText.setText(sparrowActivity.getString(2131886341));
                    ActivityBinding binding19 = sparrowActivity.binding;
                    if (binding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding19.progressIndicator.setVisibility(8);
                    ActivityBinding binding5 = sparrowActivity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding5.overlayPanel.setBackground(sparrowActivity.getResources().getDrawable(2131165409));
                    ActivityBinding binding20 = sparrowActivity.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding20.overlayPanel.setVisibility(0);
                    TranslateAnimation upAnimation4 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                    upAnimation4.setDuration(1000L);
                    ActivityBinding binding6 = sparrowActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.overlayPanel.startAnimation(upAnimation4);
                }
                break;
        }
    }

    /**
     * Calls disconnect on every value in client.f, then replaces client.m.p with an immutable
     * empty set; if a disconnect throws, the loop stops and p is left as it was.
     */
    @Override
    public final void n() {
        Q_2 client = (Q_2) this.target;

        for (com.google.android.gms.common.api.g entity : (Collection<com.google.android.gms.common.api.g>) client.f.values()) {
            entity.disconnect();
        }
        client.m.p = Collections.emptySet();
    }

    /**
     * Applies one child update at nodeKey and reports it to the collector; the assertion compares
     * the snapshot's index with target by reference.
     */
    @Override
    public final IndexedSnapshot updateChild(IndexedSnapshot indexedNode, NodeKey nodeKey, ChildNodeMap childNodeMap, QueryPath path, WriteTreeContext writeTreeContext, ChildChangeCollector changeCollector) {
        StateChecks.hardAssert("The index must match the filter", indexedNode.index == (QueryIndex) this.target);
        ChildNodeMap mRootNode = indexedNode.node;
        ChildNodeMap oldChild = mRootNode.getImmediateChild(nodeKey);
        // Returns the same snapshot and tracks nothing when the two children agree at path and are
        // both empty or both non-empty.
        if (oldChild.getChild(path).equals(childNodeMap.getChild(path)) && oldChild.isEmpty() == childNodeMap.isEmpty()) {
            return indexedNode;
        }
        if (changeCollector != null) {
            // With a collector: an empty new child over an existing one is type 1 carrying the old
            // child; an empty new child with no old one is allowed only on a leaf root, otherwise
            // hardAssert fails; an empty old child gives type 2; anything else is type 4 with the
            // new and previous child.
            if (childNodeMap.isEmpty()) {
                if (mRootNode.hasChild(nodeKey)) {
                    IndexedSnapshot removed = IndexedSnapshot.from(oldChild);
                    ChildChange childChange = new ChildChange(1, removed, nodeKey, null);
                    changeCollector.trackChildChange(childChange);
                } else {
                    StateChecks.hardAssert("A child remove without an old child only makes sense on a leaf node", mRootNode.isLeafNode());
                }
            } else if (oldChild.isEmpty()) {
                IndexedSnapshot added = IndexedSnapshot.from(childNodeMap);
                ChildChange childChange2 = new ChildChange(2, added, nodeKey, null);
                changeCollector.trackChildChange(childChange2);
            } else {
                IndexedSnapshot changed = IndexedSnapshot.from(childNodeMap);
                IndexedSnapshot previous = IndexedSnapshot.from(oldChild);
                ChildChange childChange3 = new ChildChange(4, changed, nodeKey, previous);
                changeCollector.trackChildChange(childChange3);
            }
        }
        // A leaf root given an empty child is returned unchanged; every other case builds the
        // updated snapshot through IndexedSnapshot.updateChild, whether or not a collector was
        // passed.
        return (mRootNode.isLeafNode() && childNodeMap.isEmpty()) ? indexedNode : indexedNode.updateChild(nodeKey, childNodeMap);
    }

    /**
     * Fails the shared TaskCompletionSource with the message wrapped in a plain Exception. A
     * completion source accepts one outcome, so once onError or onSuccess has run, a second
     * completion throws IllegalStateException.
     */
    @Override
    public final void onError(String message) {
        ((TaskCompletionSource) this.target).setException(new Exception(message));
    }

    /**
     * Only AuthException triggers a retry; any other failure is ignored here. The next delay is
     * derived from the current one, the next refresh time is stored, and the refresh runnable is
     * posted on the scheduler's handler.
     */
    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof AuthException) {
            DebugLog logger = TokenRefreshScheduler.logger;
            logger.log("Failure to refresh token; scheduling refresh after failure");
            TokenRefreshScheduler tokenRefreshScheduler = (TokenRefreshScheduler) ((TokenHolder) this.target).refresher;
            // The long delay is narrowed to int only for the comparisons below; the doubling
            // itself multiplies the long field.
            int delay = (int) tokenRefreshScheduler.delaySeconds;
            // Doubles the back-off for the known steps, keeps 960 and resets anything else to 30 seconds
            tokenRefreshScheduler.delaySeconds = delay != 30 && delay != 60 && delay != 120 && delay != 240 && delay != 480
                    ? delay != 960 ? 30L : 960L
                    : 2L * tokenRefreshScheduler.delaySeconds;
            // Worked example: a delay of 60 becomes 120, so nextRefreshMillis is now plus 120000
            // and the runnable is posted 120000 ms out; from 480 the delay reaches 960 and stays
            // there, and an unexpected 45 drops back to 30.
            long currentTimeMillis = System.currentTimeMillis();
            tokenRefreshScheduler.nextRefreshMillis = tokenRefreshScheduler.delaySeconds * 1000L + currentTimeMillis;
            logger.log(A_2.g("Scheduling refresh for ", tokenRefreshScheduler.nextRefreshMillis));
            tokenRefreshScheduler.handler.postDelayed(tokenRefreshScheduler.refreshRunnable, tokenRefreshScheduler.delaySeconds * 1000L);
        }
    }

    /**
     * Completes the same TaskCompletionSource with the string result; as with onError, only the
     * first outcome is accepted.
     */
    @Override
    public final void onSuccess(String result) {
        ((TaskCompletionSource) this.target).setResult(result);
    }

    /**
     * The previous helper is removed before the new one is made, so repeated inset passes leave at
     * most one helper from this dialog among the behavior's callbacks. addBottomSheetCallback does
     * not add it twice. The insets are returned as received.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        BottomSheetHost bottomSheetDialog = (BottomSheetHost) this.target;
        WindowInsetsHelper previousHelper = bottomSheetDialog.insetsHelper;
        if (previousHelper != null) {
            bottomSheetDialog.behavior.removeBottomSheetCallback(previousHelper);
        }
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(bottomSheetDialog.sheetContainer, windowInsetsCompat);
        // The new helper is stored on the dialog before it is registered, so the next inset pass
        // finds and removes this exact instance.
        bottomSheetDialog.insetsHelper = windowInsetsHelper;
        windowInsetsHelper.applyToWindow(bottomSheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = bottomSheetDialog.behavior;
        WindowInsetsHelper windowInsetsHelper2 = bottomSheetDialog.insetsHelper;
        bottomSheetBehavior.addBottomSheetCallback(windowInsetsHelper2);
        return windowInsetsCompat;
    }

    /**
     * Loops because a single InputStream.read may return fewer bytes than asked: it fills buffer
     * from offset 0 until length bytes are read or the stream ends, and returns the count.
     * Example: asking 10 from a stream with 4 left returns 4; asking 10 from an ended stream
     * throws EndOfStreamException; asking 0 returns 0 without reading.
     */
    @Override
    public final int readBytes(int length, byte[] buffer) throws IOException {
        InputStream inputStream = (InputStream) this.target;
        int read = 0;
        int total = 0;
        while (total < length && (read = inputStream.read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // EndOfStreamException is thrown only when nothing at all was read; a short read at the
        // end returns the partial count, so callers must compare the result with length.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfStreamException();
    }

    /**
     * Appends the call to client.m.h and returns the same object it was given.
     */
    @Override
    public final com.google.android.gms.common.api.internal.d r(com.google.android.gms.common.api.internal.d apiCall) {
        Q_2 client = (Q_2) this.target;
        client.m.h.add(apiCall);
        return apiCall;
    }

    @Override
    public final boolean s() {
        return true;
    }

    /**
     * Returns how many bytes were actually skipped; a negative count skips nothing and returns 0,
     * and a zero count returns 0 without touching the stream.
     */
    @Override
    public final long skip(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.target;
            long skip = inputStream.skip(remaining);
            // InputStream.skip may return 0 without being at the end, so a one-byte read tells the
            // cases apart: a byte counts as one skipped, and -1 stops the loop. Example: skipping
            // 100 with 40 bytes left returns 40.
            if (skip > 0) {
                remaining -= skip;
            } else if (inputStream.read() != -1) {
                remaining--;
            } else {
                break;
            }
        }
        return count - remaining;
    }

    /**
     * Rejects every call with IllegalStateException, whatever apiCall is passed.
     */
    @Override
    public final com.google.android.gms.common.api.internal.d t(com.google.android.gms.common.api.internal.d apiCall) {
        throw new IllegalStateException("GoogleApiClient is not connected yet.");
    }

    /**
     * Continuation step: on success the RecaptchaTasksClient result runs the RecaptchaAction
     * stored in target, and that task becomes the chain's result.
     */
    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient) task.getResult()).executeTask((RecaptchaAction) this.target);
        }
        // On failure the exception goes to M_2.i first; anything other than
        // RecaptchaConfigException is passed on as a failed task, so only config errors are
        // absorbed.
        Exception exception = task.getException();
        M_2.i(exception);
        if (!(exception instanceof RecaptchaConfigException)) {
            return Tasks.forException(exception);
        }
        // Level 4 is Log.INFO; the config error is logged when that level is enabled for the tag,
        // and the chain then continues with a successful task instead of a failure.
        if (Log.isLoggable("RecaptchaHandler", 4)) {
            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
        }
        return Tasks.forResult("");
    }

    @Override
    public final String toString() {
        // Kind 2 writes the form fromString reads: '1' then one code per category in declaration
        // order, with a missing or null entry written as UNSET's code, so a map with gaps reads
        // back with UNSET in those places. Any other kind falls back to Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append("1");
                for (ConsentCategory type : ConsentCategory.values()) {
                    EnumMap<ConsentCategory, ConsentSource> enumMap = (EnumMap) this.target;
                    ConsentSource status = enumMap.get(type);
                    if (status == null) {
                        status = ConsentSource.UNSET;
                    }
                    sb.append(status.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Needs a kind 0 instance built over ConsentStorage. The method holds this object's monitor
     * and the storage lock together, and the finally releases the lock even if clearing throws.
     */
    public synchronized void clearPreferences() {
        ConsentStorage prefsStorage = (ConsentStorage) this.target;
        ReentrantLock lock = prefsStorage.lock;
        lock.lock();
        try {
            prefsStorage.preferences.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Maps numeric codes onto sources: -30 TCF, -20 and 0 both API, -10 MANIFEST, 30
     * INITIALIZATION, and any other value UNSET. The result always overwrites the category's
     * entry, so an unknown code such as 10 replaces an earlier status with UNSET. Needs an EnumMap
     * target, as built by the map constructor or the int constructor's default branch.
     */
    public void setStatusFromCode(ConsentCategory type, int code) {
        ConsentSource status = ConsentSource.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code == 30) {
                            status = ConsentSource.INITIALIZATION;
                        }
                    } else {
                        status = ConsentSource.API;
                    }
                } else {
                    status = ConsentSource.MANIFEST;
                }
            } else {
                status = ConsentSource.API;
            }
        } else {
            status = ConsentSource.TCF;
        }

        ((EnumMap<ConsentCategory, ConsentSource>) this.target).put(type, status);
    }

    /**
     * Puts the status as given; EnumMap accepts a null status, which toString later writes as
     * UNSET's code.
     */
    public void setStatus(ConsentCategory type, ConsentSource status) {
        ((EnumMap<ConsentCategory, ConsentSource>) this.target).put(type, status);
    }

    /**
     * Routes by level ordinal: 0 to debug, 1 to an error logger, 3 to verbose, 4 to a warn logger,
     * and 2 or any ordinal from 5 up to info. For error and warn, monitored picks the monitored
     * logger first; otherwise logRemotely false picks the not-monitored one and true the plain
     * one.
     */
    @Override
    public final void zza(zzs level, String message, List list, boolean monitored, boolean logRemotely) {
        EventLogger logger;
        int ordinal = level.ordinal();
        AppMeasurementBase measurement = (MeasurementRuntime) this.target;
        if (ordinal != 0) {
            if (ordinal == 1) {
                if (monitored) {
                    logger = measurement.zzj().errorMonitored;
                } else if (!logRemotely) {
                    logger = measurement.zzj().errorNotMonitored;
                } else {
                    logger = measurement.zzj().error;
                }
            } else if (ordinal == 3) {
                logger = measurement.zzj().verbose;
            } else if (ordinal == 4) {
                if (monitored) {
                    logger = measurement.zzj().warnMonitored;
                } else if (!logRemotely) {
                    logger = measurement.zzj().warnNotMonitored;
                } else {
                    logger = measurement.zzj().warn;
                }
            } else {
                logger = measurement.zzj().info;
            }
        } else {
            logger = measurement.zzj().debug;
        }
        // Passes up to three list items as arguments; an empty list or one with more than three
        // items logs only the message and drops the items. The two-item call takes the first item
        // ahead of the message, so [a, b] becomes logTwo(a, message, b). A null list throws
        // NullPointerException.
        int size = list.size();
        if (size == 1) {
            logger.logOne(message, list.get(0));
        } else if (size == 2) {
            logger.logTwo(list.get(0), message, list.get(1));
        } else if (size == 3) {
            logger.logThree(message, list.get(0), list.get(1), list.get(2));
        } else {
            logger.log(message);
        }
    }
}
