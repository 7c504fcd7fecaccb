/*
 * Runs one timed trade for ElectroGemActivity. onTick writes the remaining time into timerText
 * once per second, and onFinish settles the trade against lastPrice. Nearly all state lives on the
 * activity: tradeMode, prices, balance, correctPredictions, prefsEditor, adHelper, stockData and
 * binding. Those late-initialised fields must be set before the timer ends, or the
 * uninitialized-property checks throw. onFinish keeps a fixed order: settle and persist the
 * result, write a history row, refresh the balance label, animate the result panel and play the
 * sound, then reset the trade panel.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.TranslateAnimation;

import app.dispatch.TaskRunnable;
import app.tradehistory.TradeHistoryDbHelper;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.databinding.ActivityBinding;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Counts down one trade with a tick each second. onFinish settles the trade, saves the balance and
 * history, plays the result, and resets the panel.
 */
public final class ElectroGemCountdownTimer extends CountDownTimer {
    /**
     * The activity supplies every value the timer reads and owns every view it writes, so the
     * timer changes the activity's fields directly rather than returning anything.
     */
    public final ElectroGemActivity activity;

    /**
     * j is the whole countdown in milliseconds, and ticks arrive every 1000 ms.
     */
    public ElectroGemCountdownTimer(ElectroGemActivity electroGemActivity, long j) {
        // Counting begins only when the caller invokes start(). CountDownTimer skips a tick when
        // less than one interval remains, so timerText is not guaranteed to reach 00:00 before
        // onFinish runs.
        super(j, 1000L);
        this.activity = electroGemActivity;
    }

