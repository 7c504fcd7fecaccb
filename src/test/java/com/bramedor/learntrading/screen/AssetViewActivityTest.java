package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetViewActivityTest {

    /** A row of the home list as HomeActivity hands it on. */
    private static String asset(int profitability) {
        return "{\"id\":2,\"stockName\":\"Camico\",\"companyName\":\"Camico Industries\",\"price\":87,"
                + "\"stockImg\":\"\",\"profitability\":" + profitability + ",\"lossbility\":24}";
    }

    private static AssetViewActivity launch(String stockData) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssetViewActivity.class)
                .putExtra("stockData", stockData);
        AssetViewActivity activity = Robolectric.buildActivity(AssetViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String text(AssetViewActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        Constant.Companion.setAssetPos(0);
    }

    @Test
    public void showsTheAssetWithALiveChartAndStatistics() {
        AssetViewActivity activity = launch(asset(76));
        assertEquals("Camico", text(activity, R.id.tvAssetName));
        assertEquals("Camico", text(activity, R.id.tvToolbarTitle));
        assertEquals("(+76%)", text(activity, R.id.tvProfit));
        assertEquals(activity.getColor(R.color.color_profit),
                ((TextView) activity.findViewById(R.id.tvProfit)).getCurrentTextColor());

        int shown = activity.buyData.size();
        assertTrue(shown >= 91); // 91 seeded points, then the live ticker adds one a second
        idle(2000);
        assertEquals(shown + 2, activity.buyData.size());

        int quantity = Integer.parseInt(text(activity, R.id.tvQuantity));
        assertTrue(quantity >= 200000 && quantity <= 1000000);
        float high = Float.parseFloat(text(activity, R.id.tvHighPrice));
        assertTrue(high >= 97f && high <= 137f);
        float low = Float.parseFloat(text(activity, R.id.tvLowPrice));
        assertTrue(low >= 37f && low <= 77f);
        assertTrue(text(activity, R.id.tvMarketCap).endsWith("B"));
    }

    @Test
    public void profitOfZeroOrLessShowsWithoutPlusInTheLossColour() {
        AssetViewActivity activity = launch(asset(-3));
        assertEquals("(-3%)", text(activity, R.id.tvProfit));
        assertEquals(activity.getColor(R.color.color_loss),
                ((TextView) activity.findViewById(R.id.tvProfit)).getCurrentTextColor());
    }

    @Test
    public void tradeButtonOpensTheTradingScreenThatTheAssetPositionPicks() {
        AssetViewActivity activity = launch(asset(76));
        activity.findViewById(R.id.btnTrade).performClick();
        Intent trade = shadowOf(activity).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), trade.getComponent().getClassName());
        MyAsset sent = new Gson().fromJson(trade.getStringExtra("stockData"), MyAsset.class);
        assertEquals("Camico", sent.getStockName());
        assertEquals(Integer.valueOf(87), sent.getPrice());

        Constant.Companion.setAssetPos(13);
        activity.findViewById(R.id.btnTrade).performClick();
        assertEquals(CamicoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyButtonOpensTradeHistoryAndBackAndExitClose() {
        AssetViewActivity activity = launch(asset(76));
        activity.findViewById(R.id.ivAction).performClick();
        assertEquals(TradeHistoryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());

        AssetViewActivity other = launch(asset(76));
        other.findViewById(R.id.ivExit).performClick();
        assertTrue(other.isFinishing());
    }
}
