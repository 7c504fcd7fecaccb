/*
 * Times one trade on DMTechActivity and settles it when the time runs out. onTick rewrites the
 * countdown label with the minutes and seconds left. onFinish compares the end price, read from
 * currentPrice, with tradeStartPrice according to tradeMode. It then adjusts and persists the
 * balance and the win count, fills the result banner, writes a history row through
 * TradeHistoryDbHelper, plays a sound, slides the banner in and schedules its slide-out.
 * Everything it uses, such as binding, prefsEditor, stockData and the history helper, lives on the
 * activity and must be set before the timer finishes. The click handler sets tradeMode and
 * strOpenPrice before the trade starts.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.DMTechActivity;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import app.tradehistory.TradeHistoryDbHelper;
import formatting.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs a trade for millisInFuture and updates the countdown label every second. onFinish settles
 * the trade: balance, counters, history row and result banner.
 */
public final class DMTechCountdownTimer extends CountDownTimer {
    /**
     * onTick and onFinish read and write this activity's fields. The timer keeps no trade state of
     * its own.
     */
    public final DMTechActivity activity;

    /**
     * millisInFuture is how long the trade runs before onFinish settles it.
     */
    public DMTechCountdownTimer(DMTechActivity dMTechActivity, long millisInFuture) {
        // Ticks come every 1000 ms. The label shows whole seconds, so a finer tick would not
        // change it.
        super(millisInFuture, 1000L);
        this.activity = dMTechActivity;
    }

