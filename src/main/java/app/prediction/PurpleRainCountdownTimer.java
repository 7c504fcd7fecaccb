/*
 * Runs one timed trade for PurpleRainActivity and settles it at the end. onTick rewrites tvTimer
 * with the remaining mm:ss each second. onFinish compares startPrice with the final currentPrice
 * under tradeMode, changes userBalance, and saves it and the win count through prefsEditor. It
 * then writes one row through the activity's TradeHistoryDbHelper, shows the result panel with
 * sound and slide animations, and resets the active-trade panel. The timer holds nothing but the
 * activity reference, and binding, prefsEditor, eventTracker and stockData must be set before
 * onFinish, or it throws UninitializedPropertyAccessException at the first missing one.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import app.tradehistory.TradeHistoryDbHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * PurpleRainCountdownTimer — ticks once per second and settles the trade on finish.
 */
public final class PurpleRainCountdownTimer extends CountDownTimer {

    /** Owning activity. */
    public final PurpleRainActivity activity;

    /**
     * Ticks every 1000 ms, so onTick updates the countdown label about once per second.
     */
    public PurpleRainCountdownTimer(PurpleRainActivity activity, long millisInFuture) {
        // A millisInFuture of 0 or less makes CountDownTimer call onFinish without any tick.
        super(millisInFuture, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        PurpleRainActivity activity = this.activity;

        // ── Settle the trade ──
        activity.simulationRunning = false;
        // simulationRunning is cleared just before this, so the trade is already marked over when
        // the loading views are hidden and the result is filled in.
        activity.hideLoadingViews();
        // The end price is captured once and compared with startPrice. Equal prices count as a
        // loss in both directions; for example, Up with 100.0 to 100.0 costs 0.25.
        float currentPrice = activity.currentPrice;
        activity.snapshotPrice = currentPrice;
        // tradeMode 1 is Up and 2 is Down. Any other value changes no balance, yet a history row
        // is still written with the previous placeholderText and noteText.
        if (activity.tradeMode == 1) {
            if (activity.startPrice < currentPrice) {

                // A win adds 0.50 and a loss subtracts 0.25. For example, a balance of 10.00
                // becomes 10.50 or 9.75. The float is stored under "user_balance".
                activity.userBalance = activity.userBalance + 0.5F;
                // placeholderText becomes the change column of the history row. It is a fixed
                // string, not formatted from the amount.
                activity.placeholderText = "+0.50";
                ActivityBinding binding = activity.binding;
                // If binding was never set, onFinish stops here with userBalance already changed
                // in memory but nothing saved.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // IS_PAY_OPTION is read again for every choice in a winning branch: the amount
                // text, the message and the dialog check.
                Config.Companion config = Config.Companion;
                // A nonzero IS_PAY_OPTION shows the dollar amount; otherwise fixed text is shown.
                // String.format uses the default locale, so 0.5 gives "+$0.50", or "+$0,50" where
                // the comma is the decimal mark.
                String amountText = config.getIS_PAY_OPTION() != 0
                        ? "+$" + String.format("%.2f", Arrays.copyOf(new Object[]{0.5F}, 1))
                        : "Woohoo! 💥";
                binding.tvResultAmount.setText(amountText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 0 is View.VISIBLE.
                binding.tvResultMessage.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A nonzero IS_PAY_OPTION takes the message from a string resource; otherwise a
                // fixed English sentence is used, which does not follow the app's translations.
                String messageText = config.getIS_PAY_OPTION() != 0 ? activity.getString(2131886110) : "Your Trade is Right.";
                binding.tvResultMessage.setText(messageText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The background set here stays on resultLayout into the next trade until another
                // result replaces it.
                Drawable background = activity.getResources().getDrawable(2131165404);
                binding.resultLayout.setBackground(background);
                // The correct-prediction count is raised and saved only on wins.
                int correctPredictions = ++activity.correctPredictions;
                SharedPreferences.Editor editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // correctPredictions holds the value after the pre-increment, e.g. 0 → 1, and
                // putInt only stages it until apply.
                editor.putInt("correctPrediction", correctPredictions);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The count is committed before the dialog check and the balance write, so it is
                // saved even if a later step throws.
                editor.apply();
                // Checked after the increment, so the info dialog appears on the first win only,
                // and only when IS_PAY_OPTION is nonzero.
                if (activity.correctPredictions == 1 && config.getIS_PAY_OPTION() != 0) {
                    // If the stored count starts at 3, it never equals 1 here, so the dialog never
                    // appears.
                    activity.showInfoDialog();
                }
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The balance is staged after the count and committed by a second apply on the
                // same editor.
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            } else {
                // With +0.50 per win and -0.25 per loss, one of each nets +0.25, e.g. 10.00 →
                // 10.50 → 10.25.
                activity.userBalance = activity.userBalance - 0.25F;
                activity.placeholderText = "-0.25";
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion config = Config.Companion;
                String amountText = config.getIS_PAY_OPTION() != 0
                        ? "-$" + String.format("%.2f", Arrays.copyOf(new Object[]{0.25F}, 1))
                        : "Ouch! 😇";
                binding.tvResultAmount.setText(amountText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvResultMessage.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText = config.getIS_PAY_OPTION() != 0 ? activity.getString(2131886168) : "Your Trade is Wrong.";
                binding.tvResultMessage.setText(messageText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable background = activity.getResources().getDrawable(2131165409);
                // This background replaces the one a previous win set.
                binding.resultLayout.setBackground(background);
                SharedPreferences.Editor editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // A loss stages and commits only the balance; the saved count is not touched.
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            }
        } else if (activity.tradeMode == 2) {
            // Down wins only on a strict fall. For example, 100.0 to 99.5 adds 0.50, while 100.0
            // to 100.5 or to 100.0 costs 0.25.
            if (activity.startPrice > currentPrice) {

                activity.userBalance = activity.userBalance + 0.5F;
                activity.placeholderText = "+0.50";
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion config = Config.Companion;
                // The condition is written the other way round from the Up branch, but the text
                // chosen is the same.
                String amountText = config.getIS_PAY_OPTION() == 0
                        ? "Woohoo! 💥"
                        : "+$" + String.format("%.2f", Arrays.copyOf(new Object[]{0.5F}, 1));
                binding.tvResultAmount.setText(amountText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvResultMessage.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText = config.getIS_PAY_OPTION() != 0 ? activity.getString(2131886110) : "Your Trade is Right.";
                binding.tvResultMessage.setText(messageText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable background = activity.getResources().getDrawable(2131165404);
                binding.resultLayout.setBackground(background);
                // Wins in either direction feed the same counter, so Up and Down share the
                // first-win dialog.
                int correctPredictions = ++activity.correctPredictions;
                SharedPreferences.Editor editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("correctPrediction", correctPredictions);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
                if (activity.correctPredictions == 1 && config.getIS_PAY_OPTION() != 0) {
                    activity.showInfoDialog();
                }
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            } else {

                // A Down loss means the price rose or did not move.
                activity.userBalance = activity.userBalance - 0.25F;
                activity.placeholderText = "-0.25";
                ActivityBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion config = Config.Companion;
                String amountText = config.getIS_PAY_OPTION() != 0
                        ? "-$" + String.format("%.2f", Arrays.copyOf(new Object[]{0.25F}, 1))
                        : "Ouch! 😇";
                binding.tvResultAmount.setText(amountText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.tvResultMessage.setVisibility(0);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String messageText = config.getIS_PAY_OPTION() != 0 ? activity.getString(2131886168) : "Your Trade is Wrong.";
                binding.tvResultMessage.setText(messageText);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable background = activity.getResources().getDrawable(2131165409);
                binding.resultLayout.setBackground(background);
                SharedPreferences.Editor editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putFloat("user_balance", activity.userBalance);
                editor = activity.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.apply();
            }
        }
        // The time text is formatted in the default time zone on a 24-hour clock, e.g. 14:05:09.
        Date currentTime = Calendar.getInstance().getTime();
        // The time has no explicit locale and the date uses the default locale. They come from two
        // separate clock reads, so near midnight they can fall on different days.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        String formatted = timeFormat.format(currentTime);
        // statusText and hintText stay on the activity as the last finish time and date, and they
        // also close the history row.
        activity.statusText = formatted;
        timeFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        formatted = timeFormat.format(new Date());
        activity.hintText = formatted;
        TradeHistoryDbHelper dbHelper = activity.eventTracker;
        if (dbHelper == null) {
            // If eventTracker was never set, onFinish stops here after the balance and count were
            // already committed, so no history row matches that change.
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset stockData = activity.stockData;
        if (stockData == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = stockData.getStockName();
        // A null stock name throws NullPointerException here, also before the insert.
        Intrinsics.checkNotNull(stockName);
        String changeText = activity.placeholderText;
        // Prices are stored as String.valueOf of the float. For example, 101.25f becomes "101.25".
        String startPriceText = String.valueOf(activity.startPrice);
        // snapshotPrice was set from the local currentPrice at the top of onFinish, so this is the
        // end price.
        String endPriceText = String.valueOf(activity.snapshotPrice);
        // noteText is passed through as the direction column; this timer never writes it.
        String direction = activity.noteText;
        // durationMillis is only read here, to build the duration column.
        long durationMillis = activity.durationMillis;
        String durationText;
        // Below 1 s the text is in ms, below 60 s it is whole seconds, and otherwise it is whole
        // minutes, truncated. For example, 45000 gives "45 Sec.", 60000 gives "1 Min." and 90000
        // also gives "1 Min."
        if (durationMillis < 1000L) {
            durationText = durationMillis + " ms.";
        } else if (durationMillis < 60000L) {
            durationText = (durationMillis / 1000L) + " Sec.";
        } else {
            durationText = (durationMillis / 60000L) + " Min.";
        }

        // One history row is written for every finished countdown, whatever tradeMode held.
        dbHelper.insertHistory(stockName, changeText, startPriceText, endPriceText, direction, durationText, activity.statusText, activity.hintText);

        ActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance uses two decimals in the default locale. For example, 10.5 becomes "$10.50"
        // and -0.25 becomes "$-0.25".
        String balanceText = "$" + String.format("%.2f", Arrays.copyOf(new Object[]{activity.userBalance}, 1));
        binding.tvBalance.setText(balanceText);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The panel is made visible before slideIn starts, so the entry shows from its first
        // frame.
        binding.resultLayout.setVisibility(0);
        // Type 1 is RELATIVE_TO_SELF. The result panel slides in from one height above its place,
        // and slideOut reverses that.
        Animation slideIn = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, -1.0F, 1, 0.0F);
        slideIn.setDuration(1000L);
        Animation slideOut = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, -1.0F);
        slideOut.setDuration(1000L);
        // MediaPlayer.create returns null when it fails, which is why both uses below are guarded.
        activity.mediaPlayer = MediaPlayer.create(activity, 2131820547);
        MediaPlayer player = activity.mediaPlayer;

        if (player != null) {
            player.start();
        }

        player = activity.mediaPlayer;

        if (player != null) {
            // The completion listener is attached only when create succeeded.
            player.setOnCompletionListener(new PlaybackCompletionListener(activity, 7));
        }

        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.resultLayout.startAnimation(slideIn);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TaskRunnable delayedTask = new TaskRunnable(12, activity, slideOut);
        // slideOut goes to a task posted 2500 ms later. With the 1000 ms slide-in, the result
        // stays still for about 1.5 s. The listener is attached before that delay runs out.
        binding.resultLayout.postDelayed(delayedTask, 2500L);
        slideOut.setAnimationListener(new AnimationEndListener(activity, 7));
        // updateDurationLabel runs as soon as the animations are scheduled, not after they finish.
        activity.updateDurationLabel();
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Visibility 8 is GONE. The active-trade panel is hidden and its direction and change
        // labels go back to "-" and "0.0".
        binding.activeTradeLayout.setVisibility(8);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tvDirection.setText((CharSequence) "-");
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // These resets come last, so the idle labels are in place for the next trade.
        binding.tvPriceChange.setText((CharSequence) "0.0");
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // A missing binding makes each tick throw rather than skip the update.
        ActivityBinding binding = this.activity.binding;

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Shows minutes and the leftover seconds. For example, 45300 ms gives 0 and 45, so "00:45
        // Sec.", and 60000 ms gives "01:00 Sec."
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // %02d is only a minimum width, so 100 minutes prints "100:00 Sec.". The suffix says
        // "Sec." even when minutes are shown.
        String timerText = String.format("%02d:%02d Sec.",
                Arrays.copyOf(new Object[]{minutes,
                unit.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))}, 2));
        binding.tvTimer.setText((CharSequence) timerText);
    }
}
