/*
 * Lets one small object stand in for many callback interfaces used by database, Firebase and Play
 * services task, billing, ad and UI code. Each instance carries an integer kind and a payload. A
 * method that serves more than one role switches on kind to pick a behaviour, then casts the
 * payload to the type that behaviour needs. The event-store steps run their SQL inside a
 * transaction that is marked successful only after every statement returns, so a throwing query
 * rolls the whole step back. The sign-in and sign-up completions save the user's details to shared
 * preferences and then open either the home screen or the store screen. Callers must pair each
 * kind with the matching payload type, or the cast fails with ClassCastException.
 */
package app.dispatch;

import action.ActionTarget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.arch.core.util.Function;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import auth.AuthProvider;
import billing.AcknowledgeListener;
import billing.BillingStatus;
import config.ConfigValues;
import app.history.TradeHistoryBinding;
import deferred.ProviderHandler;
import deferred.ProviderReference;
import events.EventListener;
import eventstore.EventStore;
import app.eventstore.Transformer;
import functions.Callback;
import holder.ProviderHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlinrt.ViewHolderRef;
import messaging.IntentHandler;
import messaging.PendingResult;
import messaging.ResultCollector;
import messaging.TopicSync;
import metrics.DropReason;
import metrics.MetricsReport;
import query.DroppedEventsReader;
import sync.GuardedWork;
import textfield.DropdownDelegate;
import app.tradehistory.TradeHistoryDbHelper;
import transport.TransportTarget;
import upload.MetricsUpload;
import upload.PendingScheduler;

import com.applovin.impl.y4_2;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.internal.ma;
import com.startapp.sdk.internal.r7;
import com.startapp.sdk.internal.y7;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.GDPR;
import com.bramedor.learntrading.screen.HomeActivity;
import com.bramedor.learntrading.screen.InAppStoreActivity;
import com.bramedor.learntrading.screen.OptionActivity;
import com.bramedor.learntrading.screen.TradeHistoryActivity;
import com.bramedor.learntrading.screen.UserSignupActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * Which interface a caller uses decides which method runs. Kind only matters inside the methods
 * that switch on it, so one kind value can mean different things in different methods.
 */
