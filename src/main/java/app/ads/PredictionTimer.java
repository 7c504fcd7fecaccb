/*
 * Runs one prediction round as a countdown that ticks every second to refresh the timer text, and
 * on finish settles the round using MasterActivity's shared fields. Settling compares startPrice
 * with currentPrice against the direction in buttonMode, changes and stores the balance and
 * correct count, and writes one trade-history row. It then shows the result panel with a coin
 * sound and a slide-in that is reversed 2.5 seconds later. binding, prefsEditor, stockData and the
 * history database object must be set on the activity before the timer finishes, or the lateinit
 * error is thrown partway through.
 */
package app.ads;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import app.prediction.AnimationEndListener;
import app.prediction.PlaybackCompletionListener;
import app.tradehistory.TradeHistoryDbHelper;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.screen.MasterActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PredictionTimer extends CountDownTimer {
    public final MasterActivity activity;

    /**
     * millisInFuture is the round length; the fixed 1000 ms interval makes onTick fire about once
     * per second.
     */
    public PredictionTimer(MasterActivity masterActivity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = masterActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        MasterActivity this$0 = this.activity;
        // running is cleared first, so the duration buttons in MasterClickListener can again
        // change intervalMillis.
        this$0.running = false;
        MasterActivity.hideLoadingViews(this$0);
        float currentPrice = this$0.currentPrice;
        // displayedPrice takes the closing price and is saved as the second price in the history
        // row.
        this$0.displayedPrice = currentPrice;
        // Only 1 (up) and 2 (down) settle a trade; any other value skips the balance and count
        // updates but still writes a history row with whatever statusTextD already holds.
        int buttonMode = this$0.buttonMode;
        String wrongText = "Your Trade is Wrong.";
        String ouchText = "Ouch! \ud83d\ude07";
        String rightText = "Your Trade is Right.";
        String woohooText = "Woohoo! \ud83d\udca5";
        if (buttonMode == 1) {
            // Up wins only on a strict rise, so equal prices count as a loss. Example: start 100.0
            // and close 100.4 add 0.50; close 100.0 takes 0.25.
            if (this$0.startPrice < currentPrice) {
                this$0.balance += 0.5f;
                this$0.statusTextD = "+0.50";
                ActivityBinding activityBinding = this$0.binding;
                if (activityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String str;
                // With the pay option on, the amount is shown as money: 0.5 formatted with %.2f in
                // the default locale gives +$0.50. With it off a fixed cheer text is shown
                // instead.
                if (companion.getIS_PAY_OPTION() != 0) {
                    String format = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.5f)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    str = "+$" + format;
                } else {
                    str = woohooText;
                }
                activityBinding.resultAmountText.setText(str);
                ActivityBinding activityBinding2 = this$0.binding;
                if (activityBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding2.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding3 = this$0.binding;
                if (activityBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The message comes from the trade_win string resource with the pay option on, and
                // from the plain text otherwise.
                String message = companion.getIS_PAY_OPTION() != 0 ? this$0.getString(R.string.trade_win) : rightText;
                activityBinding3.resultMessageText.setText(message);
                ActivityBinding activityBinding4 = this$0.binding;
                if (activityBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable = this$0.getResources().getDrawable(R.drawable.smooth_green_up_bg);
                activityBinding4.resultPanel.setBackground(drawable);
                // The correct count is raised in memory before the info-dialog check below, so
                // that check sees the new value; it is also stored under correctPrediction.
                int correct = this$0.correctPredictions + 1;
                this$0.correctPredictions = correct;
                SharedPreferences.Editor editor = this$0.prefsEditor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor.putInt("correctPrediction", correct);
                SharedPreferences.Editor editor2 = this$0.prefsEditor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
                // The info dialog opens only when the correct count reaches exactly 1, and only
                // with the pay option on. Later wins do not call this again.
                if (this$0.correctPredictions == 1 && companion.getIS_PAY_OPTION() != 0) {
                    this$0.showInfoDialog();
                }
                // Both win and loss branches store user_balance, so the saved balance follows
                // every settled round.
                SharedPreferences.Editor editor3 = this$0.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor3.putFloat("user_balance", this$0.balance);
                SharedPreferences.Editor editor4 = this$0.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
            } else {
                // A loss takes 0.25, so 10.00 becomes 9.75; there is no lower bound here, so the
                // balance can go below zero.
                this$0.balance -= 0.25f;
                this$0.statusTextD = "-0.25";
                ActivityBinding activityBinding5 = this$0.binding;
                if (activityBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String str2;
                // Pay option on shows -$0.25; off shows a fixed sorry text.
                if (companion.getIS_PAY_OPTION() != 0) {
                    String format2 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.25f)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                    str2 = "-$" + format2;
                } else {
                    str2 = ouchText;
                }
                activityBinding5.resultAmountText.setText(str2);
                ActivityBinding activityBinding6 = this$0.binding;
                if (activityBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding6.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding7 = this$0.binding;
                if (activityBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message2 = companion.getIS_PAY_OPTION() != 0 ? this$0.getString(R.string.trade_loss) : wrongText;
                activityBinding7.resultMessageText.setText(message2);
                ActivityBinding activityBinding8 = this$0.binding;
                if (activityBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A loss only changes the panel colour and the balance; the correct count is left
                // as it is.
                Drawable drawable2 = this$0.getResources().getDrawable(R.drawable.smooth_red_up_bg);
                activityBinding8.resultPanel.setBackground(drawable2);
                SharedPreferences.Editor editor5 = this$0.prefsEditor;
                if (editor5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor5.putFloat("user_balance", this$0.balance);
                SharedPreferences.Editor editor6 = this$0.prefsEditor;
                if (editor6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor6.apply();
            }
        } else if (buttonMode == 2) {
            // Down wins only on a strict fall, with start above close; equal prices again count as
            // a loss.
            if (this$0.startPrice > currentPrice) {
                this$0.balance += 0.5f;
                this$0.statusTextD = "+0.50";
                ActivityBinding activityBinding9 = this$0.binding;
                if (activityBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String str3;
                // Same text choice as the up branch, with the condition written the other way
                // round.
                if (companion.getIS_PAY_OPTION() == 0) {
                    str3 = "Woohoo! \ud83d\udca5";
                } else {
                    String format3 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.5f)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format3, "format(...)");
                    str3 = "+$" + format3;
                }
                activityBinding9.resultAmountText.setText(str3);
                ActivityBinding activityBinding10 = this$0.binding;
                if (activityBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding10.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding11 = this$0.binding;
                if (activityBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message3 = companion.getIS_PAY_OPTION() != 0 ? this$0.getString(R.string.trade_win) : rightText;
                activityBinding11.resultMessageText.setText(message3);
                ActivityBinding activityBinding12 = this$0.binding;
                if (activityBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable3 = this$0.getResources().getDrawable(R.drawable.smooth_green_up_bg);
                activityBinding12.resultPanel.setBackground(drawable3);
                int correct2 = this$0.correctPredictions + 1;
                this$0.correctPredictions = correct2;
                SharedPreferences.Editor editor7 = this$0.prefsEditor;
                if (editor7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor7.putInt("correctPrediction", correct2);
                SharedPreferences.Editor editor8 = this$0.prefsEditor;
                if (editor8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor8.apply();
                // Same first-win rule as the up branch: the dialog opens only when the count has
                // just reached 1 with the pay option on.
                if (this$0.correctPredictions == 1 && companion.getIS_PAY_OPTION() != 0) {
                    this$0.showInfoDialog();
                }
                SharedPreferences.Editor editor9 = this$0.prefsEditor;
                if (editor9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor9.putFloat("user_balance", this$0.balance);
                SharedPreferences.Editor editor10 = this$0.prefsEditor;
                if (editor10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor10.apply();
            } else {
                // Down loss mirrors the up loss: minus 0.25, red panel, and only user_balance is
                // stored.
                this$0.balance -= 0.25f;
                this$0.statusTextD = "-0.25";
                ActivityBinding activityBinding13 = this$0.binding;
                if (activityBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Config.Companion companion = Config.Companion;
                String str4;
                if (companion.getIS_PAY_OPTION() != 0) {
                    String format4 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(0.25f)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format4, "format(...)");
                    str4 = "-$" + format4;
                } else {
                    str4 = ouchText;
                }
                activityBinding13.resultAmountText.setText(str4);
                ActivityBinding activityBinding14 = this$0.binding;
                if (activityBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityBinding14.resultMessageText.setVisibility(0);
                ActivityBinding activityBinding15 = this$0.binding;
                if (activityBinding15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String message4 = companion.getIS_PAY_OPTION() != 0 ? this$0.getString(R.string.trade_loss) : wrongText;
                activityBinding15.resultMessageText.setText(message4);
                ActivityBinding activityBinding16 = this$0.binding;
                if (activityBinding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Drawable drawable4 = this$0.getResources().getDrawable(R.drawable.smooth_red_up_bg);
                activityBinding16.resultPanel.setBackground(drawable4);
                SharedPreferences.Editor editor11 = this$0.prefsEditor;
                if (editor11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor11.putFloat("user_balance", this$0.balance);
                SharedPreferences.Editor editor12 = this$0.prefsEditor;
                if (editor12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor12.apply();
            }
        }
        // The finish time (HH:mm:ss) and date (dd-MM-yyyy) go into statusTextA and statusTextB for
        // the history row, both formatted in the default locale.
        Date time = Calendar.getInstance().getTime();
        String format5 = new SimpleDateFormat("HH:mm:ss").format(time);
        Intrinsics.checkNotNullExpressionValue(format5, "format(...)");
        this$0.statusTextA = format5;
        String format6 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format6, "format(...)");
        this$0.statusTextB = format6;
        TradeHistoryDbHelper tradeHistoryDbHelper = this$0.navigationHelper;
        if (tradeHistoryDbHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
        MyAsset myAsset = this$0.stockData;
        if (myAsset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stockData");
            throw null;
        }
        String stockName = myAsset.getStockName();
        // checkNotNull throws when the asset has no name, so no row is written and the result
        // panel is not shown.
        Intrinsics.checkNotNull(stockName);
        String str5 = this$0.statusTextD;
        // Prices are stored as strings through String.valueOf, so 100.4f becomes 100.4.
        String valueOf = String.valueOf(this$0.startPrice);
        String valueOf2 = String.valueOf(this$0.displayedPrice);
        String str6 = this$0.statusTextC;
        // The round length becomes text by integer division: 500 gives 500 ms., 15000 gives 15
        // Sec., 60000 gives 1 Min., and 90000 also gives 1 Min.
        long interval = this$0.intervalMillis;
        String durationText;
        if (interval < 1000L) {
            durationText = interval + " ms.";
        } else if (interval < 60000L) {
            durationText = (interval / 1000) + " Sec.";
        } else {
            durationText = (interval / 60000) + " Min.";
        }
        // Arguments in order: asset name, amount text, start price, closing price, direction text,
        // duration text, time, date.
        tradeHistoryDbHelper.insertHistory(stockName, str5, valueOf, valueOf2, str6, durationText, this$0.statusTextA, this$0.statusTextB);
        ActivityBinding activityBinding17 = this$0.binding;
        if (activityBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The balance is shown with two decimals after a dollar sign, so 9.75 becomes $9.75.
        String format7 = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(this$0.balance)}, 1));
        Intrinsics.checkNotNullExpressionValue(format7, "format(...)");
        activityBinding17.balanceText.setText("$".concat(format7));
        ActivityBinding activityBinding18 = this$0.binding;
        if (activityBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE; the panel is made visible before its slide-in starts.
        activityBinding18.resultPanel.setVisibility(0);
        // Type 1 is Animation.RELATIVE_TO_SELF, so this moves the panel from one panel height
        // above its place down into place over one second.
        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
        translateAnimation.setDuration(1000L);
        // The reverse move, from its place up by one panel height, also over one second.
        Animation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
        translateAnimation2.setDuration(1000L);
        // MediaPlayer.create returns null when the sound cannot be prepared, which is why both
        // start and the completion listener are guarded.
        MediaPlayer create = MediaPlayer.create(this$0, R.raw.coin_falling_sound_effect);
        this$0.mediaPlayer = create;
        if (create != null) {
            create.start();
        }
        MediaPlayer mediaPlayer = this$0.mediaPlayer;
        if (mediaPlayer != null) {
            // PlaybackCompletionListener with code 10 is attached for when the coin sound ends.
            mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this$0, 10));
        }
        ActivityBinding activityBinding19 = this$0.binding;
        if (activityBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding19.resultPanel.startAnimation(translateAnimation);
        ActivityBinding activityBinding20 = this$0.binding;
        if (activityBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The reverse slide is handed to a TaskRunnable posted on the panel to run 2500 ms later,
        // so the result stays in place about 1.5 s after the 1 s slide-in ends.
        activityBinding20.resultPanel.postDelayed(new TaskRunnable(16, this$0, translateAnimation2), 2500L);
        // Setting the end listener after the post still takes effect, because the posted task only
        // runs 2500 ms later.
        translateAnimation2.setAnimationListener(new AnimationEndListener(this$0, 10));
        // The timer label is refreshed and the price area reset: the loading view is hidden (8 is
        // View.GONE), the current price shows a dash and the change shows 0.0.
        MasterActivity.updateTimerLabel(this$0);
        ActivityBinding activityBinding21 = this$0.binding;
        if (activityBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding21.loadingView.setVisibility(8);
        ActivityBinding activityBinding22 = this$0.binding;
        if (activityBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding22.currentPriceText.setText("-");
        ActivityBinding activityBinding23 = this$0.binding;
        if (activityBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityBinding23.deltaText.setText("0.0");
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // binding is read on every tick; if it is null the lateinit error is thrown.
        ActivityBinding activityBinding = this.activity.binding;
        // Seconds are what remains after whole minutes: 75000 ms gives 1 minute and 75 - 60 = 15
        // seconds, shown as 01:15 Sec.
        if (activityBinding != null) {
            // Remaining time shown as minutes:seconds
            activityBinding.timerText.setText(String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 2)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
