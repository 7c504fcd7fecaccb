/*
 * Robolectric tests for CusecActivity with a Gold asset priced 200. They cover the opening header
 * and chart, 15 s duration steps, the four Up/Down outcomes, the help dialog, profile and back,
 * network loss, and the first-win review prompt. setUp seeds prefs, ads, connectivity and sound
 * length before each launch. btnUp and btnDown change the duration, topView places an Up call and
 * chartContainer a Down call, and a settled trade leads on to MasterActivity. Results show on
 * resultCard with circle_success or circle_error.
 */
package com.bramedor.learntrading.myAssets;

import static com.bramedor.learntrading.TestSupport.assertSeededCandles;
import static com.bramedor.learntrading.TestSupport.dashboardAdsOn;
import static com.bramedor.learntrading.TestSupport.idle;
import static com.bramedor.learntrading.TestSupport.launchWith;
import static com.bramedor.learntrading.TestSupport.prefs;
import static com.bramedor.learntrading.TestSupport.putScore;
import static com.bramedor.learntrading.TestSupport.setOnline;
import static com.bramedor.learntrading.TestSupport.soundsLast;
import static com.bramedor.learntrading.TestSupport.switchNetwork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.TestSupport.CountingReviewManager;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.StockTrade;
import com.bramedor.learntrading.screen.MasterActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.candle.CandleEntry;
import app.tradehistory.TradeHistoryDbHelper;