public final class CallbackDispatcher implements InstanceFactory, ProviderHandler, GuardedWork, SwipeRefreshLayout.OnRefreshListener, OnSuccessListener, AcknowledgeListener, OnCompleteListener,
        Transformer, SupportSQLiteOpenHelper.Factory, Function, com.applovin.impl.sdk.c_2.b_2, r7, OnUserEarnedRewardListener,
        UserMessagingPlatform.OnConsentFormLoadSuccessListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Continuation, SuccessContinuation {
    // Selects which callback behaviour this instance performs.
    public final int kind;
    /**
     * Cast without checks in every method, so its runtime type must match the kind and the
     * interface through which this instance is called.
     */
    public final Object payload;

    /**
     * Builds the kind-2 variant that handle switches on, keeping the listener as payload; the
     * target argument is not stored.
     */
    public CallbackDispatcher(EventListener eventListener, ActionTarget target) {
        this.kind = 2;
        this.payload = eventListener;
    }

    /**
     * Kind must match the payload the called method expects, for example kind 14 with an
     * EventStore for apply, or kind 5 with an EventStore for execute.
     */
    public CallbackDispatcher(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object a(Object error) {
        return ma.a((ma) this.payload, (Throwable) error);
    }

    @Override
    public final Object apply(Object input) {
        // Kind 14 turns a cursor into dropped-event records; every other kind passes the payload
        // and input to a static helper.
        switch (this.kind) {
            case 14: {
                Cursor cursor = (Cursor) input;
                EventStore eventStore = (EventStore) this.payload;
                // Each row holds a count of expired events and the transport they belong to.
                while (cursor.moveToNext()) {
                    // Column 0 is the COUNT(*) and column 1 the transport_name from the grouped
                    // query in execute kind 5, so one record is written per transport; for
                    // example, three expired rows for one transport give a single record with
                    // count 3.
                    eventStore.recordDropped(cursor.getInt(0), DropReason.MESSAGE_TOO_OLD, cursor.getString(1));
                }

                // execute kind 5 ignores this result and relies only on the recorded side effects.
                return null;
            }
            default: {
                return com.applovin.impl.sdk.ad.b_2.a((com.applovin.impl.sdk.ad.e_2) this.payload, (y4_2) input);
            }
        }
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // The payload Context replaces the configuration's own context, fields b and c are copied
        // across, and d and e are forced to true before the framework factory builds the helper.
        Context context = (Context) this.payload;
        SupportSQLiteOpenHelper.Configuration.Builder builder = new SupportSQLiteOpenHelper.Configuration.Builder(context);
        builder.b = configuration.b;
        builder.c = configuration.c;
        builder.d = true;
        builder.e = true;
        return new FrameworkSQLiteOpenHelperFactory().create(builder.build());
    }

    @Override
    public final Object provide(InstanceContainer container) {
        // Ignores the container and returns the stored payload, so every call yields the same
        // object.
        return this.payload;
    }

    @Override
    public final void handle(ProviderReference reference) {
        // Kind 1 clears the holder's current provider, the default kind stores the resolved
        // provider in it, and kind 2 never returns normally.
        switch (this.kind) {
            case 1: {
                ProviderHolder holder = (ProviderHolder) this.payload;
                com.applovin.impl.A_2.p(reference.get());
                holder.current.set(null);
                return;
            }
            case 2: {
                com.applovin.impl.A_2.p(reference.get());
                throw null;
            }
            default: {
                ProviderHolder holder = (ProviderHolder) this.payload;
                // The resolved object must be an AuthProvider; any other type fails here with
                // ClassCastException.
                holder.current.set((AuthProvider) reference.get());
                return;
            }
        }
    }

    /**
     * Stores the billing result in the holder's value field, overwriting any earlier result.
     */
    @Override
    public final void onAcknowledged(BillingStatus billingResult) {
        ((ViewHolderRef) this.payload).value = billingResult;
    }

    @Override
    public final Object execute() {
        Object payload = this.payload;
        // Kind selects one event-store maintenance step: 4 reads dropped-event counts into a
        // report, 5 deletes expired events, 6 clears dropped counts after a metrics upload, and
        // any other kind schedules the transports that still have events.
        switch (this.kind) {
            case 4: {
                EventStore eventStore = (EventStore) payload;
                // The map and collector are passed to the reader, which builds the report from the
                // cursor rows.
                ResultCollector collector = new ResultCollector(8);
                HashMap map = new HashMap();
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                // setTransactionSuccessful is reached only if the reader does not throw;
                // endTransaction in finally then either commits or rolls back.
                sQLiteDatabase.beginTransaction();
                MetricsReport report;
                try {
                    report = (MetricsReport) EventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new DroppedEventsReader(eventStore, map, collector, 3));
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }

                return report;
            }
            case 5: {
                EventStore eventStore = (EventStore) payload;
                // Events older than the cutoff count as expired. For example, a clock of 10,000 ms
                // and a clean-up age of 3,000 ms give a cutoff of 7,000, so rows with timestamp_ms
                // below 7,000 are counted and deleted.
                long cutoff = eventStore.clock.getTime() - eventStore.config.eventCleanUpAge;
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                sQLiteDatabase.beginTransaction();
                int deleted;
                try {
                    // One argument array binds the same cutoff to both the count query and the
                    // delete, so inside the transaction both see the same set of rows.
                    String[] args = {String.valueOf(cutoff)};
                    // Record the expired events as dropped before removing them.
                    EventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args), new CallbackDispatcher(eventStore, 14));
                    // delete returns the number of rows removed, and that number becomes this
                    // step's result.
                    deleted = sQLiteDatabase.delete("events", "timestamp_ms < ?", args);
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }

                return deleted;
            }
            case 6: {
                // Kind 6 expects a MetricsUpload payload whose store field holds an EventStore.
                EventStore eventStore = (EventStore) ((MetricsUpload) payload).store;
                SQLiteDatabase sQLiteDatabase = eventStore.getDb();
                sQLiteDatabase.beginTransaction();
                try {
                    // Clearing the dropped counts and stamping the upload time share one
                    // transaction, so after a failure neither change is kept without the other.
                    sQLiteDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current clock time is concatenated into the SQL text as a plain number.
                    sQLiteDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }

                return null;
            }
            default: {
                // Any kind other than 4, 5 and 6 expects a PendingScheduler payload.
                PendingScheduler pendingScheduler = (PendingScheduler) payload;
                SQLiteDatabase sQLiteDatabase = ((EventStore) pendingScheduler.store).getDb();
                sQLiteDatabase.beginTransaction();
                List targets;
                try {
                    // Selects each transport context that has at least one event. distinct removes
                    // the repeats the join produces, and mapper kind 21 returns the list that is
                    // later read as TransportTarget values.
                    targets = (List) EventStore.tryWithCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorMapper(21));
                    sQLiteDatabase.setTransactionSuccessful();
                }
                finally {
                    sQLiteDatabase.endTransaction();
                }

                // Scheduling runs after endTransaction, so the database transaction is not held
                // open while work is queued; each target is scheduled with the arguments 1 and
                // false.
                for (TransportTarget target : (List<TransportTarget>) targets) {
                    pendingScheduler.workScheduler.schedule(target, 1, false);
                }

                return null;
            }
        }
    }

    @Override
    public final void onComplete(Task task) {
        Object payload = this.payload;
        // Kinds 11 and 13 finish sign-in or sign-up for a screen, 24 and 25 complete pending
        // messaging work, and any other kind cancels a scheduled future.
        switch (this.kind) {
            case 11: {
                OptionActivity activity = (OptionActivity) payload;
                // On success, preferences are written only when there is a current user.
                if (task.isSuccessful()) {
                    FirebaseAuth firebaseAuth = activity.firebaseAuth;
                    // A null firebaseAuth means the activity's late-initialised property was never
                    // set, so this throws instead of continuing.
                    if (firebaseAuth == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAuth");
                        throw null;
                    }

                    // When the task succeeds but there is no current user, nothing else happens
                    // and the loading dialog stays open.
                    if (firebaseAuth.getCurrentUser() != null) {
                        // The upper bound is exclusive, so the number falls in 1000 to 9999. For
                        // example, 4821 gives the id "4821", the name "User4821" and an email that
                        // starts with "user4821".
                        int userNumber = kotlin.random.Random.Default.nextInt(1000, 10000);
                        SharedPreferences.Editor editor = activity.getPrefs().edit();
                        editor.putString("user_id", String.valueOf(userNumber));
                        editor.putString("user_name", "User" + userNumber);
                        editor.putString("user_email", "user" + userNumber + "@gmail.com");
                        editor.putFloat("user_balance", 0f);
                        editor.putBoolean("isLogin", true);
                        // apply writes to disk asynchronously, so the navigation below does not
                        // wait for the write.
                        editor.apply();
                        activity.getLoadingDialog().dismiss();
                        // The is_PrimeMem flag chooses the next screen: "on" opens the home
                        // screen, and any other value opens the store screen with isFromStart set
                        // to true.
                        if (Constant.Companion.is_PrimeMem().equals("on")) {
                            Intent intent = new Intent(activity, HomeActivity.class);
                            intent.setFlags(335577088);
                            CallbackDispatcher.safeStartActivity(activity, intent);
                            // finish removes this screen once the next one is started.
                            activity.finish();
                        }
                        else {
                            Intent intent = new Intent(activity, InAppStoreActivity.class);
                            intent.setFlags(335577088);
                            intent.putExtra("isFromStart", true);
                            CallbackDispatcher.safeStartActivity(activity, intent);
                            activity.finish();
                        }
                    }
                }
                else {
                    activity.getLoadingDialog().dismiss();
                    Throwable exception = task.getException();
                    // The exception message is formatted into a string resource; a task without an
                    // exception passes null.
                    Toast.makeText(activity, activity.getString(2131886126, exception != null ? exception.getMessage() : null), 0).show();
                }

                return;
            }
            case 13: {
                UserSignupActivity activity = (UserSignupActivity) payload;
                if (task.isSuccessful()) {
                    // getResult is called only after success. The user may be null, and then null
                    // strings are stored for id, name and email.
                    FirebaseUser user = ((AuthResult) task.getResult()).getUser();
                    SharedPreferences.Editor editor = activity.getPrefs().edit();
                    editor.putString("user_id", user != null ? user.getUid() : null);
                    editor.putString("user_name", user != null ? user.getDisplayName() : null);
                    editor.putString("user_email", user != null ? user.getEmail() : null);
                    editor.putFloat("user_balance", 0f);
                    editor.putBoolean("isLogin", true);
                    editor.apply();
                    activity.getLoadingDialog().dismiss();
                    Toast.makeText(activity, "Signup Successfully", 0).show();
                    if (Constant.Companion.is_PrimeMem().equals("on")) {
                        Intent intent = new Intent(activity, HomeActivity.class);
                        intent.setFlags(335577088);
                        CallbackDispatcher.safeStartActivity(activity, intent);
                        activity.finish();
                    }
                    else {
                        Intent intent = new Intent(activity, InAppStoreActivity.class);
                        intent.setFlags(335577088);
                        intent.putExtra("isFromStart", true);
                        CallbackDispatcher.safeStartActivity(activity, intent);
                        activity.finish();
                    }
                }
                else {
                    activity.getLoadingDialog().dismiss();
                    Throwable exception = task.getException();
                    // Unlike the sign-in path, the raw exception message is shown directly; it is
                    // null when the task carries no exception.
                    Toast.makeText(activity, exception != null ? exception.getMessage() : null, 0).show();
                }

                return;
            }
            case 24: {
                // Kind 24 completes handling of the stored intent once the task finishes, whether
                // or not it succeeded.
                IntentHandler.complete((Intent) payload);
                return;
            }
            // Kind 25 resolves the pending result's source with null, whatever the outcome of the
            // task.
            case 25: {
                ((PendingResult) payload).source.trySetResult(null);
                return;
            }
            // Any other kind cancels the scheduled future; false means a run that has already
            // started is not interrupted.
            default: {
                ((ScheduledFuture) payload).cancel(false);
                return;
            }
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // Shows the loaded consent form on the activity held as payload.
        GDPR.Companion.showConsentForm((Activity) this.payload, form);
    }

    @Override
    public final void onSuccess(Object result) {
        // Kind 9 forwards the result to the stored callback; any other kind treats the result as a
        // TopicSync and the payload as FirebaseMessaging.
        switch (this.kind) {
            case 9: {
                Callback callback = (Callback) this.payload;
                callback.invoke(result);
                return;
            }
            default: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.payload;
                TopicSync topicSync = (TopicSync) result;
                // Start a sync for pending topic operations unless one is already running.
                if (messaging.isAutoInitEnabled() && topicSync.store.peek() != null) {
                    boolean syncing;
                    // The syncing flag is read under the TopicSync lock, so a sync that another
                    // thread has started is seen here.
                    synchronized (topicSync) {
                        syncing = topicSync.syncing;
                    }

                    if (!syncing) {
                        // A zero delay schedules the sync to start right away.
                        topicSync.scheduleSync(0L);
                    }
                }

                return;
            }
        }
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        DropdownDelegate delegate = (DropdownDelegate) this.payload;
        TextView textView = delegate.textView;
        // Only a text view whose input type is 0 is affected; with no text view the icon is left
        // unchanged. The icon gets importance 2 while touch exploration is on and 1 when it is
        // off.
        if (textView != null && textView.getInputType() == 0) {
            int importance = enabled ? 2 : 1;
            delegate.iconView.setImportantForAccessibility(importance);
        }
    }

    @Override
    public final void onUserEarnedReward(RewardItem item) {
        // Hands the payload and the earned reward to a static handler.
        y7.a((y7) this.payload, item);
    }

    @Override
    public final Object then(Task task) throws Exception {
        // Turns the response bundle into a token: registration_id is preferred, then unregistered,
        // and otherwise the error key decides which exception is thrown. getResult rethrows an
        // IOException from a failed task as it is.
        Bundle result = ((Task<Bundle>) task).getResult(IOException.class);
        if (result == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }

        String token = result.getString("registration_id");
        if (token == null) {
            token = result.getString("unregistered");
            if (token == null) {
                String error = result.getString("error");
                // "RST" is reported as INSTANCE_ID_RESET; any other error string becomes the
                // exception message unchanged.
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }

                if (error != null) {
                    throw new IOException(error);
                }

                // A bundle with none of the three keys is logged with a stack trace and reported
                // as SERVICE_NOT_AVAILABLE, the same as a null bundle.
                Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }

        return token;
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
        // Forwards the payload and the event to a static handler.
        com.applovin.impl.sdk.d.b((com.applovin.impl.sdk.d) this.payload, event);
    }

    @Override
    public final void onRefresh() {
        Object payload = this.payload;
        // Kind 8 reloads the home screen; any other kind reloads trade history from the database.
        switch (this.kind) {
            case 8: {
                HomeActivity activity = (HomeActivity) payload;
                activity.loadDataOrShowDialog();
                return;
            }
            default: {
                TradeHistoryActivity activity = (TradeHistoryActivity) payload;
                // The list is cleared and refilled in place rather than replaced, so existing
                // references to historyItems see the new rows.
                ArrayList historyList = activity.historyItems;
                historyList.clear();
                TradeHistoryDbHelper dbHelper = activity.dbHelper;
                if (dbHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
                    throw null;
                }

                // The list stays empty between clear and addAll, so the adapter is notified only
                // after the rows are back.
                historyList.addAll(dbHelper.getRecentTrades());
                RecyclerView.Adapter historyAdapter = activity.historyAdapter;
                if (historyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                    throw null;
                }

                // notifyDataSetChanged redraws every row, because the whole list was replaced.
                historyAdapter.notifyDataSetChanged();
                // The refresh spinner is stopped last, after the data and adapter are updated; a
                // missing binding throws before that, and the spinner keeps spinning.
                TradeHistoryBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                return;
            }
        }
    }

    @Override
    public final Task then(Object result) {
        // Ignores the previous result and returns an already completed task holding the stored
        // config values, so the chain continues with them.
        return Tasks.forResult((ConfigValues) this.payload);
    }

    /**
     * Logs a fixed marker string and then starts the activity; a null intent returns without
     * starting anything.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }

        context.startActivity(intent);
    }
}
