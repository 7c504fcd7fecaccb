/*
 * Scores one timed up-or-down price prediction for a CusecActivity and updates its screen while
 * the countdown runs. The activity passed to the constructor holds all shared state: prices, mode,
 * balance, win counter, labels, the view binding, the preferences editor and the history helper.
 * This timer reads and writes those fields directly. Each tick rewrites the remaining-time label.
 * When time runs out, onFinish compares the start and end prices, adjusts and saves the balance,
 * writes one history row, then shows and later slides away the result card and resets the trade
 * views. binding, prefsEditor, chartInitializer and stockData must be set before the timer
 * finishes, or onFinish throws partway through.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.CusecActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import formatting.StringFormatter;
import app.tradehistory.TradeHistoryDbHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown for a single trade. It ticks every 1000 ms and scores the prediction when the time
 * given at construction runs out.
 */
public final class CusecCountdownTimer extends CountDownTimer {
    /**
     * The activity whose fields hold every value this timer reads and changes. Nothing is copied,
     * so each change is visible on the activity at once.
     */
    public final CusecActivity activity;

    /**
     * j2 is the total countdown length in milliseconds and 1000 is the tick interval. Constructing
     * the timer does not start it; CountDownTimer.start() must be called. For example, j2 = 30000
     * gives roughly 30 onTick calls followed by one onFinish.
     */
    public CusecCountdownTimer(CusecActivity cusecActivity, long j2) {
        super(j2, 1000L);
        this.activity = cusecActivity;
    }

