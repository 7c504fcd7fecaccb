/*
 * Runs one timed prediction round for MicraGreenActivity and settles it when the time runs out.
 * onTick rewrites the timer label about once a second. onFinish compares startValue with the final
 * currentPrice under the chosen mode, adjusts userBalance, and saves the balance and win count
 * through the activity's SharedPreferences editor. It then writes one trade-history row and plays
 * the result sound and slide animations. All state lives on the activity, so binding, editor,
 * dataHelper and stockData must already be set, or onFinish throws
 * UninitializedPropertyAccessException at the first missing one.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import app.tradehistory.TradeHistoryDbHelper;
import formatting.StringFormatter;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown for one prediction round. onTick updates the timer label each second, and onFinish
 * settles the round and records it.
 */
public final class MicraGreenCountdownTimer extends CountDownTimer {
    /**
     * Every field the timer reads or writes belongs to this activity; the timer keeps no state of
     * its own.
     */
    public final MicraGreenActivity activity;

    /**
     * j is the total round length in milliseconds, and ticks are fixed at 1000 ms.
     */
    public MicraGreenCountdownTimer(MicraGreenActivity activity, long j) {
        // CountDownTimer calls onTick about every 1000 ms until j has elapsed and then calls
        // onFinish once; a j of 0 or less goes straight to onFinish.
        super(j, 1000);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        // Clearing isTracking first lets the interval buttons change intervalMillis again for the
        // next round.
        activity.isTracking = false;
        // Called before any result view is filled in, so the overlays are gone before the outcome
        // appears.
        activity.hideOverlays();
        // The closing price is whatever currentPrice holds when the timer ends.
        activity.startUpPrice = activity.currentPrice;
        // Mode 1 wins when the price rose and mode 2 when it fell. Any other mode settles nothing,
        // yet a history row is still written below with the previous textFour.
        if (activity.mode == 1) {
            // The comparison is strict, so an unchanged price is a loss in either direction.
            if (activity.startValue < activity.currentPrice) {
                // A win adds 0.50 and a loss takes 0.25 (float), e.g. 10.00 → 10.50 or 9.75.
                activity.userBalance += 0.5f;
                // textFour later becomes the change column of the history row. It is a fixed
                // string, not formatted from the amount.
                activity.textFour = "+0.50";
                ActivityBinding activityBinding = activity.binding;
                // binding is re-read and re-checked before every use. If it was never set, the
                // round aborts here with userBalance already changed in memory but nothing saved.
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When IS_PAY_OPTION is 0, a text reaction is shown instead of the formatted
                // amount.
                String valueOf = Config.Companion.getIS_PAY_OPTION() == 0 ? "Woohoo! \ud83d\udca5" : StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{Float.valueOf(0.5f)});
                activityBinding.resultView.setText(valueOf);
                ActivityBinding activityBinding2 = activity.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE, so the message line appears for this result.
                activityBinding2.resultMessageView.setVisibility(0);
                ActivityBinding activityBinding3 = activity.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    valueOf = activity.getString(R.string.trade_stock_profit_msg);
                } else {
                    // Without the pay option the message is a fixed English sentence, not a string
                    // resource, so it does not follow the app's translations.
                    valueOf = "Your Trade is Right.";
                }
                // The message uses the same IS_PAY_OPTION test as the amount, so both lines switch
                // style together.
                activityBinding3.resultMessageView.setText(valueOf);

                ActivityBinding activityBinding4 = activity.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // setBackground replaces whatever icon a previous round left, so the profit icon
                // shows even after an earlier loss.
                Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_profit_new);
                activityBinding4.resultIconView.setBackground(drawable);

