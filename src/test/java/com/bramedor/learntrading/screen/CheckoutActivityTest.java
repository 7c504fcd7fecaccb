package com.bramedor.learntrading.screen;

import static com.bramedor.learntrading.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.StartAppAdListener;

@RunWith(RobolectricTestRunner.class)
public class CheckoutActivityTest {

    private static final String WAIT = "Please wait,\nIt will auto redirect to back\nin ";

    private static CheckoutActivity launch() {
        CheckoutActivity activity = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void countdownCountsDownThenClosesTheScreen() {
        CheckoutActivity activity = launch();
        TextView countdown = activity.findViewById(R.id.tvCountdown);
        // The first tick comes just after the start, with a little under 15 s left.
        assertEquals(WAIT + "14 seconds....", countdown.getText().toString());

        idle(5000);
        assertEquals(WAIT + "09 seconds....", countdown.getText().toString());
        assertFalse(activity.isFinishing());

        idle(10000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nativeAdViewsStayHiddenWhenNoAdFills() {
        for (String provider : new String[] {"admob", "fan", "startapp"}) {
            RuntimeEnvironment.getApplication().getSharedPreferences("ads_setting", Context.MODE_PRIVATE).edit()
                    .putString("adStatus", "on").putString("adType", provider).putString("adTypeNative", "on")
                    .putString("admobAdTypeNative", "on").putString("fanAdTypeNative", "on")
                    .putString("startupAdTypeNative", "on").commit();

            CheckoutActivity activity = launch();

            int[] adViews = {R.id.templateViewTwo, R.id.nativeAdLayout, R.id.startapp_native,
                    R.id.templateView, R.id.nativeAdLayoutTwo, R.id.startapp_native_two};
            for (int id : adViews) {
                assertEquals(provider + " " + activity.getResources().getResourceEntryName(id),
                        View.GONE, activity.findViewById(id).getVisibility());
            }
            if (!provider.equals("startapp")) {
                // AdMob's failure falls back to the Audience Network ad, whose own request was made here too.
                assertNotNull(provider, activity.nativeBannerAd);
            }
            assertEquals(WAIT + "14 seconds....", activity.<TextView>findViewById(R.id.tvCountdown).getText().toString());
        }
    }

    @Test
    public void aStartAppLoadWithNoNativeAdKeepsItsViewHidden() {
        CheckoutActivity activity = launch();
        StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        new StartAppAdListener(activity, nativeAd).onReceiveAd(nativeAd);
        assertEquals(View.GONE, activity.findViewById(R.id.startapp_native).getVisibility());
    }
}
