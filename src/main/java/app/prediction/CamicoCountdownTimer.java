/*
 * Drives one trade's countdown through fields of the CamicoActivity it is given. onTick only
 * rewrites timerText from the remaining milliseconds, while onFinish reads mode, base and the live
 * price current to decide the outcome, then updates userBalance, correctPrediction and the shared
 * preferences editor. It next builds a history row from fields the activity already holds, such as
 * base, lowMessage, highMessage and duration, and only then resets the trade fields on screen.
 * binding, editor, adHelper and stockData must all be set by the time the countdown ends, because
 * each is checked at use and a null one throws after earlier steps took effect.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.CamicoActivity;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import formatting.StringFormatter;
import app.tradehistory.TradeHistoryDbHelper;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Countdown for one trade. Each tick shows the remaining time. When it finishes, the trade is
 * settled against the price at that moment, written to history, shown, and the screen is reset.
 */
public final class CamicoCountdownTimer extends CountDownTimer {
    /**
     * Both callbacks reach all trade state through this one reference; nothing is copied into the
     * timer when it is built.
     */
    public final CamicoActivity activity;

    /**
     * j is the total countdown length in milliseconds, handed unchanged to CountDownTimer; the
     * countdown does not begin until start() is called on it.
     */
    public CamicoCountdownTimer(CamicoActivity camicoActivity, long j) {
        // Ticks arrive every 1000 ms over the given total length.
        super(j, 1000L);
        this.activity = camicoActivity;
    }

