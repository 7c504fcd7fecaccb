/*
 * Ad callback that opens AssetViewActivity for the item the home screen last selected, whether the
 * ad was dismissed or failed to load, so the user reaches the asset either way. Both paths
 * serialize the entry at the activity's counter with Gson and pass the JSON as the "stockData"
 * extra.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.adsutil.AdsNotLoaded;
import com.bramedor.learntrading.screen.AssetViewActivity;
import com.bramedor.learntrading.screen.HomeActivity;

public final class AssetViewLauncher implements AdsDismissInterface, AdsNotLoaded {

    public final HomeActivity activity;

    public AssetViewLauncher(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override // com.bramedor.learntrading.adsutil.AdsDismissInterface
    public void adsDismiss() {
        HomeActivity homeActivity = this.activity;
        Intent intent = new Intent(homeActivity, AssetViewActivity.class);
        Gson serializer = new Gson();
        // The counter must be a valid index into items when this runs; an out-of-range value
        // throws IndexOutOfBoundsException.
        Object obj = homeActivity.items.get(homeActivity.counter);
        intent.putExtra("stockData", serializer.toJson(obj));
        startActivityLogged(homeActivity, intent);
    }

    @Override // com.bramedor.learntrading.adsutil.AdsNotLoaded
    public void adsNotLoaded() {
        HomeActivity homeActivity = this.activity;
        Intent intent = new Intent(homeActivity, AssetViewActivity.class);
        Gson serializer = new Gson();
        Object obj = homeActivity.items.get(homeActivity.counter);
        intent.putExtra("stockData", serializer.toJson(obj));
        startActivityLogged(homeActivity, intent);
    }

    // SafeDK wrapper: logs the call and skips a null intent
    public static void startActivityLogged(Context context, Intent intent) {
        // The log line is written before the null check, so a skipped launch is still logged.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