                // Only wins raise correctPredictions; losses leave it unchanged.
                activity.correctPredictions++;
                // editor is one shared SharedPreferences.Editor on the activity; puts are held in
                // it until apply commits them.
                SharedPreferences.Editor editor = activity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Stored under the key "correctPrediction", so any reader must use exactly that
                // key.
                editor.putInt("correctPrediction", activity.correctPredictions);
                SharedPreferences.Editor editor2 = activity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The count is committed before the dialog check and the balance write, so it is
                // saved even if a later step throws.
                editor2.apply();
                // The info dialog opens only when the counter reaches exactly 1, and only when
                // IS_PAY_OPTION is not 0.
                if (activity.correctPredictions == 1) {
                    if (Config.Companion.getIS_PAY_OPTION() != 0) {
                        // With IS_PAY_OPTION nonzero, a user whose count starts at 0 sees the
                        // dialog on the first win. A count that starts at 1 or higher never equals
                        // 1 here, so the dialog never shows.
                        activity.showInfoDialog();
                    }
                }
                SharedPreferences.Editor editor3 = activity.editor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is saved after the counter. Each apply writes asynchronously.
                editor3.putFloat("user_balance", activity.userBalance);
                SharedPreferences.Editor editor4 = activity.editor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
            } else {
                // This branch also covers an unchanged price.
                activity.userBalance -= 0.25f;
                // A loss is half the size of a win, so one win and one loss net +0.25, e.g. 10.00
                // → 10.50 → 10.25.
                activity.textFour = "-0.25";
                ActivityBinding activityBinding5 = activity.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf2 = Config.Companion.getIS_PAY_OPTION() == 0 ? "Ouch! \ud83d\ude07" :
                        StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{Float.valueOf(0.25f)});

                activityBinding5.resultView.setText(valueOf2);
                ActivityBinding activityBinding6 = activity.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.resultMessageView.setVisibility(0);
                ActivityBinding activityBinding7 = activity.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    valueOf2 = activity.getString(R.string.trade_stock_loss_msg);
                } else {
                    valueOf2 = "Your Trade is Wrong.";
                }
                activityBinding7.resultMessageView.setText(valueOf2);

                ActivityBinding activityBinding8 = activity.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loss icon replaces any profit icon a previous win set.
                Drawable drawable2 = activity.getResources().getDrawable(R.drawable.ic_loss_new);
                activityBinding8.resultIconView.setBackground(drawable2);
                // On a loss the editor gets one putFloat and one apply, against two of each on a
                // win.
                SharedPreferences.Editor editor5 = activity.editor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Only the balance is written here; the stored correctPrediction value is left as
                // it was.
                editor5.putFloat("user_balance", activity.userBalance);
                SharedPreferences.Editor editor6 = activity.editor;
                if (editor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor6.apply();
            }
        } else if (activity.mode == 2) {
            // Mode 2 reverses the comparison, so a fall wins. For example, startValue 100.0 and an
            // end of 99.5 adds 0.50, while 100.0 to 100.0 still costs 0.25.
            if (activity.startValue > activity.currentPrice) {
                activity.userBalance += 0.5f;
                activity.textFour = "+0.50";
                ActivityBinding activityBinding9 = activity.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf3 = Config.Companion.getIS_PAY_OPTION() == 0 ? "Woohoo! \ud83d\udca5" :
                        StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{Float.valueOf(0.5f)});
                activityBinding9.resultView.setText(valueOf3);
                ActivityBinding activityBinding10 = activity.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.resultMessageView.setVisibility(0);
                ActivityBinding activityBinding11 = activity.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    valueOf3 = activity.getString(R.string.trade_stock_profit_msg);
                } else {
                    valueOf3 = "Your Trade is Right.";
                }
                activityBinding11.resultMessageView.setText(valueOf3);
                ActivityBinding activityBinding12 = activity.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable3 = activity.getResources().getDrawable(R.drawable.ic_profit_new);
                activityBinding12.resultIconView.setBackground(drawable3);

                // This is the same counter and dialog rule as in mode 1, so wins in either mode
                // add to one shared total.
                activity.correctPredictions++;
                SharedPreferences.Editor editor7 = activity.editor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putInt("correctPrediction", activity.correctPredictions);
                SharedPreferences.Editor editor8 = activity.editor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
                if (activity.correctPredictions == 1) {
                    if (Config.Companion.getIS_PAY_OPTION() != 0) {
                        activity.showInfoDialog();
                    }
                }
                SharedPreferences.Editor editor9 = activity.editor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putFloat("user_balance", activity.userBalance);
                SharedPreferences.Editor editor10 = activity.editor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor10.apply();
            } else {
                // A loss in mode 2 means the price rose or did not move.
                activity.userBalance -= 0.25f;
                activity.textFour = "-0.25";
                ActivityBinding activityBinding13 = activity.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String valueOf4 = Config.Companion.getIS_PAY_OPTION() == 0 ? "Ouch! \ud83d\ude07" :
                        StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{Float.valueOf(0.25f)});
                activityBinding13.resultView.setText(valueOf4);
                ActivityBinding activityBinding14 = activity.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding14.resultMessageView.setVisibility(0);
                ActivityBinding activityBinding15 = activity.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (Config.Companion.getIS_PAY_OPTION() != 0) {
                    valueOf4 = activity.getString(R.string.trade_stock_loss_msg);
                } else {
                    valueOf4 = "Your Trade is Wrong.";
                }
                activityBinding15.resultMessageView.setText(valueOf4);
                ActivityBinding activityBinding16 = activity.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = activity.getResources().getDrawable(R.drawable.ic_loss_new);
                activityBinding16.resultIconView.setBackground(drawable4);
                SharedPreferences.Editor editor11 = activity.editor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", activity.userBalance);
                SharedPreferences.Editor editor12 = activity.editor;
                if (editor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor12.apply();
            }
        }
        // The time has no explicit locale, while the date uses the default locale. Both are kept
        // on the activity and in the history row.
        Calendar instance = Calendar.getInstance();
        // Formatting uses the device's default time zone.
        Date time = instance.getTime();
        // The pattern is a 24-hour clock, e.g. 14:05:09.
        String format = new SimpleDateFormat("HH:mm:ss").format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        activity.textOne = format;
        String str = "dd-MM-yyyy";
        Date date = new Date();
        // A new Date is taken here instead of reusing time, so the date and time come from two
        // clock reads and can name different days around midnight.
        String format2 = new SimpleDateFormat(str, Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        activity.textTwo = format2;
        TradeHistoryDbHelper tradeHistoryDbHelper = activity.dataHelper;
        if (tradeHistoryDbHelper == null) {
            // If dataHelper was never set, the round aborts here after the balance and count were
            // already committed, so those changes have no matching history row.
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = activity.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            // A missing stockData aborts at the same point, with the same effect on the saved
            // balance.
            throw null;
        }
        String stockName = myAsset.getStockName();
        // A null stock name throws NullPointerException here, also before the row is inserted.
        Intrinsics.checkNotNull(stockName);
        // After a mode 1 or mode 2 settlement, textFour carries this round's "+0.50" or "-0.25"
        // into the change column.
        String str2 = activity.textFour;
        // Prices are written as Float.toString text, e.g. 101.25f → "101.25". Very small values
        // come out in exponent form, such as "1.0E-4".
        String valueOf5 = String.valueOf(activity.startValue);
        // startUpPrice was set from currentPrice at the top of onFinish, so this is the closing
        // price.
        String valueOf6 = String.valueOf(activity.startUpPrice);
        // textThree is passed through unchanged as the fifth column; this timer never sets it.
        String str3 = activity.textThree;
        long j = activity.intervalMillis;
        // The interval label is ms below 1000, whole seconds below 60000, and whole minutes
        // otherwise. Division truncates, e.g. 45000 → "45 Sec.", 60000 → "1 Min.", 90000 → "1
        // Min.".
        String str6 = j < 1000 ? j + " ms." : j < 60000 ? j / 1000 + " Sec." : j / 60000 + " Min.";
        // str6, the interval text, is the sixth column. textOne and textTwo, the time and date
        // just formatted, close the row.
        String str7 = activity.textOne;
        String str8 = activity.textTwo;
        // Exactly one history row is written per finished round, and the argument order must match
        // insertHistory.
        tradeHistoryDbHelper.insertHistory(stockName, str2, valueOf5, valueOf6, str3, str6, str7, str8);
        ActivityBinding activityBinding17 = activity.binding;
        if (activityBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance is shown only after both branches have updated it.
        String string = StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(activity.userBalance)});
        activityBinding17.balanceView.setText(string);
        ActivityBinding activityBinding18 = activity.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The icon is made visible before the slide-in starts, so the animation shows from its
        // first frame.
        activityBinding18.resultIconView.setVisibility(0);
        // Offsets are relative to the view's own size. The first animation slides in from one
        // height above, and the second slides back up. Each takes 1 s.
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        Animation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // A new player is created each round. MediaPlayer.create returns null on failure, hence
        // the guards.
        activity.mediaPlayer = MediaPlayer.create(activity, R.raw.cash_register);
        // The sound plays on every finished round, win or loss, and even when mode matched neither
        // branch.
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        MediaPlayer mediaPlayer2 = activity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(activity, 6));
        }
        ActivityBinding activityBinding19 = activity.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding19.resultIconView.startAnimation(translateAnimation);
        ActivityBinding activityBinding20 = activity.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TaskRunnable taskRunnable = new TaskRunnable(11, activity, translateAnimation2);
        // translateAnimation2 goes to a runnable posted 2500 ms later, after the 1000 ms entry
        // animation has ended.
        activityBinding20.resultIconView.postDelayed(taskRunnable, 2500L);
        // The listener is attached after posting, which still comes well before the 2500 ms delay
        // runs.
        translateAnimation2.setAnimationListener(new AnimationEndListener(activity, 6));
        // updateTimeLabel runs as soon as the animations are scheduled, not after they end, so the
        // label changes while the result is still sliding in.
        activity.updateTimeLabel();
        ActivityBinding activityBinding21 = activity.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The overlay is hidden and the value and change labels are reset for the next round.
        activityBinding21.overlayView.setVisibility(8);
        ActivityBinding activityBinding22 = activity.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding22.valueView.setText("-");
        ActivityBinding activityBinding23 = activity.binding;
        if (activityBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These resets come last, after the history row and balance, so the next round starts from
        // the idle labels.
        activityBinding23.changeView.setText("0.0");
    }

    @Override
    public final void onTick(long j) {
        // A missing binding makes each tick throw rather than skip the update.
        ActivityBinding activityBinding = activity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Remaining time is shown as mm:ss, e.g. 60000 → "01:00 Sec.". Seconds truncate, so 44990
        // ms shows "00:44 Sec.".
        String format = String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(j), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 2));
        // %02d is only a minimum width, so 6000000 ms prints "100:00 Sec.". The suffix stays
        // "Sec." even when minutes are shown.
        activityBinding.timerView.setText(format);
    }
}
