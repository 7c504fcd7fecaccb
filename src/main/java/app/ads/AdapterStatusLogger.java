/*
 * Receives the Mobile Ads initialization result and writes one debug line per mediation adapter,
 * giving its name, description and latency. A fixed open-bidding line follows each one. Both
 * values of _kind run the same code. LaunchCallback passes 0 on the FAN path and 1 on the "admob"
 * path.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.bramedor.learntrading.screen.FirstActivity;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterStatusLogger implements OnInitializationCompleteListener {
    /**
     * Selects the switch branch. Kind 0 and every other value behave the same.
     */
    public final int _kind;

    public AdapterStatusLogger(int kind) {
        this._kind = kind;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this._kind) {
            case 0:
                int initialCounter = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
                Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "getAdapterStatusMap(...)");
                // Writes two log lines per adapter; an empty map logs nothing. Example: an adapter
                // named X with description "Ready" and latency 35 logs "Adapter name: X,
                // Description: Ready, Latency: 35".
                for (String str : adapterStatusMap.keySet()) {
                    AdapterStatus adapterStatus = adapterStatusMap.get(str);
                    Intrinsics.checkNotNull(adapterStatus);
                    AdapterStatus adapterStatus2 = adapterStatus;
                    // Arrays.copyOf with length 3 passes the three arguments on unchanged. The
                    // latency is boxed with Integer.valueOf because %d takes an Integer.
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{str, adapterStatus2.getDescription(), Integer.valueOf(adapterStatus2.getLatency())}, 3)));
                    Log.d("Open Bidding", "FAN open bidding with AdMob as mediation partner selected");
                }
                return;
            default:
                int initialCounter2 = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
                Map<String, AdapterStatus> adapterStatusMap2 = initializationStatus.getAdapterStatusMap();
                Intrinsics.checkNotNullExpressionValue(adapterStatusMap2, "getAdapterStatusMap(...)");
                // Same work as case 0, reached for any kind other than 0.
                for (String str2 : adapterStatusMap2.keySet()) {
                    AdapterStatus adapterStatus3 = adapterStatusMap2.get(str2);
                    Intrinsics.checkNotNull(adapterStatus3);
                    AdapterStatus adapterStatus4 = adapterStatus3;
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", Arrays.copyOf(new Object[]{str2, adapterStatus4.getDescription(), Integer.valueOf(adapterStatus4.getLatency())}, 3)));
                    Log.d("Open Bidding", "FAN open bidding with AdMob as mediation partner selected");
                }
                return;
        }
    }
}