    /**
     * CountDownTimer calls this once when millisInFuture has elapsed, unless cancel() was called
     * first, so a cancelled trade is never settled.
     */
    @Override
    public final void onFinish() {
        DMTechActivity dMTechActivity = this.activity;
        // Cleared first so the timer buttons can change intervalMillis again while the result is
        // showing.
        dMTechActivity.isAutoPulseRunning = false;
        // The progress views are hidden before the outcome is computed, so they are gone even if a
        // later step throws.
        DMTechActivity.hideProgressViews(dMTechActivity);
        // The price at the moment the timer ends is the trade's end price.
        float endPrice = dMTechActivity.currentPrice;
        // initialPrice holds the end price, not a difference. It is written to history as the end
        // price.
        dMTechActivity.initialPrice = endPrice;
        // tradeMode was set by the Up or Down click before the trade began.
        int mode = dMTechActivity.tradeMode;
        // These four default texts are kept when IS_PAY_OPTION is zero and replaced one by one
        // when it is not.
        String wrongMessage = "Your Trade is Wrong.";
        String lossTitle = "Ouch! 😇";
        String rightMessage = "Your Trade is Right.";
        String winTitle = "Woohoo! 💥";
        // tradeMode 1 is Up and 2 is Down. Any other value skips settlement: the balance is
        // unchanged and the history row reuses the previous strClosePrice.
        if (mode == 1) {
            // Only a strictly higher end price wins, so an unchanged price is a loss. Worked
            // example: from a balance of 10.00, a win gives 10.50 and a loss gives 9.75.
            if (dMTechActivity.tradeStartPrice < endPrice) {
                // A win adds 0.5 to the in-memory balance. It reaches storage only with the
                // user_balance apply() further down.
                dMTechActivity.userBalance += 0.5f;
                // strClosePrice holds the signed change text written to history, not a price.
                dMTechActivity.strClosePrice = "+0.50";
                ActivityBinding activityBinding = dMTechActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                // A non-zero IS_PAY_OPTION replaces the plain titles and messages with amount text
                // and string resources. Zero keeps the literal texts.
                if (companion.getIS_PAY_OPTION() != 0) {
                    Object[] args = new Object[1];
                    Float amount = Float.valueOf(0.5f);
                    args[0] = amount;
                    // With the pay option on, StringFormatter builds the title from the amount
                    // 0.5, the +$ prefix and the %.2f pattern.
                    winTitle = StringFormatter.formatWithPrefix("%.2f", "+$", 1, args);
                }
                activityBinding.resultTitleText.setText(winTitle);
                ActivityBinding activityBinding2 = dMTechActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the message line shows even if a layout or
                // earlier state had hidden it.
                activityBinding2.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding3 = dMTechActivity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (companion.getIS_PAY_OPTION() != 0) {
                    // String resources 77 and 78 supply the pay-option messages for a right and a
                    // wrong trade.
                    String payRightText = dMTechActivity.getString(R.string.activity_prediction_string_77);
                    rightMessage = payRightText;
                }
                activityBinding3.resultMessageText.setText(rightMessage);
                ActivityBinding activityBinding4 = dMTechActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The blue arrow background marks a win. Both loss branches use red_side_arrow.
                Drawable drawable = dMTechActivity.getResources().getDrawable(R.drawable.blue_side_arrow);
                activityBinding4.resultLayout.setBackground(drawable);
                // Only wins raise correctPredictions. Losses leave it and the stored count
                // untouched.
                int correctCount = dMTechActivity.correctPredictions + 1;
                dMTechActivity.correctPredictions = correctCount;
                SharedPreferences.Editor editor = dMTechActivity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Stored under the key correctPrediction. totPrediction is raised elsewhere, by
                // every Up or Down press.
                editor.putInt("correctPrediction", correctCount);
                SharedPreferences.Editor editor2 = dMTechActivity.prefsEditor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
                // The info dialog appears only on the win that takes correctPredictions to exactly
                // 1, and only with the pay option on. Later wins skip it.
                if (dMTechActivity.correctPredictions == 1 && companion.getIS_PAY_OPTION() != 0) {
                    dMTechActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor3 = dMTechActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is written with a second apply() through the same editor. Each
                // apply() writes the edits made so far.
                editor3.putFloat("user_balance", dMTechActivity.userBalance);
                SharedPreferences.Editor editor4 = dMTechActivity.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
            } else {
                // A loss, including an unchanged price, takes 0.25 from the balance. Nothing here
                // bounds it, so from 0.10 a loss leaves about -0.15.
                dMTechActivity.userBalance -= 0.25f;
                dMTechActivity.strClosePrice = "-0.25";
                ActivityBinding activityBinding5 = dMTechActivity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion2 = Config.Companion;
                if (companion2.getIS_PAY_OPTION() != 0) {
                    Object[] args2 = new Object[1];
                    Float amount2 = Float.valueOf(0.25f);
                    args2[0] = amount2;
                    lossTitle = StringFormatter.formatWithPrefix("%.2f", "-$", 1, args2);
                }
                activityBinding5.resultTitleText.setText(lossTitle);
                ActivityBinding activityBinding6 = dMTechActivity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding7 = dMTechActivity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (companion2.getIS_PAY_OPTION() != 0) {
                    String payWrongText = dMTechActivity.getString(R.string.activity_prediction_string_78);
                    wrongMessage = payWrongText;
                }
                activityBinding7.resultMessageText.setText(wrongMessage);
                ActivityBinding activityBinding8 = dMTechActivity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable2 = dMTechActivity.getResources().getDrawable(R.drawable.red_side_arrow);
                activityBinding8.resultLayout.setBackground(drawable2);
                // A loss writes only the balance. correctPrediction and its stored value stay as
                // they were.
                SharedPreferences.Editor editor5 = dMTechActivity.prefsEditor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor5.putFloat("user_balance", dMTechActivity.userBalance);
                SharedPreferences.Editor editor6 = dMTechActivity.prefsEditor;
                if (editor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor6.apply();
            }
        } else if (mode == 2) {
            // Mirror of the Up branch. Only a strictly lower end price wins, and an equal price is
            // a loss.
            if (dMTechActivity.tradeStartPrice > endPrice) {
                dMTechActivity.userBalance += 0.5f;
                dMTechActivity.strClosePrice = "+0.50";
                ActivityBinding activityBinding9 = dMTechActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion3 = Config.Companion;
                // The zero case assigns the same text winTitle already holds, so the result
                // matches the Up branch.
                if (companion3.getIS_PAY_OPTION() == 0) {
                    winTitle = "Woohoo! 💥";
                } else {
                    Object[] args3 = new Object[1];
                    Float amount3 = Float.valueOf(0.5f);
                    args3[0] = amount3;
                    winTitle = StringFormatter.formatWithPrefix("%.2f", "+$", 1, args3);
                }
                activityBinding9.resultTitleText.setText(winTitle);
                ActivityBinding activityBinding10 = dMTechActivity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding11 = dMTechActivity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (companion3.getIS_PAY_OPTION() != 0) {
                    String payRightText2 = dMTechActivity.getString(R.string.activity_prediction_string_77);
                    rightMessage = payRightText2;
                }
                activityBinding11.resultMessageText.setText(rightMessage);
                ActivityBinding activityBinding12 = dMTechActivity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable3 = dMTechActivity.getResources().getDrawable(R.drawable.blue_side_arrow);
                activityBinding12.resultLayout.setBackground(drawable3);
                // Down wins raise the same correctPrediction count as Up wins.
                int correctCount2 = dMTechActivity.correctPredictions + 1;
                dMTechActivity.correctPredictions = correctCount2;
                SharedPreferences.Editor editor7 = dMTechActivity.prefsEditor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putInt("correctPrediction", correctCount2);
                SharedPreferences.Editor editor8 = dMTechActivity.prefsEditor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
                // Same first-win rule as the Up branch: the dialog shows only when this win makes
                // the count exactly 1 and the pay option is on.
                if (dMTechActivity.correctPredictions == 1 && companion3.getIS_PAY_OPTION() != 0) {
                    dMTechActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor9 = dMTechActivity.prefsEditor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putFloat("user_balance", dMTechActivity.userBalance);
                SharedPreferences.Editor editor10 = dMTechActivity.prefsEditor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor10.apply();
            } else {
                // A Down loss mirrors an Up loss: minus 0.25, the pay-option texts, the red banner
                // and the balance saved.
                dMTechActivity.userBalance -= 0.25f;
                dMTechActivity.strClosePrice = "-0.25";
                ActivityBinding activityBinding13 = dMTechActivity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion4 = Config.Companion;
                if (companion4.getIS_PAY_OPTION() != 0) {
                    Object[] args4 = new Object[1];
                    Float amount4 = Float.valueOf(0.25f);
                    args4[0] = amount4;
                    lossTitle = StringFormatter.formatWithPrefix("%.2f", "-$", 1, args4);
                }
                activityBinding13.resultTitleText.setText(lossTitle);
                ActivityBinding activityBinding14 = dMTechActivity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding14.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding15 = dMTechActivity.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (companion4.getIS_PAY_OPTION() != 0) {
                    String payWrongText2 = dMTechActivity.getString(R.string.activity_prediction_string_78);
                    wrongMessage = payWrongText2;
                }
                activityBinding15.resultMessageText.setText(wrongMessage);
                ActivityBinding activityBinding16 = dMTechActivity.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = dMTechActivity.getResources().getDrawable(R.drawable.red_side_arrow);
                activityBinding16.resultLayout.setBackground(drawable4);
                SharedPreferences.Editor editor11 = dMTechActivity.prefsEditor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", dMTechActivity.userBalance);
                SharedPreferences.Editor editor12 = dMTechActivity.prefsEditor;
                if (editor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor12.apply();
            }
        }
        // Settlement time is taken here for both fields below, so the history row records when the
        // trade ended.
        Date time = Calendar.getInstance().getTime();
        // Time uses 24-hour HH:mm:ss and the date uses dd-MM-yyyy in the default locale. Both are
        // taken at settlement, not when the trade started.
        String format = new SimpleDateFormat("HH:mm:ss").format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // strStartTime gets the settlement time and strCloseTime the settlement date. Both go to
        // the history row in those positions.
        dMTechActivity.strStartTime = format;
        String format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        dMTechActivity.strCloseTime = format2;
        TradeHistoryDbHelper tradeHistoryDbHelper = dMTechActivity.historyDatabaseHelper;
        if (tradeHistoryDbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        // stockData must be set, as it must be for the info dialog in the click handler. Its name
        // labels the history row.
        MyAsset stockData = dMTechActivity.stockData;
        if (stockData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = stockData.getStockName();
        // stockName must be non-null. Otherwise checkNotNull throws and no history row is written.
        Intrinsics.checkNotNull(stockName);
        String change = dMTechActivity.strClosePrice;
        // Prices are written with String.valueOf, so a float such as 101.5 is stored as "101.5",
        // not padded to two decimals.
        String startPriceText = String.valueOf(dMTechActivity.tradeStartPrice);
        String endPriceText = String.valueOf(dMTechActivity.initialPrice);
        String direction = dMTechActivity.strOpenPrice;
        // durationMillis comes from pulseDelayMillis. The timer buttons change it only while no
        // trade runs, so it holds the last choice made before this trade.
        long durationMillis = dMTechActivity.pulseDelayMillis;
        // The duration label comes from intervalMillis with integer division. 500 gives "500 ms.",
        // 15000 gives "15 Sec.", 60000 gives "1 Min." and 90000 also gives "1 Min.".
        tradeHistoryDbHelper.insertHistory(stockName, change, startPriceText, endPriceText, direction, durationMillis < 1000 ? durationMillis + " ms." : durationMillis < 60000 ? durationMillis / 1000 + " Sec." : durationMillis / 60000 + " Min.", dMTechActivity.strStartTime, dMTechActivity.strCloseTime);
        ActivityBinding activityBinding17 = dMTechActivity.binding;
        if (activityBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance label is rebuilt from the settled userBalance with the $ prefix and the %.2f
        // pattern.
        activityBinding17.balanceText.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(dMTechActivity.userBalance)}));
        ActivityBinding activityBinding18 = dMTechActivity.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The banner is made visible before its slide-in starts, so the animation has something to
        // show.
        activityBinding18.resultLayout.setVisibility(0);
        // Type 1 is RELATIVE_TO_SELF. The banner slides in from one own height above its place
        // over 1 s, and the second animation moves it back up the same distance.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // Each settlement creates a new MediaPlayer and stores it on the activity, replacing the
        // previous reference.
        MediaPlayer create = MediaPlayer.create(dMTechActivity, R.raw.po);
        dMTechActivity.mediaPlayer = create;
        // MediaPlayer.create returns null when the sound cannot be loaded. In that case no sound
        // plays and no completion listener is set.
        if (create != null) {
            create.start();
        }
        MediaPlayer mediaPlayer = dMTechActivity.mediaPlayer;
        if (mediaPlayer != null) {
            // PlaybackCompletionListener with code 3 runs when this sound ends. It is only
            // attached when the player was created.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(dMTechActivity, 3));
        }
        ActivityBinding activityBinding19 = dMTechActivity.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The slide-in starts now and lasts 1000 ms. The runnable posted below receives the
        // slide-out 2500 ms from now, leaving about 1500 ms between the two.
        activityBinding19.resultLayout.startAnimation(translateAnimation);
        ActivityBinding activityBinding20 = dMTechActivity.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The slide-out animation goes to a runnable posted 2500 ms after the slide-in begins. Its
        // listener is attached right after posting, still before the runnable can run on this
        // thread.
        activityBinding20.resultLayout.postDelayed(new TaskRunnable(8, dMTechActivity, translateAnimation2), 2500L);
        // AnimationEndListener with code 3 receives the slide-out's events.
        translateAnimation2.setAnimationListener(new AnimationEndListener(dMTechActivity, 3));
        // updateTimerLabel is a static helper on the activity. It runs after settlement and before
        // the trade display is reset.
        DMTechActivity.updateTimerLabel(dMTechActivity);
        ActivityBinding activityBinding21 = dMTechActivity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These lines reset the trade display for the next trade: the progress layout is hidden,
        // the direction shows "-" and the change shows "0.0".
        activityBinding21.tradeProgressLayout.setVisibility(8);
        ActivityBinding activityBinding22 = dMTechActivity.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding22.directionText.setText("-");
        ActivityBinding activityBinding23 = dMTechActivity.binding;
        if (activityBinding23 != null) {
            activityBinding23.priceChangeText.setText("0.0");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Called about every 1000 ms while time remains. CountDownTimer may skip a final tick, and
     * onFinish does not depend on it.
     */
    @Override
    public final void onTick(long millisUntilFinished) {
        // binding must be set before the timer starts, or the first tick throws.
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Whole minutes come from truncation. For example, 59999 ms gives 0 minutes and 59
        // seconds, shown as "00:59 Sec.".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // The seconds part is total seconds minus whole minutes. 75400 ms gives 1 minute and 75 -
        // 60 = 15, shown as "01:15 Sec.".
        Object[] timeParts = {Long.valueOf(minutes), Long.valueOf(timeUnit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millisUntilFinished)))};
        // %02d pads each part to at least two digits but never cuts it, so 6000000 ms prints as
        // "100:00 Sec.".
        String format = String.format("%02d:%02d Sec.", Arrays.copyOf(timeParts, timeParts.length));
        activityBinding.timerText.setText(format);
    }
}
