/*
 * Routes clicks on AssetViewActivity by kind. 0 shows an interstitial through the activity's
 * AdNetwork, 1 opens TradeHistoryActivity, 2 runs onBackPressed, and any other value calls
 * exitScreen. safeStartActivity writes a SafeDK log line and starts the activity only when the
 * intent is non-null.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.screen.AssetViewActivity;
import com.bramedor.learntrading.screen.TradeHistoryActivity;

import app.callback2.TypedCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AssetViewClickListener implements View.OnClickListener {

    public final int kind;
    public final AssetViewActivity activity;

    public AssetViewClickListener(AssetViewActivity assetViewActivity, int i) {
        kind = i;
        activity = assetViewActivity;
    }

    @Override
    public final void onClick(View view) {
        AssetViewActivity assetViewActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = AssetViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(assetViewActivity, "this$0");

                // adNetwork and adsPref must both be set on the activity. Each fails its null
                // check otherwise, and no ad is requested.
                AdNetwork adNetwork = assetViewActivity.adNetwork;
                Intrinsics.checkNotNull(adNetwork);

                int interstitial_POST_LIST = Constant.Companion.getINTERSTITIAL_POST_LIST();
                AdsPref adsPref = assetViewActivity.adsPref;
                Intrinsics.checkNotNull(adsPref);

                // The placement value comes from Constant and the interval from AdsPref.
                // TypedCallback, built with the activity and 23, is handed over for whatever runs
                // after the ad.
                adNetwork.showInterstitialAdOtherNetwork(
                        interstitial_POST_LIST, adsPref.getInterstitialAdInterval(),
                        new TypedCallback(assetViewActivity, 23));
                break;
            }
            case 1: {
                int i = AssetViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(assetViewActivity, "this$0");

                // Trade history opens directly, without an interstitial.
                safeStartActivity(
                        assetViewActivity, new Intent(assetViewActivity, TradeHistoryActivity.class));
                break;
            }
            case 2: {
                int i = AssetViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(assetViewActivity, "this$0");
                assetViewActivity.onBackPressed();
                break;
            }
            // Any kind other than 0, 1 or 2 ends here.
            default: {
                int i = AssetViewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(assetViewActivity, "this$0");
                assetViewActivity.exitScreen();
                break;
            }
        }
    }

    // SafeDK wrapper around startActivity: logs the call and skips a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
