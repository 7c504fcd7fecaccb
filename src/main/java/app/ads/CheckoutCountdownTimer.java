/*
 * Counts down on CheckoutActivity. Once a second it writes the seconds left into countdownText,
 * and it calls onBackPressed when time runs out. The total length comes from the constructor, and
 * the tick interval is fixed at 1000 ms.
 */
package app.ads;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

import com.bramedor.learntrading.screen.CheckoutActivity;

import kotlin.jvm.internal.Intrinsics;
import app.checkout.CheckoutBinding;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public final class CheckoutCountdownTimer extends CountDownTimer {

    public final CheckoutActivity activity;

    public CheckoutCountdownTimer(CheckoutActivity checkoutActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        activity = checkoutActivity;
    }

    @Override
    public void onFinish() {
        activity.onBackPressed();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        CheckoutActivity checkoutActivity = activity;
        CheckoutBinding checkoutBinding = checkoutActivity.binding;
        if (checkoutBinding != null) {
            // TimeUnit.toSeconds truncates, so 4500 ms left shows "04 seconds...." and anything
            // under 1000 ms shows "00". %02d pads to two digits.
            String format = String.format("%02d seconds....",
                    Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished))}, 1));
            String text = "Please wait,\nIt will auto redirect to back\nin ".concat(format);
            ((AppCompatTextView) checkoutBinding.countdownText).setText(text);
        } else {
            // binding must be assigned before the first tick, or each tick throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