    /**
     * Runs once when the countdown ends, on the thread whose Looper created the timer. The order
     * is: clear the running flag, snapshot the end price, score by mode and save to preferences,
     * build and store the history row, refresh the balance, then show, sound and animate the
     * result card and clear the trade views.
     */
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Default result texts. The win title, the win message and the loss title are replaced
        // below when IS_PAY_OPTION is non-zero, while str4 is used only when it is zero.
        String str2 = "Woohoo! 💥";
        String str3 = "Your Trade is Right.";
        String str4 = "Your Trade is Wrong.";
        String str5 = "Ouch! 😇";
        CusecActivity cusecActivity = this.activity;
        // Cleared first so that the duration buttons (actions 2 and 3) can change intervalMillis
        // again once this trade has ended.
        cusecActivity.running = false;
        CusecActivity.hideLoadingViews(cusecActivity);
        float f = cusecActivity.currentPrice;
        // The finishing price is captured once. Both the comparison below and the history row use
        // this snapshot.
        cusecActivity.endPrice = f;
        int i2 = cusecActivity.mode;
        // mode 1 (Up) wins only if the price rose; an equal price counts as a loss. Any other mode
        // skips scoring: balance is not changed and labelFour keeps its previous value.
        if (i2 == 1) {
            // A plain float comparison with no tolerance: a start of 1.2500 and an end of 1.2501
            // is already a win, while identical values fall to the loss branch.
            if (cusecActivity.startPrice < f) {
                // A win adds 0.50 and a loss subtracts 0.25. For example, from a balance of 10.00,
                // a win gives 10.50 and a loss gives 9.75.
                cusecActivity.balance += 0.5f;
                cusecActivity.labelFour = "+0.50";
                ActivityBinding activityBinding2 = cusecActivity.binding;
                // This null check repeats before every use of binding, prefsEditor,
                // chartInitializer and stockData. The Intrinsics call always throws and names the
                // field in its message, so the throw null after it is never reached. A missing
                // field stops onFinish at that point, and changes made earlier, such as the
                // balance update, stay in place.
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView2 = activityBinding2.resultTitleText;
                Config.Companion companion = Config.Companion;
                // With IS_PAY_OPTION set, the title is built by StringFormatter from the 0.50
                // amount with a "+$" prefix. Otherwise the fixed text above is used.
                if (companion.getIS_PAY_OPTION() != 0) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Float.valueOf(0.5f);
                    str2 = StringFormatter.formatWithPrefix("%.2f", "+$", 1, objArr);
                }
                textView2.setText(str2);
                ActivityBinding activityBinding3 = cusecActivity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE. The message is shown on a win and on a loss alike.
                activityBinding3.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding4 = cusecActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView3 = activityBinding4.resultMessageText;
                if (companion.getIS_PAY_OPTION() != 0) {
                    // With the pay option on, the message comes from string resources instead of
                    // the fixed text.
                    str3 = cusecActivity.getString(R.string.winning_price_info);
                }
                textView3.setText(str3);
                ActivityBinding activityBinding5 = cusecActivity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Win and loss are told apart on the card only by this background: circle_success
                // here and circle_error in the loss branches.
                Drawable drawable = cusecActivity.getResources().getDrawable(R.drawable.circle_success);
                activityBinding5.resultCard.setBackground(drawable);
                // The counter is incremented and persisted before the check below. So
                // correctPredictions == 1 means this is the first stored win, and the info dialog
                // appears only then, and only if the pay option is on.
                int i5 = cusecActivity.correctPredictions + 1;
                cusecActivity.correctPredictions = i5;
                SharedPreferences.Editor editor = cusecActivity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("correctPrediction", i5);
                SharedPreferences.Editor editor2 = cusecActivity.prefsEditor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // apply() updates the in-memory preferences at once and writes to storage
                // asynchronously, without reporting a failure.
                editor2.apply();
                if (cusecActivity.correctPredictions == 1 && companion.getIS_PAY_OPTION() != 0) {
                    cusecActivity.showInfoDialog();
                }
                // A win is saved with two separate apply calls, the counter first and the balance
                // second. The stored balance already includes the 0.50 added above.
                SharedPreferences.Editor editor3 = cusecActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is written to preferences after every result, so the new value
                // persists across restarts.
                editor3.putFloat("user_balance", cusecActivity.balance);
                SharedPreferences.Editor editor4 = cusecActivity.prefsEditor;
                if (editor4 != null) {
                    editor4.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            } else {
                // Loss branch. It is also reached when startPrice equals the final price.
                cusecActivity.balance -= 0.25f;
                cusecActivity.labelFour = "-0.25";
                ActivityBinding activityBinding6 = cusecActivity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView4 = activityBinding6.resultTitleText;
                Config.Companion companion2 = Config.Companion;
                // Loss title: with the pay option, the 0.25 amount is formatted with a "-$"
                // prefix. Otherwise "Ouch! 😇" stays.
                if (companion2.getIS_PAY_OPTION() != 0) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Float.valueOf(0.25f);
                    str5 = StringFormatter.formatWithPrefix("%.2f", "-$", 1, objArr);
                }
                textView4.setText(str5);
                ActivityBinding activityBinding7 = cusecActivity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding7.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding8 = cusecActivity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The same choice as the win message, written as a conditional expression: the
                // resource text with the pay option, otherwise str4.
                activityBinding8.resultMessageText.setText(companion2.getIS_PAY_OPTION() != 0 ? cusecActivity.getString(R.string.losing_price_info) : str4);
                ActivityBinding activityBinding9 = cusecActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable2 = cusecActivity.getResources().getDrawable(R.drawable.circle_error);
                activityBinding9.resultCard.setBackground(drawable2);
                SharedPreferences.Editor editor5 = cusecActivity.prefsEditor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // A loss changes only the balance. correctPredictions is neither incremented nor
                // saved.
                editor5.putFloat("user_balance", cusecActivity.balance);
                SharedPreferences.Editor editor6 = cusecActivity.prefsEditor;
                if (editor6 != null) {
                    editor6.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            }
        } else if (i2 == 2) {
            // mode 2 (Down) wins only if the price fell. An unchanged price counts as a loss here
            // too.
            if (cusecActivity.startPrice > f) {
                // This Down win branch mirrors the Up win branch line for line, with the same
                // amounts, resources and preference keys. A change to the payout or texts must be
                // made in both.
                cusecActivity.balance += 0.5f;
                cusecActivity.labelFour = "+0.50";
                ActivityBinding activityBinding10 = cusecActivity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView5 = activityBinding10.resultTitleText;
                Config.Companion companion3 = Config.Companion;
                if (companion3.getIS_PAY_OPTION() != 0) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Float.valueOf(0.5f);
                    str2 = StringFormatter.formatWithPrefix("%.2f", "+$", 1, objArr);
                }
                textView5.setText(str2);
                ActivityBinding activityBinding11 = cusecActivity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding11.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding12 = cusecActivity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView6 = activityBinding12.resultMessageText;
                if (companion3.getIS_PAY_OPTION() != 0) {
                    str3 = cusecActivity.getString(R.string.winning_price_info);
                }
                textView6.setText(str3);
                ActivityBinding activityBinding13 = cusecActivity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable3 = cusecActivity.getResources().getDrawable(R.drawable.circle_success);
                activityBinding13.resultCard.setBackground(drawable3);
                // correctPredictions is shared by both modes, so the first win in either mode is
                // the one that can trigger showInfoDialog.
                int i6 = cusecActivity.correctPredictions + 1;
                cusecActivity.correctPredictions = i6;
                SharedPreferences.Editor editor7 = cusecActivity.prefsEditor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putInt("correctPrediction", i6);
                SharedPreferences.Editor editor8 = cusecActivity.prefsEditor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
                if (cusecActivity.correctPredictions == 1 && companion3.getIS_PAY_OPTION() != 0) {
                    cusecActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor9 = cusecActivity.prefsEditor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putFloat("user_balance", cusecActivity.balance);
                SharedPreferences.Editor editor10 = cusecActivity.prefsEditor;
                if (editor10 != null) {
                    editor10.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            } else {
                // Mirrors the Up loss branch: subtract 0.25, show the error background and save
                // only the balance.
                cusecActivity.balance -= 0.25f;
                cusecActivity.labelFour = "-0.25";
                ActivityBinding activityBinding14 = cusecActivity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView7 = activityBinding14.resultTitleText;
                Config.Companion companion4 = Config.Companion;
                if (companion4.getIS_PAY_OPTION() != 0) {
                    Object[] objArr = new Object[1];
                    objArr[0] = Float.valueOf(0.25f);
                    str5 = StringFormatter.formatWithPrefix("%.2f", "-$", 1, objArr);
                }
                textView7.setText(str5);
                ActivityBinding activityBinding15 = cusecActivity.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding15.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding16 = cusecActivity.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding16.resultMessageText.setText(companion4.getIS_PAY_OPTION() != 0 ? cusecActivity.getString(R.string.losing_price_info) : str4);
                ActivityBinding activityBinding17 = cusecActivity.binding;
                if (activityBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = cusecActivity.getResources().getDrawable(R.drawable.circle_error);
                activityBinding17.resultCard.setBackground(drawable4);
                SharedPreferences.Editor editor11 = cusecActivity.prefsEditor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", cusecActivity.balance);
                SharedPreferences.Editor editor12 = cusecActivity.prefsEditor;
                if (editor12 != null) {
                    editor12.apply();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
            }
        }
        // Time and date come from two separate clock reads and are formatted with the default
        // locale. They label the history row.
        Date time = Calendar.getInstance().getTime();
        // HH is the 24-hour clock, so a finish at 2:05:09 in the afternoon gives "14:05:09".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        String format = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        cusecActivity.labelOne = format;
        Date date = new Date();
        // Day, month and four-digit year separated by hyphens. This comes from a fresh Date rather
        // than the Calendar read above, so a finish right at midnight can give a time from one day
        // and a date from the next.
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        String format2 = simpleDateFormat2.format(date);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        cusecActivity.labelTwo = format2;
        // dbHelper and stockData must both be set, or an exception is thrown before the history
        // row is written. The balance has already been saved at this point.
        TradeHistoryDbHelper tradeHistoryDbHelper = cusecActivity.chartInitializer;
        if (tradeHistoryDbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = cusecActivity.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        // checkNotNull throws NullPointerException if the asset has no stock name. This also
        // happens before the history row is written.
        String stockName = myAsset.getStockName();
        Intrinsics.checkNotNull(stockName);
        // When mode is neither 1 nor 2, labelFour still holds the last scored result. The row then
        // repeats that label even though the balance did not change.
        String str6 = cusecActivity.labelFour;
        // Prices are stored as text from Float.toString, so 1.5 becomes "1.5" and a price of
        // 12345678 becomes "1.2345678E7".
        String valueOf = String.valueOf(cusecActivity.startPrice);
        String valueOf2 = String.valueOf(cusecActivity.endPrice);
        String str7 = cusecActivity.labelThree;
        // Integer division truncates. For example, 45000 ms gives 45 with " Sec.", 90000 ms gives
        // 1 with " Min.", and 500 ms gives "500 ms.".
        long j2 = cusecActivity.intervalMillis;
        // the trade duration is stored as milliseconds, seconds or minutes
        tradeHistoryDbHelper.insertHistory(stockName, str6, valueOf, valueOf2, str7, j2 < 1000L ? j2 + " ms." : j2 < 60000L ? new StringBuilder().append(j2 / 1000).append(" Sec.").toString() : new StringBuilder().append(j2 / 60000).append(" Min.").toString(), cusecActivity.labelOne, cusecActivity.labelTwo);
        ActivityBinding activityBinding18 = cusecActivity.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Uses the same formatter and %.2f pattern as the result titles, with a "$" prefix.
        TextView textView8 = activityBinding18.balanceText;
        Object[] objArr2 = new Object[1];
        objArr2[0] = Float.valueOf(cusecActivity.balance);
        // The balance label is refreshed only after scoring, so it shows the value that includes
        // this result.
        textView8.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, objArr2));
        ActivityBinding activityBinding19 = cusecActivity.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The card is shown for every mode, including modes that skipped scoring. In that case its
        // title, message and background are not updated by this method.
        activityBinding19.resultCard.setVisibility(0);
        // Both animations measure relative to the card's own height. The first slides the card in
        // from one height above; the second slides it back up by one height.
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        Animation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        // The slide-in lasts 1000 ms and the slide-out is posted at 2500 ms. The card therefore
        // rests for about 1500 ms before leaving, and the slide-out ends near 3500 ms after
        // onFinish started.
        translateAnimation2.setDuration(1000L);
        // A new MediaPlayer is created on every finish. create() returns null when the sound
        // cannot be prepared, which is why both uses are null-checked.
        cusecActivity.mediaPlayer = MediaPlayer.create(cusecActivity, R.raw.greaks);
        MediaPlayer mediaPlayer = cusecActivity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        MediaPlayer mediaPlayer2 = cusecActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            // The completion listener is attached only when create() succeeded. With no player
            // there is no completion callback.
            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(cusecActivity, 2));
        }
        ActivityBinding activityBinding20 = cusecActivity.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding20.resultCard.startAnimation(translateAnimation);
        ActivityBinding activityBinding21 = cusecActivity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The slide-out animation is handed to a runnable posted 2500 ms later. Its listener is
        // attached right after posting, before that runnable can run on the UI thread.
        activityBinding21.resultCard.postDelayed(new TaskRunnable(7, cusecActivity, translateAnimation2), 2500L);
        translateAnimation2.setAnimationListener(new AnimationEndListener(cusecActivity, 2));
        CusecActivity.updateDurationLabel(cusecActivity);
        ActivityBinding activityBinding22 = cusecActivity.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress view, prediction text and price change are reset after the result, so the
        // screen is ready for the next trade.
        activityBinding22.tradeProgressView.setVisibility(8);
        ActivityBinding activityBinding23 = cusecActivity.binding;
        if (activityBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding23.predictionText.setText("-");
        ActivityBinding activityBinding24 = cusecActivity.binding;
        if (activityBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding24.priceChangeText.setText("0.0");
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j2) {
        // binding is read from the activity on every tick, so a tick that arrives while binding is
        // unset throws.
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Splits the remaining time into minutes and leftover seconds. For example, 75000 ms shows
        // "01:15 Sec." and 9000 ms shows "00:09 Sec.".
        Long valueOf = Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j2));
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Minutes are not wrapped into hours and the suffix is always " Sec.", so 3600000 ms shows
        // "60:00 Sec.". Arrays.copyOf only copies the two-element array, and String.format here
        // uses the default locale.
        activityBinding.timerText.setText(String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{valueOf, Long.valueOf(timeUnit.toSeconds(j2) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(j2)))}, 2)));
    }
}
