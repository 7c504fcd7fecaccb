/*
 * Drives the home screen under Robolectric. Each test starts the activity through launch(), which
 * also drains the main looper, so the asset list loaded at startup is bound before any assertion
 * runs. Rows are read through row() and rowText(), which scroll to a position and idle again
 * before looking up its view holder. The premium flag in Constant and the native ad position in
 * Config are static and shared by all tests, so setUp and tearDown return them to "off" and 0.
 * adsOn() has to run before launch() for the ad settings to shape the list.
 */
package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.setOnline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Application context, used only to write the ad settings preferences in adsOn().
     */
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Premium off and native ad position 0 mean no ad slots are mixed into the list unless a
        // test opts in.
        Constant.Companion.set_PrimeMem("off");
        Config.Companion.setNATIVE_ADS_POSITION(0);
    }

    @After
    public void tearDown() {
        Constant.Companion.set_PrimeMem("off");
        Constant.Companion.setAssetPos(0);
        Config.Companion.setNATIVE_ADS_POSITION(0);
        // Clears the backend file path set by the pull-to-refresh test, so it does not carry into
        // later tests.
        System.clearProperty("firebase.backend");
    }

    private HomeActivity launch() {
        // setup() takes the activity through create, start and resume; the idle then runs the work
        // those steps posted, including binding the list.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(HomeActivity activity) {
        return activity.findViewById(R.id.rvList);
    }

    private static View row(HomeActivity activity, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so the
        // row is scrolled into view and the looper idled first; without this, reading an
        // off-screen row would throw a NullPointerException.
        list(activity).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowText(HomeActivity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    /** Ads on with native rows every third place and an AdMob interstitial (which does not fill). */
    private void adsOn() {
        // commit() writes synchronously, so the ad settings are stored before the activity reads
        // them at launch.
        context.getSharedPreferences("ads_setting", Context.MODE_PRIVATE).edit()
                .putString("adStatus", "on").putString("adType", "admob").putString("adTypeNative", "on")
                .putString("adTypeInterstitial", "on").putString("admobAdTypeInterstitial", "on").commit();
        // With position 3 and five assets, one empty slot is inserted at index 2. The list grows
        // to six rows: Camico stays at row 1 and Cusec moves from row 2 to row 3.
        Config.Companion.setNATIVE_ADS_POSITION(3);
    }

    @Test
    public void listsTheAssetsOfTheDatabase() {
        HomeActivity activity = launch();
        // The default data holds five assets, and none of them are filtered out at startup.
        assertEquals(5, list(activity).getAdapter().getItemCount());
        assertEquals("Bivestic", rowText(activity, 0, R.id.txtStockName));
        assertEquals("Bivestic Holdings", rowText(activity, 0, R.id.txtCompanyName));
        assertEquals("$142", rowText(activity, 0, R.id.txtPrice));
        assertEquals("82%", rowText(activity, 0, R.id.txtPro));
        assertEquals("18%", rowText(activity, 0, R.id.txtLoss));
        // Prices are shown with a dollar sign and thousands grouping, so 1250 becomes "$1,250".
        assertEquals("$1,250", rowText(activity, 2, R.id.txtPrice));
        ImageView logo = row(activity, 0).findViewById(R.id.logo);
        assertNotNull(logo.getDrawable());
        // The refresh spinner has to be off once the first load has finished.
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swipeRefresh)).isRefreshing());
    }

    @Test
    public void nativeAdSlotsOnlyForNonPremiumUsersWithNativeAdsOn() {
        adsOn();
        HomeActivity free = launch();
        RecyclerView.Adapter adapter = list(free).getAdapter();
        assertEquals(6, adapter.getItemCount());
        // An ad slot is an empty-string entry in items, and it is reported as view type 0.
        assertEquals("", free.items.get(2));
        assertEquals(0, adapter.getItemViewType(2));
        assertEquals("Camico", rowText(free, 1, R.id.txtStockName));
        assertEquals("Cusec", rowText(free, 3, R.id.txtStockName));

        // Turning premium on in the same test and launching again shows that premium alone removes
        // the ad slots, with the ad settings left as they are.
        Constant.Companion.set_PrimeMem("on");
        HomeActivity premium = launch();
        assertEquals(5, list(premium).getAdapter().getItemCount());
        assertFalse(premium.items.contains(""));
    }

    @Test
    public void searchFiltersByNameAndAnEmptyQueryShowsAll() {
        HomeActivity activity = launch();
        EditText search = activity.findViewById(R.id.etSearch);
        // The padded, mixed-case query still matches only Camico, which shows that the filter
        // trims the text and ignores case.
        search.setText(" cAM ");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Camico", rowText(activity, 0, R.id.txtStockName));

        search.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void tappingAnAssetOpensItsDetailAfterTheInterstitial() {
        adsOn();
        // Premium removes the native rows, but the interstitial still runs; since it never fills,
        // the click goes on to the detail screen.
        Constant.Companion.set_PrimeMem("on"); // no native rows, the interstitial still runs
        HomeActivity activity = launch();
        ((EditText) activity.findViewById(R.id.etSearch)).setText("cusec");
        shadowOf(Looper.getMainLooper()).idle();
        row(activity, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssetViewActivity.class.getName(), next.getComponent().getClassName());
        // The asset is handed over as JSON in the "stockData" extra.
        assertTrue(next.getStringExtra("stockData").contains("\"stockName\":\"Cusec\""));
        assertEquals(2, Constant.Companion.getAssetPos());
    }

    @Test
    public void pullToRefreshReloadsTheList() throws Exception {
        HomeActivity activity = launch();
        File backend = File.createTempFile("backend", ".json");
        backend.deleteOnExit();
        // Writes a backend file holding one asset under database → BrameDorAssets → "0", so a
        // reload that reads it shows exactly one row.
        Files.write(backend.toPath(), ("{\"database\":{\"BrameDorAssets\":{\"0\":{\"id\":9,\"stockName\":\"Lumius\","
                + "\"companyName\":\"Lumius Labs\",\"price\":5,\"stockImg\":\"\",\"profitability\":60,\"lossbility\":40}}}}")
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.backend", backend.getPath());

        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipeRefresh);
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection and called directly, which stands in for a pull gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(swipe, "mListener");
        refresh.onRefresh();
        // The spinner is on right after onRefresh and goes off only when the looper has run the
        // reload.
        assertTrue(swipe.isRefreshing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(swipe.isRefreshing());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("Lumius", rowText(activity, 0, R.id.txtStockName));
    }

    @Test
    public void offlineShowsTheInternetDialogWhoseRetryReloads() {
        // Goes offline before launch, so the startup load fails and shows the internet dialog with
        // an empty list.
        setOnline(false);
        HomeActivity activity = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, list(activity).getAdapter().getItemCount());

        setOnline(true);
        // Retry checks the network again and, now that it is online, closes the dialog and loads
        // all five assets.
        dialog.findViewById(R.id.tvRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(5, list(activity).getAdapter().getItemCount());
    }

    @Test
    public void profileLearnAndActionButtonsOpenTheirScreens() {
        HomeActivity activity = launch();
        activity.findViewById(R.id.ivProfile).performClick();
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.llLearn).performClick();
        assertEquals(SkillBuilderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Clicking ivExit opens the store screen.
        activity.findViewById(R.id.ivExit).performClick();
        assertEquals(InAppStoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backOpensTheExitSheetWhoseButtonsStayOrLeave() {
        HomeActivity activity = launch();
        // Back does not leave at once: it shows a sheet. Submit closes the sheet and keeps the
        // activity, while Cancel closes it and finishes the activity.
        activity.onBackPressed();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.dialogTvSubmit).performClick();
        assertFalse(sheet.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.dialogTvCancel).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
    }
}