    @Override
    public final void onTick(long j) {
        // The binding is read fresh on each tick. If it has not been set, the tick throws instead
        // of being skipped.
        ElectroGemActivity electroGemActivity = this.activity;
        ActivityBinding activityBinding = electroGemActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Remaining time shown as mm:ss
        String str = String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 2));
        // For j = 125000, toMinutes gives 2 and toSeconds gives 125; subtracting 120 leaves 5, so
        // the label reads "02:05 Sec.". Minutes are not capped, so 75 minutes left shows as "75:00
        // Sec.".
        activityBinding.timerText.setText(str);
    }

    @Override
    public final void onFinish() {
        // This runs only when the countdown completes. Calling cancel() on the timer stops both
        // the ticks and this finish step.
        ElectroGemActivity electroGemActivity = this.activity;
        // running is cleared first, so duration presses after this point update durationMillis
        // again.
        electroGemActivity.running = false;
        // The chart views are hidden before settlement, so they are hidden whichever result branch
        // follows.
        electroGemActivity.hideChartViews();
        // The settled price is whatever lastPrice holds when the timer ends.
        electroGemActivity.exitPrice = electroGemActivity.lastPrice;
        // Settle the trade: a right call adds 0.50 to the balance, a wrong one takes 0.25
        int i = electroGemActivity.tradeMode;
        // Any mode other than 1 or 2 changes no balance. The history row below then uses whatever
        // stringFour was set last.
        if (i == 1) {
            // Mode 1 wins only on a strict rise. With entry 100.0 and last 100.5, balance rises by
            // 0.5. Equal prices fall through to the loss branch and take 0.25.
            if (electroGemActivity.entryPrice < electroGemActivity.lastPrice) {
                electroGemActivity.balance += 0.5f;
                // stringFour carries the signed change into the history row that is written after
                // both modes.
                electroGemActivity.stringFour = "+0.50";
                ActivityBinding activityBinding2 = electroGemActivity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A non-zero IS_PAY_OPTION shows the amount, for example "+$0.50". Zero shows a
                // plain message instead. String.format uses the default locale, so the decimal
                // separator can vary.
                String str = Config.Companion.getIS_PAY_OPTION() != 0 ? String.format("+$%.2f", 0.5f) : "Woohoo! \ud83d\udca5";
                activityBinding2.resultText.setText(str);
                activityBinding2.resultLayout.setVisibility(View.VISIBLE);
                ActivityBinding activityBinding3 = electroGemActivity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // resultLayout is given text as well as visibility. It shows the verdict line,
                // while resultText shows the amount or the short message.
                activityBinding3.resultLayout.setText(Config.Companion.getIS_PAY_OPTION() != 0 ? electroGemActivity.getString(R.string.success) : "Your Trade is Right.");
                ActivityBinding activityBinding4 = electroGemActivity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The green curve marks a win on the animated panel. Both loss branches use the
                // red curve instead.
                Drawable drawable = electroGemActivity.getResources().getDrawable(R.drawable.stockdetail_curve_green);
                activityBinding4.animatedPanel.setBackground(drawable);
                // The correct-prediction count is saved before the balance.
                electroGemActivity.correctPredictions++;
                // A win puts and applies twice, once for the count and once for the balance.
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background.
                SharedPreferences.Editor editor = electroGemActivity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("correctPrediction", electroGemActivity.correctPredictions);
                SharedPreferences.Editor editor2 = electroGemActivity.prefsEditor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
                // This holds only on the win that brings the count to 1, and only with the pay
                // option on.
                if (electroGemActivity.correctPredictions == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                    // showInfoDialog is called before user_balance is put. At that moment the
                    // stored balance still holds the pre-win value, although the balance field has
                    // already been raised.
                    electroGemActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor3 = electroGemActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // balance is a float. For example, 10.00 becomes 10.50 after a win and 9.75 after
                // a loss.
                editor3.putFloat("user_balance", electroGemActivity.balance);
                SharedPreferences.Editor editor4 = electroGemActivity.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
            } else {
                // A loss takes 0.25 with no lower bound, so balance can go below zero.
                electroGemActivity.balance -= 0.25f;
                electroGemActivity.stringFour = "-0.25";
                ActivityBinding activityBinding5 = electroGemActivity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The default message is replaced by the formatted amount "-$0.25" when
                // IS_PAY_OPTION is non-zero.
                String str2 = "Ouch! \ud83d\ude07";
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    str2 = String.format("-$%.2f", 0.25f);
                }
                activityBinding5.resultText.setText(str2);
                ActivityBinding activityBinding6 = electroGemActivity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.resultLayout.setVisibility(View.VISIBLE);
                ActivityBinding activityBinding7 = electroGemActivity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding7.resultLayout.setText(Config.Companion.getIS_PAY_OPTION() != 0 ? electroGemActivity.getString(R.string.failed) : "Your Trade is Wrong.");
                ActivityBinding activityBinding8 = electroGemActivity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable2 = electroGemActivity.getResources().getDrawable(R.drawable.stockdetail_curve_red);
                activityBinding8.animatedPanel.setBackground(drawable2);
                // A loss saves only the balance. correctPredictions and the first-win dialog are
                // left untouched.
                SharedPreferences.Editor editor5 = electroGemActivity.prefsEditor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor5.putFloat("user_balance", electroGemActivity.balance);
                SharedPreferences.Editor editor6 = electroGemActivity.prefsEditor;
                if (editor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor6.apply();
            }
        } else if (i == 2) {
            // Down wins only on a strict fall. Equal prices take the losing branch.
            if (electroGemActivity.entryPrice > electroGemActivity.lastPrice) {
                // Mode 2 repeats mode 1 except for the comparison: the same amounts, labels,
                // drawables and preference keys. A change to payouts or keys has to be made in
                // both modes to keep them in step.
                electroGemActivity.balance += 0.5f;
                electroGemActivity.stringFour = "+0.50";
                ActivityBinding activityBinding9 = electroGemActivity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The ternary is written the other way round from mode 1 but picks the same
                // strings: zero gives the message and non-zero gives the amount.
                String str3 = Config.Companion.getIS_PAY_OPTION() == 0 ? "Woohoo! \ud83d\udca5" : String.format("+$%.2f", 0.5f);
                activityBinding9.resultText.setText(str3);
                ActivityBinding activityBinding10 = electroGemActivity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.resultLayout.setVisibility(View.VISIBLE);
                ActivityBinding activityBinding11 = electroGemActivity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding11.resultLayout.setText(Config.Companion.getIS_PAY_OPTION() != 0 ? electroGemActivity.getString(R.string.success) : "Your Trade is Right.");
                ActivityBinding activityBinding12 = electroGemActivity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable3 = electroGemActivity.getResources().getDrawable(R.drawable.stockdetail_curve_green);
                activityBinding12.animatedPanel.setBackground(drawable3);
                electroGemActivity.correctPredictions++;
                SharedPreferences.Editor editor7 = electroGemActivity.prefsEditor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putInt("correctPrediction", electroGemActivity.correctPredictions);
                SharedPreferences.Editor editor8 = electroGemActivity.prefsEditor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
                // correctPredictions is shared by both modes, so the dialog fires on the first win
                // in whichever mode gets there first.
                if (electroGemActivity.correctPredictions == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                    electroGemActivity.showInfoDialog();
                }
                SharedPreferences.Editor editor9 = electroGemActivity.prefsEditor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putFloat("user_balance", electroGemActivity.balance);
                SharedPreferences.Editor editor10 = electroGemActivity.prefsEditor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor10.apply();
            } else {
                // A mode 2 loss applies the same 0.25 deduction and balance save as a mode 1 loss.
                electroGemActivity.balance -= 0.25f;
                electroGemActivity.stringFour = "-0.25";
                ActivityBinding activityBinding13 = electroGemActivity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String str4 = Config.Companion.getIS_PAY_OPTION() != 0 ? String.format("-$%.2f", 0.25f) : "Ouch! \ud83d\ude07";
                activityBinding13.resultText.setText(str4);
                ActivityBinding activityBinding14 = electroGemActivity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding14.resultLayout.setVisibility(View.VISIBLE);
                ActivityBinding activityBinding15 = electroGemActivity.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding15.resultLayout.setText(Config.Companion.getIS_PAY_OPTION() != 0 ? electroGemActivity.getString(R.string.failed) : "Your Trade is Wrong.");
                ActivityBinding activityBinding16 = electroGemActivity.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = electroGemActivity.getResources().getDrawable(R.drawable.stockdetail_curve_red);
                activityBinding16.animatedPanel.setBackground(drawable4);
                SharedPreferences.Editor editor11 = electroGemActivity.prefsEditor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", electroGemActivity.balance);
                SharedPreferences.Editor editor12 = electroGemActivity.prefsEditor;
                if (editor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor12.apply();
            }
        }
        // Time is saved as HH:mm:ss, for example 14:05:09. The date is saved as day-month-year
        // with dashes.
        String date = new SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        // stringOne and stringTwo are stored on the activity and then read back by insertHistory,
        // so both hold the finish time, not the start time.
        electroGemActivity.stringOne = date;
        Locale locale = Locale.getDefault();
        String date2 = new SimpleDateFormat("dd-MM-yyyy", locale).format(new Date());
        electroGemActivity.stringTwo = date2;
        // These checks come after the balance has been saved. A throw here leaves the new balance
        // stored but writes no history row. The error message uses the name dbHelper for adHelper.
        TradeHistoryDbHelper adHelper = electroGemActivity.adHelper;
        if (adHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = electroGemActivity.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = myAsset.getStockName();
        // stockName must be non-null here, or checkNotNull throws before the history row is
        // written.
        Intrinsics.checkNotNull(stockName);
        String changeValue = electroGemActivity.stringFour;
        // Prices are stored as plain String.valueOf text, not rounded to two decimals.
        String startPriceText = String.valueOf(electroGemActivity.entryPrice);
        String finalPriceText = String.valueOf(electroGemActivity.exitPrice);
        // This class never sets stringThree. It is copied unchanged into the direction column.
        String direction = electroGemActivity.stringThree;
        long j = electroGemActivity.durationMillis;
        // Whole units only: 45000 gives "45 Sec.", 60000 gives "1 Min.", and 90000 also gives "1
        // Min.". Below 1000, raw milliseconds are shown.
        String durationText = j < 1000 ? j + " ms." : j < 60000 ? (j / 1000) + " Sec." : (j / 60000) + " Min.";
        // All eight arguments are strings in the order name, change, start, final, direction,
        // duration, time, date. Swapping two of them would put values in the wrong columns without
        // any error.
        adHelper.insertHistory(stockName, changeValue, startPriceText, finalPriceText, direction, durationText, electroGemActivity.stringOne, electroGemActivity.stringTwo);
        ActivityBinding activityBinding17 = electroGemActivity.binding;
        if (activityBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Object[] objArr = {Float.valueOf(electroGemActivity.balance)};
        // Two decimals: 9.75 shows as "$9.75" and -0.25 as "$-0.25".
        String str8 = String.format("$%.2f", Arrays.copyOf(objArr, objArr.length));
        activityBinding17.balanceText.setText(str8);
        ActivityBinding activityBinding18 = electroGemActivity.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The panel must be visible before the slide-in starts, or the animation would run on a
        // hidden view.
        activityBinding18.animatedPanel.setVisibility(View.VISIBLE);
        // Offsets are relative to the panel's own size. The first animation slides it down from
        // one height above into place; the second slides it back up by one height. Each lasts 1000
        // ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // MediaPlayer.create returns null when the sound cannot be prepared. In that case there is
        // no sound and no completion listener.
        MediaPlayer mediaPlayerCreate = MediaPlayer.create(electroGemActivity, R.raw.result);
        // The player is stored on the activity and then read back, so the listener below is
        // attached to the same instance that was started.
        electroGemActivity.mediaPlayer = mediaPlayerCreate;
        if (mediaPlayerCreate != null) {
            mediaPlayerCreate.start();
        }
        MediaPlayer mediaPlayer = electroGemActivity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(electroGemActivity, 4));
        }
        ActivityBinding activityBinding19 = electroGemActivity.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the slide-in starts now. The slide-out is passed to the delayed runnable instead of
        // being started here.
        activityBinding19.animatedPanel.startAnimation(translateAnimation);
        ActivityBinding activityBinding20 = electroGemActivity.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TaskRunnable taskRunnable = new TaskRunnable(9, electroGemActivity, translateAnimation2);
        // TaskRunnable gets the slide-out animation and runs 2500 ms after posting. That is 1500
        // ms after the 1000 ms slide-in ends.
        activityBinding20.animatedPanel.postDelayed(taskRunnable, 2500L);
        // The end listener is attached well before the 2500 ms delay runs out.
        translateAnimation2.setAnimationListener(new AnimationEndListener(electroGemActivity, 4));
        // updateTimerLabel runs at once, without waiting for the 2500 ms slide-out, so the timer
        // label changes while the result panel is still on screen.
        electroGemActivity.updateTimerLabel();
        ActivityBinding activityBinding21 = electroGemActivity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The panel and the change and profit labels go back to their idle values for the next
        // trade.
        activityBinding21.panel.setVisibility(View.GONE);
        ActivityBinding activityBinding22 = electroGemActivity.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding22.changeText.setText("-");
        ActivityBinding activityBinding23 = electroGemActivity.binding;
        if (activityBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // profitText is reset to "0.0" and changeText to "-", so the next trade starts from idle
        // labels. The balance label keeps the settled value.
        activityBinding23.profitText.setText("0.0");
    }
}
