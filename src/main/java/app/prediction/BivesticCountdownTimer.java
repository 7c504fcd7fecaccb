/*
 * Runs one countdown per trade for BivesticActivity. The constructor fixes the total length and a
 * one-second tick, and onTick rewrites the timer label. onFinish reads and writes the activity's
 * public trade fields (mode, prices, balance, message, count) directly. It then saves the count
 * and balance through the activity's preferences editor, inserts a history row through its
 * database helper, slides the result panel in and later out, plays a sound and resets the trade
 * fields. The editor, the helper and stockData must all be set on the activity before the timer
 * ends.
 */
package app.prediction;

import android.os.CountDownTimer;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import formatting.StringFormatter;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.myAssets.BivesticActivity;

import java.util.Arrays;
import java.util.Calendar;

/**
 * Counts down one trade on BivesticActivity, ticking every second. When time runs out it settles
 * the trade, stores it in history and shows the result panel.
 */
public final class BivesticCountdownTimer extends CountDownTimer {

    /**
     * Settles the trade. Only modes 1 and 2 change the balance. Any other mode still writes a
     * history row, using whatever messageText was left from the last trade.
     */
    @Override  public final void onFinish() {
        // Cleared first, so timerRunning is already false if any later step throws.
        activity.timerRunning = false;
        activity.hideOverlay();
        // The end price for the history row is taken here, before the result branches run.
        activity.endPrice = activity.currentPrice;
        if (activity.mode == 1) {
            // Mode 1 wins only if the price rose. An unchanged price counts as a loss.
            if (activity.startPrice < activity.currentPrice) {
                // A win adds 0.50 and a loss takes 0.25, so a balance of 10.00 becomes 10.50 or
                // 9.75.
                activity.userBalance += 0.5f;
                // messageText becomes the change text of the history row written at the end of
                // onFinish.
                activity.messageText = "+0.50";
                ActivityBinding binding = activity.getBinding();
                String format;
                // When IS_PAY_OPTION is 0 the panel shows a fixed cheer. Otherwise it shows the
                // win amount 0.5 formatted with "%.2f" after the "+$" prefix.
                if (com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0) {
                    format = "Woohoo! \ud83d\udca5";
                } else {
                    format = StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f});

                }
                binding.resultAmountText.setText(format);
                activity.getBinding().resultMessageText.setVisibility(android.view.View.VISIBLE);
                // The message is a fixed English sentence when IS_PAY_OPTION is 0, and a string
                // resource otherwise.
                activity.getBinding().resultMessageText.setText(com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0 ? "Your Trade is Right." : activity.getString(2131886110));
                ActivityBinding resultBinding = activity.getBinding();
                android.graphics.drawable.Drawable buyBgGreen = activity.getResources().getDrawable(2131165404);
                resultBinding.resultLayout.setBackground(buyBgGreen);
                // The count is raised and applied before the balance is saved, so the info dialog
                // below sees the new value.
                activity.correctPredictions++;
                android.content.SharedPreferences.Editor editor = activity.prefsEditor;
                // A null editor throws UninitializedPropertyAccessException here, before any of
                // the trade is persisted.
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // putInt only stages the value, and the apply just after it commits the count
                // before the dialog decision.
                editor.putInt("correctPrediction", activity.correctPredictions);
                editor = activity.prefsEditor;
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
                // The dialog shows only on the first correct prediction, and only when
                // IS_PAY_OPTION is not 0.
                if (activity.correctPredictions == 1 && com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() != 0) {
                    activity.showInfoDialog();
                }
                // On a win the preferences get two apply calls: the first for the count and this
                // second round for the balance.
                editor = activity.prefsEditor;
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Stored as a float under user_balance, so a value such as 10.50 is kept with
                // float rounding, not as exact cents.
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            } else {
                // A loss leaves correctPredictions alone and only stores the lowered balance.
                // Nothing bounds it below, so 0.10 becomes -0.15.
                activity.userBalance -= 0.25f;
                activity.messageText = "-0.25";
                ActivityBinding binding = activity.getBinding();
                String format;
                if (com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0) {
                    format = "Ouch! \ud83d\ude07";
                } else {
                    format = StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f});
                }
                binding.resultAmountText.setText(format);
                activity.getBinding().resultMessageText.setVisibility(android.view.View.VISIBLE);
                activity.getBinding().resultMessageText.setText(com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0 ? "Your Trade is Wrong." : activity.getString(2131886168));
                ActivityBinding resultBinding = activity.getBinding();
                // A loss switches the panel to the other of the two backgrounds that onFinish
                // sets.
                android.graphics.drawable.Drawable buyBgred = activity.getResources().getDrawable(2131165409);
                resultBinding.resultLayout.setBackground(buyBgred);
                android.content.SharedPreferences.Editor editor = activity.prefsEditor;
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            }
        } else {
            // Mode 2 is the reverse of mode 1. It wins only if the price fell, and an equal price
            // is again a loss.
            if (activity.mode == 2) {
                if (activity.startPrice > activity.currentPrice) {
                    activity.userBalance += 0.5f;
                    activity.messageText = "+0.50";
                    ActivityBinding binding = activity.getBinding();
                    String format;
                    if (com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0) {
                        format = "Woohoo! \ud83d\udca5";
                    } else {
                        format = StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f});
                    }
                    binding.resultAmountText.setText(format);
                    activity.getBinding().resultMessageText.setVisibility(android.view.View.VISIBLE);
                    activity.getBinding().resultMessageText.setText(com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0 ? "Your Trade is Right." : activity.getString(2131886110));
                    ActivityBinding resultBinding = activity.getBinding();
                    android.graphics.drawable.Drawable buyBgGreen = activity.getResources().getDrawable(2131165404);
                    resultBinding.resultLayout.setBackground(buyBgGreen);
                    // The count, dialog and balance steps run the same way and in the same order
                    // as in mode 1.
                    activity.correctPredictions++;
                    android.content.SharedPreferences.Editor editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("correctPrediction", activity.correctPredictions);
                    editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.apply();
                    if (activity.correctPredictions == 1 && com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() != 0) {
                        activity.showInfoDialog();
                    }
                    editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putFloat("user_balance", activity.userBalance);
                    editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.apply();
                } else {
                    activity.userBalance -= 0.25f;
                    activity.messageText = "-0.25";
                    ActivityBinding binding = activity.getBinding();
                    // Picks the loss text the same way as the mode 1 loss branch, written as a
                    // single conditional.
                    binding.resultAmountText.setText(Config.Companion.getIS_PAY_OPTION() == 0 ? "Ouch! \ud83d\ude07" : StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f}));
                    activity.getBinding().resultMessageText.setVisibility(android.view.View.VISIBLE);
                    activity.getBinding().resultMessageText.setText(com.bramedor.learntrading.adsutil.Config.Companion.getIS_PAY_OPTION() == 0 ? "Your Trade is Wrong." : activity.getString(2131886168));
                    ActivityBinding resultBinding = activity.getBinding();
                    android.graphics.drawable.Drawable buyBgred = activity.getResources().getDrawable(2131165409);
                    resultBinding.resultLayout.setBackground(buyBgred);
                    android.content.SharedPreferences.Editor editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putFloat("user_balance", activity.userBalance);
                    editor = activity.prefsEditor;
                    if (editor == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.apply();
                }
            }
        }
        // Despite their names, displayPriceText gets the time of day and displayChangeText gets
        // the date. Both go into the history row in that order.
        activity.displayPriceText = new java.text.SimpleDateFormat("HH:mm:ss").format(Calendar.getInstance().getTime());
        // HH gives a 24-hour clock and dd-MM-yyyy puts the day first. Each format reads the
        // current time separately.
        activity.displayChangeText = new java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.getDefault()).format(new java.util.Date());
        // This and stockData must be set before the timer finishes, or the history write throws.
        app.tradehistory.TradeHistoryDbHelper dbHelper = activity.adapterHelper;
        if (dbHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        com.bramedor.learntrading.infomodel.MyAsset myAsset = activity.stockData;
        if (myAsset == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = myAsset.getStockName();
        // Throws NullPointerException if the asset has no name, so no row is written for it.
        kotlin.jvm.internal.Intrinsics.checkNotNull(stockName);
        // changeText is the +0.50 or -0.25 set above, and labelText is the activity's modeText as
        // it stands now.
        java.lang.String changeText = activity.messageText;
        // The prices are stored in their default Java text form, not rounded to two places.
        java.lang.String startPriceText = java.lang.String.valueOf(activity.startPrice);
        // Uses the snapshot taken at the start of onFinish, not currentPrice.
        java.lang.String endPriceText = java.lang.String.valueOf(activity.endPrice);
        java.lang.String labelText = activity.modeText;
        // Worked examples of the interval label built below: 500 gives "500 ms.", 45000 gives "45
        // Sec.", and 90000 gives "1 Min." because integer division drops the extra 30 seconds.
        Long interval = java.lang.Long.valueOf(activity.intervalMillis);
        // The interval is stored as milliseconds, seconds or minutes depending on its length
        dbHelper.insertHistory(stockName, changeText, startPriceText, endPriceText, labelText, interval < 1000L ? 
            new StringBuilder().append(interval).append(" ms.").toString() : (interval < 60000L ? 
            new StringBuilder().append(interval / 1000L).append(" Sec.").toString() : 
            new StringBuilder().append(interval / 60000L).append(" Min.").toString()), 
            activity.displayPriceText, 
            activity.displayChangeText);
        ActivityBinding binding = activity.getBinding();
        // The balance label is refreshed after the history write, so a balance of 9.75 is
        // formatted with "%.2f" after the "$" prefix.
        java.lang.String balance = StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(activity.userBalance)});
        binding.balanceText.setText(balance);
        // The panel is made visible before animUp starts, so the slide-in is drawn.
        activity.getBinding().resultLayout.setVisibility(android.view.View.VISIBLE);
        // Both slides are measured in the panel's own height. animUp moves it from one height
        // above into place.
        android.view.animation.TranslateAnimation animUp = new android.view.animation.TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        animUp.setDuration(1000);
        // animDown moves the panel from its place up one full height, out of view.
        android.view.animation.TranslateAnimation animDown = new android.view.animation.TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        animDown.setDuration(1000);
        // MediaPlayer.create returns null if the sound cannot be prepared. Both uses below skip
        // playback in that case.
        activity.mediaPlayer = android.media.MediaPlayer.create(activity, 2131820547);
        // Each finish creates a new player and overwrites activity.mediaPlayer, replacing the
        // reference left by the previous trade.
        android.media.MediaPlayer player = activity.mediaPlayer;
        if (player != null) {
            player.start();
        }
        android.media.MediaPlayer secondPlayer = activity.mediaPlayer;
        if (secondPlayer != null) {
            secondPlayer.setOnCompletionListener(new PlaybackCompletionListener(activity, 0));
        }
        activity.getBinding().resultLayout.startAnimation(animUp);
        // animDown is passed to a task posted 2500 ms after the slide-in starts. The panel stays
        // in view for about 1.5 s after animUp's 1000 ms ends.
        activity.getBinding().resultLayout.postDelayed(new TaskRunnable(5, activity, animDown), 2500L);
        // The listener is attached before the 2500 ms delay runs out. Index 0 makes it cast to
        // BivesticActivity and hide resultLayout when animDown ends.
        animDown.setAnimationListener(new AnimationEndListener(activity, 0));
        // Runs right after the slide-out is scheduled, without waiting for the panel to leave.
        activity.setTimerLabelFromInterval();
        // Clears the indicator and the trade fields so the screen is ready for the next trade.
        activity.getBinding().tradeIndicator.setVisibility(android.view.View.GONE);
        activity.getBinding().tradeStatusText.setText("-");
        activity.getBinding().tradeAmountText.setText("0.0");
    }

    /**
     * Shows the remaining whole minutes and seconds, e.g. 125000 ms gives "02:05 Sec.". Minutes
     * are not capped at 59.
     */
    @Override  public final void onTick(long millisUntilFinished) {
        ActivityBinding binding = activity.getBinding();
        // Both conversions truncate, so 59999 ms shows "00:59 Sec." rather than rounding up to a
        // minute.
        long mins = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        // Subtracting the full minutes leaves 0 to 59 seconds: 125 s - 120 s = 5.
        long sec = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - java.util.concurrent.TimeUnit.MINUTES.toSeconds(java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
        // %02d pads each value to at least two digits, so 600000 ms shows "10:00 Sec." while
        // 6000000 ms grows to "100:00 Sec.". String.format uses the default locale for the digits.
        String text = String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{mins, sec}, 2));
        binding.timerText.setText(text);
    }

    /**
     * Both callbacks read and change this activity's fields and binding views directly.
     */
    public final com.bramedor.learntrading.myAssets.BivesticActivity activity;

    /**
     * timerBarDuration is the total countdown in milliseconds. Ticks come every 1000 ms.
     */
    public BivesticCountdownTimer(com.bramedor.learntrading.myAssets.BivesticActivity activity, long timerBarDuration) {
        // CountDownTimer takes both values in milliseconds, so a duration of 30000 gives a tick
        // about once a second for 30 s, then onFinish.
        super(timerBarDuration, 1000L);
        this.activity = activity;
    }
}
