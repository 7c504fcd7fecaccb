/*
 * Drives one SparrowActivity trade to its result. Each tick rewrites the timer text. onFinish
 * compares the start price with the current price and updates and persists the balance and the win
 * count. It then writes a history row and slides a result panel in and out while a sound plays.
 * The timer keeps no state of its own: everything is read from and written to the shared activity.
 * The activity's binding, preferences editor, history helper and stock data must therefore be set
 * before the countdown ends, or an uninitialized-property exception is thrown.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.SparrowActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.tradehistory.TradeHistoryDbHelper;
import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import formatting.StringFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs the trade countdown with one tick per second, then settles the prediction, records it in
 * history and shows the result.
 */
public final class SparrowCountdownTimer extends CountDownTimer {
    /**
     * The activity is the only state the timer uses. onFinish both reads and mutates its fields.
     */
    public final SparrowActivity activity;

    /**
     * millisInFuture sets the countdown length. The duration label that onFinish stores in history
     * is built from activity.durationMillis, not from this argument.
     */
    public SparrowCountdownTimer(SparrowActivity sparrowActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = sparrowActivity;
    }

    /**
     * Runs once when the countdown expires. The order is: settle the trade and persist it, write
     * the history row, then update the screen and reset it for the next trade.
     */
    @Override
    public final void onFinish() {
        SparrowActivity sparrowActivity = this.activity;
        // Clearing the flag first lets the duration buttons update durationMillis and the timer
        // text again.
        sparrowActivity.isSimulating = false;
        sparrowActivity.hideChartViews();
        // The price is read once, so the win test and the stored closing price use the same value
        // even if the activity field changes later.
        float currentPrice = sparrowActivity.currentPrice;
        // lowPrice takes the final price and is stored as the closing price in the history row.
        sparrowActivity.lowPrice = currentPrice;
        // tradeType 1 is an "Up" prediction, 2 a "Down" prediction
        int tradeType = sparrowActivity.tradeType;
        // An "Up" prediction wins only if the price rose strictly; an unchanged price counts as a
        // loss. A win adds 0.50 and a loss takes 0.25, so a balance of 10.00 becomes 10.50 or
        // 9.75.
        if (tradeType == 1) {
            if (sparrowActivity.startPrice < currentPrice) {
                // statusText holds the signed amount that is later passed to insertHistory as the
                // trade's status.
                sparrowActivity.userBalance += 0.5f;
                sparrowActivity.statusText = "+0.50";
                // Each binding and editor read is null-checked. A missing one throws the Kotlin
                // uninitialized-property exception named after the field.
                ActivityBinding activityBinding9 = sparrowActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountText;
                // A non-zero pay option shows the signed dollar amount; zero shows a short
                // exclamation instead.
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    amountText = StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{Float.valueOf(0.5f)});
                } else {
                    amountText = "Woohoo! \ud83d\udca5";
                }
                activityBinding9.resultAmountText.setText(amountText);
                ActivityBinding activityBinding10 = sparrowActivity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the message line shows on both win and loss.
                activityBinding10.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding11 = sparrowActivity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    // With the pay option on, the message comes from a string resource instead of
                    // the literal text.
                    messageText = sparrowActivity.getString(2131886110);
                } else {
                    messageText = "Your Trade is Right.";
                }
                activityBinding11.resultMessageText.setText(messageText);
                ActivityBinding activityBinding12 = sparrowActivity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Win and loss branches set different drawables on the result panel, and that
                // background is the only visual difference between them.
                activityBinding12.resultLayout.setBackground(sparrowActivity.getResources().getDrawable(2131165404));
                // The win count is raised in memory first and then stored under
                // "correctPrediction". Only wins touch this counter.
                int i2 = sparrowActivity.correctPrediction + 1;
                sparrowActivity.correctPrediction = i2;
                SharedPreferences.Editor editor3 = sparrowActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor3.putInt("correctPrediction", i2);
                SharedPreferences.Editor editor4 = sparrowActivity.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The count is applied before the dialog check and again with the balance below.
                // Each apply commits whatever the editor has pending.
                editor4.apply();
                // The info dialog appears only when this win brings the running count to exactly
                // 1, and only with the pay option on.
                if (sparrowActivity.correctPrediction == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                    sparrowActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor5 = sparrowActivity.prefsEditor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is stored as a float, so the cast drops any extra precision the
                // field carries.
                editor5.putFloat("user_balance", (float) sparrowActivity.userBalance);
                SharedPreferences.Editor editor6 = sparrowActivity.prefsEditor;
                if (editor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor6.apply();
            } else {
                // There is no lower bound on the balance. For example, 0.10 drops to -0.15, and
                // that negative value is saved and displayed.
                sparrowActivity.userBalance -= 0.25f;
                sparrowActivity.statusText = "-0.25";
                ActivityBinding activityBinding5 = sparrowActivity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    amountText = StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{Float.valueOf(0.25f)});
                } else {
                    amountText = "Ouch! \ud83d\ude07";
                }
                activityBinding5.resultAmountText.setText(amountText);
                ActivityBinding activityBinding6 = sparrowActivity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding7 = sparrowActivity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    messageText = sparrowActivity.getString(2131886168);
                } else {
                    messageText = "Your Trade is Wrong.";
                }
                activityBinding7.resultMessageText.setText(messageText);
                ActivityBinding activityBinding8 = sparrowActivity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loss drawable differs from the win drawable set in the win branches.
                activityBinding8.resultLayout.setBackground(sparrowActivity.getResources().getDrawable(2131165409));
                SharedPreferences.Editor editor = sparrowActivity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // A loss persists only the balance. correctPrediction is left as it was.
                editor.putFloat("user_balance", (float) sparrowActivity.userBalance);
                SharedPreferences.Editor editor2 = sparrowActivity.prefsEditor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
            }
        } else if (tradeType == 2) {
            // A "Down" prediction wins only on a strict drop; an unchanged price loses. The
            // payouts are the same as for "Up".
            if (sparrowActivity.startPrice > currentPrice) {
                // Uses the same +0.50 payout and "+0.50" status as an "Up" win.
                sparrowActivity.userBalance += 0.5f;
                sparrowActivity.statusText = "+0.50";
                ActivityBinding activityBinding17 = sparrowActivity.binding;
                if (activityBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountText;
                // This test is written the other way round from the other branches, but the result
                // is the same: zero shows the exclamation text.
                if (Config.Companion.getIS_PAY_OPTION() == 0) {
                    amountText = "Woohoo! \ud83d\udca5";
                } else {
                    amountText = StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{Float.valueOf(0.5f)});
                }
                activityBinding17.resultAmountText.setText(amountText);
                ActivityBinding activityBinding18 = sparrowActivity.binding;
                if (activityBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding18.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding19 = sparrowActivity.binding;
                if (activityBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    messageText = sparrowActivity.getString(2131886110);
                } else {
                    messageText = "Your Trade is Right.";
                }
                activityBinding19.resultMessageText.setText(messageText);
                ActivityBinding activityBinding20 = sparrowActivity.binding;
                if (activityBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding20.resultLayout.setBackground(sparrowActivity.getResources().getDrawable(2131165404));
                // "Up" and "Down" wins raise one shared counter, so the dialog check below sees
                // wins from both directions.
                int i3 = sparrowActivity.correctPrediction + 1;
                sparrowActivity.correctPrediction = i3;
                SharedPreferences.Editor editor9 = sparrowActivity.prefsEditor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putInt("correctPrediction", i3);
                SharedPreferences.Editor editor10 = sparrowActivity.prefsEditor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor10.apply();
                // The dialog condition here is the same one used for an "Up" win.
                if (sparrowActivity.correctPrediction == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                    sparrowActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor11 = sparrowActivity.prefsEditor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", (float) sparrowActivity.userBalance);
                SharedPreferences.Editor editor12 = sparrowActivity.prefsEditor;
                if (editor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor12.apply();
            } else {
                // Uses the same -0.25 penalty as an "Up" loss, again with no floor on the balance.
                sparrowActivity.userBalance -= 0.25f;
                sparrowActivity.statusText = "-0.25";
                ActivityBinding activityBinding13 = sparrowActivity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String amountText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    amountText = StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{Float.valueOf(0.25f)});
                } else {
                    amountText = "Ouch! \ud83d\ude07";
                }
                activityBinding13.resultAmountText.setText(amountText);
                ActivityBinding activityBinding14 = sparrowActivity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding14.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding15 = sparrowActivity.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText;
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    messageText = sparrowActivity.getString(2131886168);
                } else {
                    messageText = "Your Trade is Wrong.";
                }
                activityBinding15.resultMessageText.setText(messageText);
                ActivityBinding activityBinding16 = sparrowActivity.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding16.resultLayout.setBackground(sparrowActivity.getResources().getDrawable(2131165409));
                SharedPreferences.Editor editor7 = sparrowActivity.prefsEditor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putFloat("user_balance", (float) sparrowActivity.userBalance);
                SharedPreferences.Editor editor8 = sparrowActivity.prefsEditor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
            }
        }
        // The time and date strings are read separately from the clock and are stored as the
        // trade's history timestamp.
        Date time = Calendar.getInstance().getTime();
        String timeText = new SimpleDateFormat("HH:mm:ss").format(time);
        Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
        // titleText and messageText are reused to carry the time and date into the history row.
        sparrowActivity.titleText = timeText;
        String dateText = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(dateText, "format(...)");
        sparrowActivity.messageText = dateText;
        // The history helper is held in the field named dashboardAdHelper. The exception names it
        // "dbHelper".
        TradeHistoryDbHelper tradeHistoryDbHelper = sparrowActivity.dashboardAdHelper;
        if (tradeHistoryDbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = sparrowActivity.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = myAsset.getStockName();
        // Throws if the asset has no stock name, so no history row is written without one.
        Intrinsics.checkNotNull(stockName);
        String str = sparrowActivity.statusText;
        // Prices are stored as plain String.valueOf text. For example, 101.5 is saved as "101.5",
        // not with the two decimals used on screen.
        String valueOf = String.valueOf(sparrowActivity.startPrice);
        String valueOf2 = String.valueOf(sparrowActivity.lowPrice);
        // onFinish never sets resultText, so the row stores whatever value the activity already
        // holds.
        String str2 = sparrowActivity.resultText;
        long durationMillis = sparrowActivity.durationMillis;
        // The duration label uses whole units with truncating division: 500 ms gives "500 ms.",
        // 45000 gives "45 Sec.", and 90000 gives "1 Min.".
        tradeHistoryDbHelper.insertHistory(stockName, str, valueOf, valueOf2, str2,
                durationMillis < 1000L ? durationMillis + " ms."
                        : durationMillis < 60000L
                        ? new StringBuilder().append(durationMillis / 1000).append(" Sec.").toString()
                        : new StringBuilder().append(durationMillis / 60000).append(" Min.").toString(),
                sparrowActivity.titleText, sparrowActivity.messageText);
        ActivityBinding activityBinding21 = sparrowActivity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance is shown with two decimals behind a "$" prefix, with the pay option ignored
        // here.
        activityBinding21.balanceText.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf((float) sparrowActivity.userBalance)}));
        ActivityBinding activityBinding22 = sparrowActivity.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The panel is made visible before the slide-in starts, so the animation has something to
        // move.
        activityBinding22.resultLayout.setVisibility(0);
        // The first animation slides the result panel down from one full height above its place
        // over 1 s. The second slides it back up.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        // Relative-to-self values: Y goes from 0 to -1, so the panel moves up by its own height.
        TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // MediaPlayer.create returns null when the player cannot be created. In that case no sound
        // plays and no completion listener is set.
        sparrowActivity.mediaPlayer = MediaPlayer.create(sparrowActivity, 2131820547);
        MediaPlayer mediaPlayer2 = sparrowActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            // Playback starts without waiting for the slide-in to begin.
            mediaPlayer2.start();
        }
        MediaPlayer mediaPlayer3 = sparrowActivity.mediaPlayer;
        if (mediaPlayer3 != null) {
            mediaPlayer3.setOnCompletionListener(new PlaybackCompletionListener(sparrowActivity, 9));
        }
        ActivityBinding activityBinding23 = sparrowActivity.binding;
        if (activityBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The slide-in starts now. The slide-out is only posted, so the two animations never run
        // at the same time.
        activityBinding23.resultLayout.startAnimation(translateAnimation);
        ActivityBinding activityBinding24 = sparrowActivity.binding;
        if (activityBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The slide-out is posted 2.5 s after the slide-in starts, which is 1.5 s after the
        // slide-in ends. Its listener is attached before the posted task can run.
        activityBinding24.resultLayout.postDelayed(new TaskRunnable(14, sparrowActivity, translateAnimation2), 2500L);
        translateAnimation2.setAnimationListener(new AnimationEndListener(sparrowActivity, 9));
        // Called after isSimulating was cleared at the top of this method.
        sparrowActivity.updateDurationText();
        ActivityBinding activityBinding25 = sparrowActivity.binding;
        if (activityBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Hides the countdown and resets the prediction and change fields ready for the next
        // trade.
        activityBinding25.countdownLayout.setVisibility(8);
        ActivityBinding activityBinding26 = sparrowActivity.binding;
        if (activityBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // "-" clears the previous prediction from the display.
        activityBinding26.predictionText.setText("-");
        ActivityBinding activityBinding27 = sparrowActivity.binding;
        if (activityBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // "0.0" resets the price-change display before the next trade.
        activityBinding27.priceChangeText.setText("0.0");
    }

    /**
     * Formats the remaining time as minutes and leftover seconds. For example, 75400 ms gives 1
     * minute and 75 − 60 = 15 seconds, shown as "01:15 Sec.". A missing binding throws.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            // Both parts truncate. For example, 59999 ms gives 0 minutes and 59 seconds, shown as
            // "00:59 Sec.", and any value under 1000 ms shows "00:00 Sec.". Arrays.copyOf with
            // length 2 passes the two values through unchanged.
            activityBinding.timerText.setText(String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
