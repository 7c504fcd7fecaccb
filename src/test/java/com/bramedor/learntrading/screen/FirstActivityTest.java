package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.idle;
import static com.bramedor.learntrading.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // A fresh FirebaseApp gives a fresh Remote Config, which fetches the backend again.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        Constant.Companion.set_PrimeMem("off");
        Config.Companion.setIS_FORCE_APP_UPDATE(0);
        Config.Companion.setIS_PAY_OPTION(0);
        Config.Companion.setPER_DAY_TRADECOUNTER(0);
    }

    @After
    public void tearDown() {
        BillingClient.clearRegistered();
        System.clearProperty("firebase.backend");
        Constant.Companion.set_PrimeMem("off");
        Config.Companion.setIS_FORCE_APP_UPDATE(0);
    }

    /** Launches the splash, lets billing and Remote Config answer, then waits out the splash delay. */
    private FirstActivity launchAndWait() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        idle(activity.splashDelayMillis + 100);
        return activity;
    }

    @Test
    public void firstRunShowsSplashAppliesRemoteSettingsThenOpensIntro() {
        FirstActivity activity = Robolectric.buildActivity(FirstActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.imageBoy).getAnimation());
        assertNotNull(activity.findViewById(R.id.splashlogo));

        shadowOf(Looper.getMainLooper()).idle();
        assertNull("no route before the splash delay", shadowOf(activity).getNextStartedActivity());
        // The backend's AppSettingTwo is applied: Config values and the stored ad settings.
        assertEquals(1, Config.Companion.getIS_PAY_OPTION());
        assertEquals(10, Config.Companion.getPER_DAY_TRADECOUNTER());
        assertEquals("admob", new AdsPref(context).getAdType());
        assertEquals("on", new AdsPref(context).getAdStatus());
        // The AppLovin SDK finds the key that the code compares in the manifest.
        assertTrue(ShadowLog.getLogsForTag("ContentValues").stream().noneMatch(l -> l.msg.contains("sdk key in the manifest")));

        idle(activity.splashDelayMillis + 100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarouselActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void introSeenOpensOptionScreen() {
        prefs().edit().putBoolean("intro", true).commit();
        FirstActivity activity = launchAndWait();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OptionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(335577088, next.getFlags());
    }

    @Test
    public void loggedInUnpaidOpensStoreFromStart() {
        prefs().edit().putBoolean("intro", true).putBoolean("isLogin", true).commit();
        FirstActivity activity = launchAndWait();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InAppStoreActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isFromStart", false));
        assertEquals("off", Constant.Companion.is_PrimeMem());
    }

    @Test
    public void loggedInWithPurchaseIsPremiumAndOpensHome() {
        BillingClient.registerPurchase("subs", "token-month");
        prefs().edit().putBoolean("isLogin", true).commit();
        FirstActivity activity = launchAndWait();
        assertEquals("on", Constant.Companion.is_PrimeMem());
        assertTrue(prefs().getBoolean("isPremium", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void offlineShowsNoInternetDialogWhoseButtonRetries() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        FirstActivity activity = launchAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btnCancel));
        assertNull("offline, the splash stays", shadowOf(activity).getNextStartedActivity());

        // Still offline: the retry closes this dialog and shows a new one.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());

        // Back online: the retry fetches the settings and the app moves on.
        shadowOf(cm).setActiveNetworkInfo(online != null ? online
                : ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        again.findViewById(R.id.btnCancel).performClick();
        assertFalse(again.isShowing());
        idle(activity.splashDelayMillis + 100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CarouselActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void forceUpdateShowsUpdateDialogAndStaysOnSplash() throws Exception {
        JsonObject backend = JsonParser.parseString(new String(
                Files.readAllBytes(new File("stubs/firebase-backend.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        backend.getAsJsonObject("remoteConfig").getAsJsonObject("AppSettingTwo").addProperty("isForceUpdate", 1);
        File file = File.createTempFile("backend-force-update", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), backend.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.backend", file.getPath());

        FirstActivity activity = launchAndWait();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull("the app never moves on", shadowOf(activity).getNextStartedActivity());

        dialog.findViewById(R.id.UpdateButton).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.bramedor.learntrading", view.getDataString());
    }
}