@RunWith(RobolectricTestRunner.class)
public class CusecActivityTest {
    /**
     * Price 200 opens the first candle, and profitability 85 becomes 85%.
     */
    private static final String ASSET =
            "{\"id\":3,\"stockName\":\"Gold\",\"companyName\":\"Gold Corp\",\"price\":200,\"stockImg\":\"\",\"profitability\":85}";

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // IS_PAY_OPTION is static, and tearDown returns it to 0.
        Config.Companion.setIS_PAY_OPTION(0);
        // The baseline is a 10.5 balance with 2 of 4 predictions correct.
        putScore(10.5f, 4, 2);
        dashboardAdsOn();
        setOnline(true);
        // Sounds last 2 s and are done well within the 2500 ms idle.
        soundsLast(2000);
    }

    @After
    public void tearDown() {
        Config.Companion.setIS_PAY_OPTION(0);
    }

    @Test
    public void opensWithAssetBalanceAndChart() {
        CusecActivity a = launch();
        assertEquals("Gold", a.binding.txtStockName.getText().toString());
        assertEquals("Gold Corp", a.binding.txtCompanyName.getText().toString());
        assertEquals("85%", a.binding.txtProfitability.getText().toString());
        assertEquals("$10.50", a.binding.txtBalance.getText().toString());
        List<Object> candles = a.adapter.getItems();
        // There are 91 candles with a first open of 200, none stamped after now, and each open and
        // close lies within low and high.
        assertEquals(91, candles.size());
        assertEquals(200.0, ((CandleEntry) candles.get(0)).open, 0.0);
        assertSeededCandles(candles);
        // The current-price text is the simulator's value in $%.2f form.
        assertEquals(String.format("$%.2f", a.simulator.value), a.binding.txtCurrentPrice.getText().toString());
    }

    @Test
    public void durationStepsBy15Between15And60() {
        CusecActivity a = launch();
        // One up step from the 30 s default gives 00:45.
        a.binding.btnUp.performClick();
        assertEquals("00:45 Sec.", a.binding.txtTimer.getText().toString());
        a.binding.btnUp.performClick();
        // 60 s is the ceiling, and the third step stays there.
        a.binding.btnUp.performClick();
        assertEquals(60000L, a.intervalMillis);
        // The steps go 60, 45, 30, 15, with the last click held at 15.
        for (int i = 0; i < 4; i++) a.binding.btnDown.performClick();
        assertEquals("00:15 Sec.", a.binding.txtTimer.getText().toString());
        assertEquals(15000L, a.intervalMillis);
    }

    @Test
    public void risingPriceWinsUpAndLosesDownThenMovesOn() {
        // A win gives an 11.0 balance, 3 correct and +0.50; a loss gives 10.25, 2 correct and
        // -0.25.
        trade(true, true, 11.0f, 3, "+0.50", "Up");
        trade(false, true, 10.25f, 2, "-0.25", "Down");
        trade(false, false, 11.0f, 3, "+0.50", "Down");
        trade(true, false, 10.25f, 2, "-0.25", "Up");
    }

    private void trade(boolean up, boolean rising, float balance, int correct, String profit, String direction) {
        // Each case gets a fresh score.
        putScore(10.5f, 4, 2);
        CusecActivity a = launch();
        a.binding.btnDown.performClick(); // 15 s
        (up ? a.binding.topView : a.binding.chartContainer).performClick();
        // The count becomes 5 predictions at placement.
        assertEquals(5, prefs().getInt("totPrediction", 0));
        assertTrue(a.running);
        idle(5000);
        // 15 s minus the 5 s idled leaves 10 s.
        assertEquals("00:10 Sec.", a.binding.txtTimer.getText().toString());
        // A startPrice 100 below currentPrice makes a rise; 100 above makes a fall.
        a.startPrice = a.currentPrice + (rising ? -100f : 100f);
        // The timer ends, and the balance, counts and history row are written.
        idle(10000);
        assertFalse(a.running);
        assertEquals(balance, prefs().getFloat("user_balance", 0f), 0.001f);
        assertEquals(correct, prefs().getInt("correctPrediction", 0));
        StockTrade row = new TradeHistoryDbHelper(app).getRecentTrades().get(0);
        assertEquals(profit, row.getProfitLoss());
        assertEquals(direction, row.getType());
        assertEquals("Gold", row.getStockName());
        assertEquals(String.valueOf(a.startPrice), row.getOpenPrice());
        assertEquals(View.VISIBLE, a.binding.resultCard.getVisibility());
        // circle_success shows when the direction was right and circle_error when it was wrong.
        assertEquals(up == rising ? R.drawable.circle_success : R.drawable.circle_error,
                shadowOf(a.binding.resultCard.getBackground()).getCreatedFromResId());
        assertEquals(String.format("$%.2f", balance), a.binding.balanceText.getText().toString());
        assertTrue(a.mediaPlayer.isPlaying());
        // The 2500 ms idle outlasts the sound, whose player is then released.
        idle(2500);
        assertNull(a.mediaPlayer);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The screen goes on to MasterActivity carrying the same asset.
        assertEquals(MasterActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("stockData").contains("\"stockName\":\"Gold\""));
        assertTrue(a.isFinishing());
        idle(1100); // the result panel slides out and hides
        assertEquals(View.GONE, a.binding.resultCard.getVisibility());
    }

    @Test
    public void helpDialogProfileAndBack() {
        CusecActivity a = launch();
        a.binding.payOptionContainer.performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // txtDesp names the asset, and btnStart closes the dialog.
        assertTrue(((TextView) help.findViewById(R.id.txtDesp)).getText().toString().contains("Gold"));
        help.findViewById(R.id.btnStart).performClick();
        assertFalse(help.isShowing());

        a.binding.btnPayOption.performClick();
        assertEquals(UserProfileActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // btnPayOption hides after opening the profile.
        assertEquals(View.GONE, a.binding.btnPayOption.getVisibility());

        // btnAction finishes the screen.
        a.binding.btnAction.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void networkLossResetsTradeAndReturnHidesNotice() {
        CusecActivity a = launch();
        a.binding.topView.performClick();
        assertTrue(a.running);
        switchNetwork(false);
        // When offline, noticeBar shows and running drops to false.
        assertEquals(View.VISIBLE, a.binding.noticeBar.getVisibility());
        assertFalse(a.running);
        // 31 s outlasts the 30 s default, still with no history row or next screen.
        idle(31000);
        assertTrue(new TradeHistoryDbHelper(app).getRecentTrades().isEmpty());
        assertNull(shadowOf(a).getNextStartedActivity());

        switchNetwork(true);
        assertEquals(View.GONE, a.binding.noticeBar.getVisibility());
        // Online again, the notice is hidden and topView is shown.
        assertEquals(View.VISIBLE, a.binding.topView.getVisibility());
    }

    @Test
    public void firstWinWithPayOptionAsksForReview() {
        // With the pay option on and 0 correct, this win is the first.
        Config.Companion.setIS_PAY_OPTION(1);
        prefs().edit().putInt("correctPrediction", 0).commit();
        CusecActivity a = launch();
        CountingReviewManager review = new CountingReviewManager(a);
        // chartSettings holds the review manager and is replaced by the counting one.
        a.chartSettings = review;
        a.binding.btnDown.performClick();
        a.binding.topView.performClick();
        idle(5000);
        a.startPrice = a.currentPrice - 100f;
        idle(10000);
        assertEquals("+$0.50", a.binding.resultAmountText.getText().toString());
        assertTrue(a.dialogInfo.isShowing());
        a.dialogInfo.findViewById(R.id.ok).performClick();
        // After ok, idle(0) lets the review request and launch complete.
        idle(0);
        assertFalse(a.dialogInfo.isShowing());
        assertEquals(1, review.requests);
        assertEquals(1, review.launches);
        // topView is back for the next call.
        assertEquals(View.VISIBLE, a.binding.topView.getVisibility());
    }

    private CusecActivity launch() {
        return launchWith(CusecActivity.class, ASSET);
    }
}
