/*
 * Times one Lumius trade and settles it. The constructor fixes the length with a one-second
 * interval, onTick writes the remaining time as mm:ss, and onFinish compares the current price
 * with the start price, updates the balance and prediction count in preferences, writes a history
 * row, and plays the result panel's animation and sound. The screen must set tradeType,
 * tradeStartPrice, perValue and tradeDuration before starting the timer, since onFinish reads
 * them.
 */
package trade;

import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.TranslateAnimation;

import app.dispatch.TaskRunnable;
import app.prediction.AnimationEndListener;
import app.prediction.PlaybackCompletionListener;

import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.myAssets.LumiusActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Countdown of one Lumius trade, ticking once a second. onFinish settles the trade against the
 * start price, saves it, shows the result and then moves on to the next screen of the cycle.
 */
public final class TradeTimer extends CountDownTimer {
    public final LumiusActivity activity;

    public TradeTimer(LumiusActivity lumiusActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = lumiusActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // Seconds are the remainder after whole minutes: 75000 ms gives 1 minute and 15 seconds,
        // shown as "01:15 Sec.".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(minutes);
        this.activity.binding.txtTimer.setText(String.format("%02d:%02d Sec.", minutes, seconds));
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        LumiusActivity activity = this.activity;
        // isTrading is cleared first, so duration presses made from now on change tradeDuration
        // again.
        activity.isTrading = false;
        LumiusActivity.hideOverlayViews(activity);
        // The last price set by the screen's ticker becomes the end price.
        activity.tradeEndPrice = activity.currentPrice;
        // tradeType 1 is Up and 2 is Down; only a strict move the predicted way wins. Any other
        // tradeType changes no balance, and the history row keeps the previous texts.
        if (activity.tradeType == 1 || activity.tradeType == 2) {
            // Equal start and end prices count as a loss for both Up and Down.
            boolean win = activity.tradeType == 1
                    ? activity.tradeStartPrice < activity.tradeEndPrice
                    : activity.tradeStartPrice > activity.tradeEndPrice;
            boolean payOption = Config.Companion.getIS_PAY_OPTION() != 0;
            if (win) {
                // A win adds 0.50 and a loss takes off 0.25; for example, a balance of 10.00
                // becomes 10.50 or 9.75.
                activity.userBalance += 0.5f;
                activity.futurePrice = "+0.50";
                activity.binding.resultAmountText.setText(payOption ? "+$" + String.format("%.2f", 0.5f) : "Woohoo! \ud83d\udca5");
                activity.binding.resultMessageText.setVisibility(0);
                activity.binding.resultMessageText.setText(payOption ? activity.getString(2131886110) : "Your Trade is Right.");
                activity.binding.resultLayout.setBackground(activity.getResources().getDrawable(2131165404));
                activity.correctPredictions++;
                activity.prefsEditor.putInt("correctPrediction", activity.correctPredictions);
                activity.prefsEditor.apply();
                // The info dialog appears only on the very first correct prediction, and only with
                // the pay option on.
                if (activity.correctPredictions == 1 && payOption) {
                    activity.showInfoDialog();
                }
            } else {
                activity.userBalance -= 0.25f;
                activity.futurePrice = "-0.25";
                activity.binding.resultAmountText.setText(payOption ? "-$" + String.format("%.2f", 0.25f) : "Ouch! \ud83d\ude07");
                activity.binding.resultMessageText.setVisibility(0);
                activity.binding.resultMessageText.setText(payOption ? activity.getString(2131886168) : "Your Trade is Wrong.");
                activity.binding.resultLayout.setBackground(activity.getResources().getDrawable(2131165409));
            }
            // The balance is saved only inside this branch, so any other tradeType leaves the
            // stored balance untouched.
            activity.prefsEditor.putFloat("user_balance", activity.userBalance);
            activity.prefsEditor.apply();
        }
        // stockName and stockCode are reused here to hold the finish time and date for the history
        // row.
        activity.stockName = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        activity.stockCode = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        long duration = activity.tradeDuration;
        // Example: 15000 gives "15 Sec.", 60000 gives "1 Min." and 500 gives "500 ms."; 90000 also
        // gives "1 Min." because of integer division.
        String durationText = duration < 1000L ? duration + " ms."
                : duration < 60000L ? (duration / 1000L) + " Sec." : (duration / 60000L) + " Min.";
        activity.adsHelper.insertHistory(activity.stockData.getStockName(), activity.futurePrice,
                String.valueOf(activity.tradeStartPrice), String.valueOf(activity.tradeEndPrice),
                activity.perValue, durationText, activity.stockName, activity.stockCode);
        // The balance is shown with two decimals in the default locale; for example, 10.5 shows as
        // "$10.50".
        activity.binding.txtBalance.setText("$" + String.format("%.2f", activity.userBalance));
        // The result panel slides in from one height above; 2.5 s later TaskRunnable slides it
        // out and moves on to the next screen, and AnimationEndListener hides it.
        activity.binding.resultLayout.setVisibility(0);
        // Type 1 is relative to the view itself, so a Y of -1.0 starts the panel one full height
        // above its place.
        TranslateAnimation slideIn = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        slideIn.setDuration(1000L);
        TranslateAnimation slideOut = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        slideOut.setDuration(1000L);
        // MediaPlayer.create returns null when the sound cannot be prepared.
        activity.mediaPlayer = MediaPlayer.create(activity, 2131820547);
        MediaPlayer player = activity.mediaPlayer;
        if (player != null) {
            player.start();
            player.setOnCompletionListener(new PlaybackCompletionListener(activity, 5));
        }
        activity.binding.resultLayout.startAnimation(slideIn);
        // slideOut is handed to TaskRunnable before its listener is set below; this works because
        // the runnable only runs 2500 ms later.
        activity.binding.resultLayout.postDelayed(new TaskRunnable(10, activity, slideOut), 2500L);
        slideOut.setAnimationListener(new AnimationEndListener(activity, 5));
        LumiusActivity.updateTimerLabel(activity);
        // 8 is GONE: the entry price row is hidden, and the entry and profit texts are reset for
        // the next trade.
        activity.binding.layoutEntryPrice.setVisibility(8);
        activity.binding.txtEntryPrice.setText("-");
        activity.binding.txtProfit.setText("0.0");
    }
}