    /**
     * Settlement runs in a fixed order: outcome and balance, history row, result panel with sound
     * and animation, then the on-screen reset; each later step reads fields the earlier ones
     * wrote.
     */
    @Override
    public final void onFinish() {
        CamicoActivity camicoActivity = this.activity;
        // isRunning is cleared first, so the interval buttons update intervalMillis again from
        // here on.
        camicoActivity.isRunning = false;
        camicoActivity.hideChartOverlay();
        // current is read once into a local, so the comparison, profit and the saved closing price
        // all use the same value even if current changes while this method runs.
        float currentPrice = camicoActivity.current;
        // profit keeps the closing price and is written to history as the second price.
        camicoActivity.profit = currentPrice;
        // mode is compared against 1 and 2 only; those two branches differ just in the direction
        // of the price comparison and share the same win and loss steps.
        int i = camicoActivity.mode;
        // Fallback texts for when the pay option is 0: str and str2 are shown on a win, str3 and
        // str4 on a loss, in either mode.
        String str = "Woohoo! \ud83d\udca5";
        String str2 = "Your Trade is Right.";
        String str3 = "Ouch! \ud83d\ude07";
        String str4 = "Your Trade is Wrong.";
        // Up wins only on a strict rise. With a start and end price of 10.00, the trade counts as
        // wrong and costs 0.25.
        if (i == 1) {
            // Example: base 10.00 and close 10.25 is a win; base 10.00 and close 9.75 falls into
            // the loss branch below.
            if (camicoActivity.base < currentPrice) {
                // A win adds 0.50 and a loss subtracts 0.25. For example, a balance of 5.00
                // becomes 5.50 or 4.75. lowMessage holds the matching text for history.
                camicoActivity.userBalance = camicoActivity.userBalance + 0.5f;
                camicoActivity.lowMessage = "+0.50";
                // binding is re-read and null-checked before every use; a null binding throws here
                // after userBalance has already gained 0.50 in memory but before anything is
                // saved.
                ActivityBinding activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Config.Companion is read once per branch and reused for all three pay-option
                // checks in it.
                Config.Companion companion = Config.Companion;
                // When IS_PAY_OPTION is 0, a text exclamation is shown instead of a dollar amount.
                String string = companion.getIS_PAY_OPTION() != 0
                        ? StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f}) : str;
                // Both result texts are set before the panel is made visible later in this method,
                // so the slide-in shows this trade's outcome.
                activityBinding.resultAmountText.setText(string);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message view is made visible on every settled trade, win or loss, and
                // nothing in this method hides it again.
                activityBinding.resultMessageText.setVisibility(View.VISIBLE);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With the pay option on, the sentence comes from a string resource instead of
                // str2.
                String message = companion.getIS_PAY_OPTION() != 0 ? camicoActivity.getString(2131886110) : str2;
                activityBinding.resultMessageText.setText(message);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The win and loss branches load different drawables, so resultLayout's background
                // tells the two outcomes apart.
                Drawable drawable = camicoActivity.getResources().getDrawable(2131165404);
                activityBinding.resultLayout.setBackground(drawable);
                // Only wins raise correctPredictions, and the new count is saved right away.
                int correctPredictions = ++camicoActivity.correctPrediction;
                SharedPreferences.Editor editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // putInt only stages the new count; apply below writes it to the preferences
                // asynchronously, without blocking this callback.
                editor.putInt("correctPrediction", correctPredictions);
                editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
                // The info dialog appears only when the count has just reached 1 and the pay
                // option is on. Later wins skip it.
                if (camicoActivity.correctPrediction == 1 && companion.getIS_PAY_OPTION() != 0) {
                    camicoActivity.showInfoDialog();
                }
                editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is saved after every settled trade, win or loss.
                editor.putFloat("user_balance", camicoActivity.userBalance);
                editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // This second apply carries the balance; the earlier apply had already covered the
                // count.
                editor.apply();
            } else {
                // Loss path: only the balance falls and is saved; correctPrediction stays as it
                // was and the info dialog is never shown from here.
                camicoActivity.userBalance = camicoActivity.userBalance - 0.25f;
                camicoActivity.lowMessage = "-0.25";
                ActivityBinding activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String string = companion.getIS_PAY_OPTION() != 0
                        ? StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f}) : str3;
                activityBinding.resultAmountText.setText(string);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.resultMessageText.setVisibility(View.VISIBLE);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The loss sentence comes from a different string resource than the win sentence.
                String message = companion.getIS_PAY_OPTION() != 0 ? camicoActivity.getString(2131886168) : str4;
                activityBinding.resultMessageText.setText(message);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = camicoActivity.getResources().getDrawable(2131165409);
                activityBinding.resultLayout.setBackground(drawable);
                SharedPreferences.Editor editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // No lower bound is applied, so a balance of 0.10 becomes -0.15 and is saved as
                // is.
                editor.putFloat("user_balance", camicoActivity.userBalance);
                editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            }
        } else if (i == 2) {
            // Down wins only on a strict fall. An unchanged price counts as wrong.
            if (camicoActivity.base > currentPrice) {
                // The Down win repeats the Up win steps exactly: +0.50, count, save, possible info
                // dialog.
                camicoActivity.userBalance = camicoActivity.userBalance + 0.5f;
                camicoActivity.lowMessage = "+0.50";
                ActivityBinding activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                // The condition here is written the other way round from the Up branch, but the
                // outcome is the same: the literal text when the option is 0, a +$ amount
                // otherwise.
                String string2 = companion.getIS_PAY_OPTION() == 0 ? "Woohoo! \ud83d\udca5"
                        : StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f});
                activityBinding.resultAmountText.setText(string2);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.resultMessageText.setVisibility(View.VISIBLE);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = companion.getIS_PAY_OPTION() != 0 ? camicoActivity.getString(2131886110) : str2;
                activityBinding.resultMessageText.setText(message);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = camicoActivity.getResources().getDrawable(2131165404);
                activityBinding.resultLayout.setBackground(drawable);
                // Pre-increment, so the saved value is the new count; for example 3 becomes 4 and
                // 4 is stored.
                int correctPredictions2 = ++camicoActivity.correctPrediction;
                SharedPreferences.Editor editor2 = camicoActivity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.putInt("correctPrediction", correctPredictions2);
                editor2 = camicoActivity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
                // The check runs after the increment, so it fires only when the count goes from 0
                // to 1.
                if (camicoActivity.correctPrediction == 1 && companion.getIS_PAY_OPTION() != 0) {
                    camicoActivity.showInfoDialog();
                }
                editor2 = camicoActivity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.putFloat("user_balance", camicoActivity.userBalance);
                editor2 = camicoActivity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
            } else {
                // The Down loss mirrors the Up loss: minus 0.25, balance saved, count untouched.
                camicoActivity.userBalance = camicoActivity.userBalance - 0.25f;
                camicoActivity.lowMessage = "-0.25";
                ActivityBinding activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String string = companion.getIS_PAY_OPTION() != 0
                        ? StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f}) : str3;
                activityBinding.resultAmountText.setText(string);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding.resultMessageText.setVisibility(View.VISIBLE);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message = companion.getIS_PAY_OPTION() != 0 ? camicoActivity.getString(2131886168) : str4;
                activityBinding.resultMessageText.setText(message);
                activityBinding = camicoActivity.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = camicoActivity.getResources().getDrawable(2131165409);
                activityBinding.resultLayout.setBackground(drawable);
                SharedPreferences.Editor editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putFloat("user_balance", camicoActivity.userBalance);
                editor = camicoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            }
        }
        // This part runs for every mode. If mode is neither 1 nor 2, the balance is untouched, and
        // lowMessage keeps its previous value, which is still written to history.
        Date time = Calendar.getInstance().getTime();
        // The time is stored as HH:mm:ss and the date as dd-MM-yyyy, both taken at settlement.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        // Both formatters take the device's default locale, the first implicitly and the second
        // explicitly.
        String format = simpleDateFormat.format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        // slashMessage and statusMessage hold the time and date on the activity; insertHistory
        // below reads them back from there.
        camicoActivity.slashMessage = format;
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // The date comes from a fresh new Date() rather than from the time captured above.
        format = simpleDateFormat.format(new Date());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        camicoActivity.statusMessage = format;
        // A null adHelper throws here, after any balance and count changes have been saved but
        // before any history row exists.
        TradeHistoryDbHelper tradeHistoryDbHelper = camicoActivity.adHelper;
        if (tradeHistoryDbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = camicoActivity.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = myAsset.getStockName();
        // checkNotNull throws if the asset has no name, so no row is written for a nameless asset.
        Intrinsics.checkNotNull(stockName);
        // lowMessage is the +0.50 or -0.25 text set above for this trade.
        String str5 = camicoActivity.lowMessage;
        // String.valueOf on a float gives its shortest form, for example 10.5f becomes "10.5", not
        // a two-decimal text.
        String valueOf = String.valueOf(camicoActivity.base);
        String valueOf2 = String.valueOf(camicoActivity.profit);
        // highMessage is only read in this method; whatever the activity holds at this point is
        // what history receives.
        String str6 = camicoActivity.highMessage;
        // The duration label truncates: under 1 s it shows milliseconds, under a minute whole
        // seconds, otherwise whole minutes. For example, 45000 gives "45 Sec.", 60000 gives "1
        // Min.", and 90000 also gives "1 Min."
        long j = camicoActivity.duration;
        String durationLabel;
        if (j < 1000L) {
            // Example: 500 gives "500 ms." with the raw value unchanged.
            durationLabel = j + " ms.";
        } else {
            if (j < 60000L) {
                StringBuilder sb = new StringBuilder();
                // Integer division drops the remainder, for example 59999 gives "59 Sec.".
                sb.append(j / 1000);
                sb.append(" Sec.");
                durationLabel = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(j / 60000);
                sb2.append(" Min.");
                durationLabel = sb2.toString();
            }
        }
        // One history row is written per finished trade, with both prices converted by
        // String.valueOf.
        tradeHistoryDbHelper.insertHistory(stockName, str5, valueOf, valueOf2, str6, durationLabel, camicoActivity.slashMessage, camicoActivity.statusMessage);
        ActivityBinding activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance is shown with two decimals after the "$" prefix.
        activityBinding.balanceText.setText(StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{camicoActivity.userBalance}));
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE; the panel is shown before the slide-in starts so the animation has a
        // visible view to move.
        activityBinding.resultLayout.setVisibility(0);
        // Both animations are measured in the panel's own height. The first slides it in from one
        // height above, and the second slides it back up out of view.
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        // The slide-out is built now but started only by the runnable posted below.
        Animation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // MediaPlayer.create can return null. In that case there is no sound and no completion
        // listener.
        MediaPlayer mediaPlayer = MediaPlayer.create(camicoActivity, 2131820547);
        // The new player replaces the activity's mediaPlayer reference before start, so the null
        // check below reads this same instance.
        camicoActivity.mediaPlayer = mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        MediaPlayer mediaPlayer2 = camicoActivity.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(camicoActivity, 1));
        }
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // startAnimation plays the slide-in at once, while the slide-out waits for the posted
        // runnable.
        activityBinding.resultLayout.startAnimation(translateAnimation);
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // TaskRunnable is built with the activity and the slide-out animation, so the delayed run
        // can reach both.
        TaskRunnable hideResult = new TaskRunnable(6, camicoActivity, translateAnimation2);
        // The panel stays up for 2500 ms in total, counting the 1000 ms slide-in, before the
        // runnable is posted to slide it out.
        activityBinding.resultLayout.postDelayed(hideResult, 2500L);
        // The end listener is attached in this same call, long before the 2500 ms delay elapses,
        // so it is in place when the slide-out runs.
        translateAnimation2.setAnimationListener(new AnimationEndListener(camicoActivity, 1));
        // The reset runs only after the history row and balance text have read this trade's
        // fields.
        camicoActivity.updateIntervalLabel();
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the countdown panel is hidden and gives up its layout space.
        activityBinding.countdownLayout.setVisibility(8);
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both placeholders are written last, so no figure from the finished trade stays on
        // screen.
        activityBinding.entryPriceText.setText("-");
        activityBinding = camicoActivity.binding;
        if (activityBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding.priceChangeText.setText("0.0");
    }

    /**
     * Runs roughly once per second with the remaining milliseconds; the final tick can arrive with
     * under a second left, for example 400 ms shows "00:00 Sec.".
     */
    @Override
    public final void onTick(long j) {
        // binding must be set, or every tick throws.
        ActivityBinding activityBinding = this.activity.binding;
        if (activityBinding != null) {
            // Remaining time is shown as mm:ss. For example, 75000 ms gives 1 minute and 75 - 60 =
            // 15 seconds, shown as "01:15 Sec.".
            String text = String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{TimeUnit.MILLISECONDS.toMinutes(j), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 2));
            activityBinding.timerText.setText(text);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
