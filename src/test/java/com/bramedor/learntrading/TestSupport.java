/*
 * Shared fixtures for the Robolectric screen tests. They seed the app's preference files, fake
 * media length and connectivity, drive the main looper by simulated time, and check the chart's
 * seeded candles. The setup helpers must run before launchWith, since a screen reads prefs and
 * network state as it is created. switchNetwork combines setOnline with a connectivity broadcast
 * and a looper pass, so receivers react at once. CountingReviewManager lets a test swap in a
 * review manager and count the two review calls.
 */
package com.bramedor.learntrading;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.List;

import app.candle.CandleEntry;

/** Steps the screen tests share: the app's prefs, ad settings, network state and the main looper. */
public final class TestSupport {

    /**
     * Only static helpers; the class has no instances.
     */
    private TestSupport() {
    }

    /** The app's own preferences, "MyPrefs". */
    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    }

    /** Saves the balance and the prediction counts the trading screens read. */
    public static void putScore(float balance, int totPrediction, int correctPrediction) {
        // commit writes synchronously, so a screen launched straight after sees these values.
        prefs().edit().putFloat("user_balance", balance).putInt("totPrediction", totPrediction)
                .putInt("correctPrediction", correctPrediction).commit();
    }

    /** Dashboard interstitial on: every Up/Down goes through the (unfilled) ad. */
    public static void dashboardAdsOn() {
        // These keys are written to the separate ads_setting file, not to MyPrefs.
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", Context.MODE_PRIVATE).edit()
                .putString("adStatus", "on").putString("adType", "admob").putString("dashboardAdTypeStatus", "on")
                .putString("dashAdTypeAdmob", "on").commit();
    }

    /** Every sound the screens play lasts this long. */
    public static void soundsLast(int millis) {
        // The provider answers for every data source with a duration of millis and no preparation
        // delay, so a test can idle past a sound's end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
    }

    /** What BaseActivity.isNetworkAvailable sees: a connected Wi-Fi network, or none. */
    public static void setOnline(boolean online) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network stands for being offline; online is a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** Sets the network state and lets the screens' InternetReceiver hear of the change. */
    public static void switchNetwork(boolean online) {
        setOnline(online);
        // The broadcast alone only queues delivery; idle(0) runs the main looper's pending work,
        // so receivers have acted before this returns.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(0);
    }

    /** Runs the main looper on for the given time. */
    public static void idle(long millis) {
        // This uses simulated time: posts and delays due within millis run now, without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The chart's candles are stamped no later than now, each with its open and close between its low and high. */
    public static void assertSeededCandles(List<Object> candles) {
        // The current time is taken once, before the loop, so every candle is compared with the
        // same instant.
        long now = System.currentTimeMillis();
        for (Object item : candles) {
            CandleEntry candle = (CandleEntry) item;
            assertTrue(candle.timestamp <= now);
            // The rule is low <= min(open, close) and max(open, close) <= high. For example, open
            // 200 and close 198 need low <= 198 and high >= 200.
            assertTrue(candle.low <= Math.min(candle.open, candle.close) && Math.max(candle.open, candle.close) <= candle.high);
        }
    }

    /** Starts a screen with the asset it shows ("stockData"). */
    public static <T extends Activity> T launchWith(Class<T> screen, String stockData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("stockData", stockData);
        // setup() takes the screen through create, start and resume and makes it visible, so its
        // views and listeners are ready.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A review manager that counts the review requests and launches a screen makes. */
    public static final class CountingReviewManager extends FakeReviewManager {
        /**
         * Public counters that the test reads after driving a trade.
         */
        public int requests;
        public int launches;

        public CountingReviewManager(Context context) {
            super(context);
        }

        @Override
        public Task<ReviewInfo> requestReviewFlow() {
            // The request is counted before delegating, so it is recorded even if the fake's task
            // fails.
            requests++;
            return super.requestReviewFlow();
        }

        @Override
        public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
            launches++;
            return super.launchReviewFlow(activity, info);
        }
    }
}
