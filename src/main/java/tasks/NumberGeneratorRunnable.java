/*
 * Drives the live price of one screen. Each run calls that screen's price step, or for the asset
 * view extends its chart by one point, and then reposts itself on the screen's handler one second
 * later. The loop needs a first post from the screen and stops by itself once the activity is
 * destroyed; each extra post starts another loop at the same rate. kind must match the activity's
 * class, or the cast in its branch fails.
 */
package tasks;

import android.app.Activity;
import android.os.Handler;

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
import com.bramedor.learntrading.screen.AssetViewActivity;
import com.bramedor.learntrading.screen.MasterActivity;

import chart.PricePoint;
import kotlin.random.Random;

/**
 * The live price ticker of the asset and trading screens. kind picks the screen: 15 to 24 are the
 * ten trading screens in alphabetical order, 25 is the asset view and 26 is MasterActivity. Each run
 * moves the screen's simulated price one tick and posts itself again on the screen's handler until the
 * screen is destroyed.
 */
public final class NumberGeneratorRunnable implements Runnable {
    public static final long TICK_MILLIS = 1000L;

    public final Activity activity;
    public final int kind;

    public NumberGeneratorRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Handler handler;
        // Every branch sets handler, and default takes 26 as well as any unknown kind, so an
        // unknown kind is treated as MasterActivity.
        switch (kind) {
            case 15: { BivesticActivity a = (BivesticActivity) activity; a.tickPrice(); handler = a.handler; break; }
            case 16: { CamicoActivity a = (CamicoActivity) activity; a.simulatePriceTick(); handler = a.handler; break; }
            case 17: { CusecActivity a = (CusecActivity) activity; a.tick(); handler = a.handler; break; }
            case 18: { DMTechActivity a = (DMTechActivity) activity; a.updatePrice(); handler = a.handler; break; }
            case 19: { ElectroGemActivity a = (ElectroGemActivity) activity; a.updatePrice(); handler = a.handler; break; }
            case 20: { LumiusActivity a = (LumiusActivity) activity; a.generateNextPrice(); handler = a.handler; break; }
            case 21: { MicraGreenActivity a = (MicraGreenActivity) activity; a.updatePrice(); handler = a.handler; break; }
            case 22: { PurpleRainActivity a = (PurpleRainActivity) activity; a.updatePrice(); handler = a.handler; break; }
            case 23: { RedWinActivity a = (RedWinActivity) activity; a.updatePrice(); handler = a.handler; break; }
            case 24: { SparrowActivity a = (SparrowActivity) activity; a.simulatePriceTick(); handler = a.handler; break; }
            case 25: {
                // One more step of the walk that seeded the asset's chart.
                AssetViewActivity a = (AssetViewActivity) activity;
                // Random step: (nextDouble() - 0.5) × 2 × 5 lies in [-5, 5), so from 100 the value
                // moves to somewhere between 95 and just under 105.
                double value = a.simulator.value + (Random.Default.nextDouble() - 0.5d) * 2.0d * 5.0d;
                a.simulator.value = value;
                a.simulatedPrice = value;
                // The chart's time advances 4000 ms per point, although runs come 1000 ms apart.
                a.timestamp += 4000;
                PricePoint point = new PricePoint();
                point.open = value;
                point.high = value;
                point.low = value;
                point.close = value;
                // Open, high, low and close are equal, so each point is flat; volume is the price
                // cast to float.
                point.volume = (float) value;
                point.time = a.timestamp;
                a.buyData.add(point);
                // The whole list is passed again on each tick, so the chart grows by one point per
                // run.
                a.binding.chartExplorer.setData(a.buyData);
                handler = a.handler;
                break;
            }
            default: { MasterActivity a = (MasterActivity) activity; a.updateSimulatedPrice(); handler = a.handler; break; }
        }
        // The check comes after the tick, so a run already queued when the screen is destroyed
        // still updates it once but posts no further run.
        if (!activity.isDestroyed()) {
            handler.postDelayed(this, TICK_MILLIS);
        }
    }
}
