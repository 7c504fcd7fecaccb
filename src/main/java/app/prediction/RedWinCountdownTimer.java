/*
 * Runs the countdown of one up/down prediction and settles it when time runs out. onTick rewrites
 * the timer label once per second. onFinish compares startPrice with the activity's currentPrice
 * and applies the fixed win or loss to the balance, then shows and persists the result and writes
 * one row to the trade history. Its inputs are timerState and placeholderText3, which the click
 * listener sets, together with the prices held on the shared RedWinActivity. Clearing
 * isTimerRunning lets the step buttons change the duration again, and the result panel slides in
 * with a sound and is scheduled to slide out 2500 ms later.
 */
package app.prediction;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.CountDownTimer;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.RedWinActivity;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bramedor.learntrading.databinding.ActivityBinding;
import app.dispatch.TaskRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.tradehistory.TradeHistoryDbHelper;
import formatting.StringFormatter;

/**
 * The tick interval is fixed at 1000 ms, and the total length comes from the constructor.
 */
public final class RedWinCountdownTimer extends CountDownTimer {
    public final RedWinActivity activity;

    /**
     * j is the total length in milliseconds; 30000, for example, gives about thirty ticks and then
     * onFinish.
     */
    public RedWinCountdownTimer(RedWinActivity redWinActivity, long j) {
        super(j, 1000);
        this.activity = redWinActivity;
    }

    public final void onFinish() {
        RedWinActivity redWinActivity = this.activity;
        // Cleared first so the duration step buttons, which check this flag, can change
        // timerDuration again even if a later step throws.
        redWinActivity.isTimerRunning = false;
        redWinActivity.hideLoadingViews();
        float f = redWinActivity.currentPrice;
        // The price at finish becomes peakPrice, which is the value f compared below and is stored
        // in the history row as the end price.
        redWinActivity.peakPrice = f;
        int i = redWinActivity.timerState;
        // These four texts are shown when the pay option is 0; otherwise formatted amounts and
        // string resources are used instead.
        String str2 = "Ouch! \ud83d\ude07";
        String str4 = "Woohoo! \ud83d\udca5";
        String str5 = "Your Trade is Right.";
        String str6 = "Your Trade is Wrong.";
        // Up wins only if the price strictly rose, and an unchanged price counts as a loss. A win
        // adds 0.50 and a loss takes 0.25. Example: a balance of 10.00 becomes 10.50 after a win,
        // then 10.25 after a loss. A direction other than 1 or 2 changes nothing here, but a
        // history row is still written with the previous placeholderText4.
        if (i == 1) {
            if (redWinActivity.startPrice < f) {
                redWinActivity.userBalance += 0.5f;
                redWinActivity.placeholderText4 = "+0.50";
                ActivityBinding d = redWinActivity.binding;
                if (d != null) {
                    // With the pay option at 0 the exclamation text is shown; otherwise 0.5 is
                    // formatted with "%.2f" and the "+$" prefix.
                    String s = Config.Companion.getIS_PAY_OPTION() == 0 ? str4 : StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f});
                    d.resultAmountText.setText(s);
                    ActivityBinding d2 = redWinActivity.binding;
                    if (d2 != null) {
                        d2.resultMessageText.setVisibility(0);
                        ActivityBinding d3 = redWinActivity.binding;
                        if (d3 != null) {
                            String s2 = Config.Companion.getIS_PAY_OPTION() == 0 ? str5 : redWinActivity.getString(R.string.result_text_60);
                            d3.resultMessageText.setText(s2);
                            ActivityBinding d4 = redWinActivity.binding;
                            if (d4 != null) {
                                d4.resultLayout.setBackground(redWinActivity.getResources().getDrawable(R.drawable.img_green));
                                // Only wins raise correctPredictions, and the new count is
                                // persisted under "correctPrediction" before the balance is saved.
                                redWinActivity.correctPredictions++;
                                SharedPreferences.Editor editor = redWinActivity.prefsEditor;
                                if (editor != null) {
                                    editor.putInt("correctPrediction", redWinActivity.correctPredictions);
                                    SharedPreferences.Editor editor2 = redWinActivity.prefsEditor;
                                    if (editor2 != null) {
                                        editor2.apply();
                                        // The check runs after the increment, so a count of 1
                                        // means this trade is the first correct one recorded. The
                                        // info dialog opens only in that case and only when the
                                        // pay option is not 0.
                                        if (redWinActivity.correctPredictions == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                                            redWinActivity.showInfoDialog();
                                        }
                                        SharedPreferences.Editor editor3 = redWinActivity.prefsEditor;
                                        if (editor3 != null) {
                                            // The new balance is written under "user_balance" with
                                            // its own apply, after the counter write.
                                            editor3.putFloat("user_balance", redWinActivity.userBalance);
                                            SharedPreferences.Editor editor4 = redWinActivity.prefsEditor;
                                            if (editor4 != null) {
                                                editor4.apply();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Reached on a fall or on an unchanged price. The branch subtracts 0.25 and leaves
                // correctPredictions alone, and no floor is applied, so 0.10 becomes -0.15.
                redWinActivity.userBalance -= 0.25f;
                redWinActivity.placeholderText4 = "-0.25";
                ActivityBinding d5 = redWinActivity.binding;
                if (d5 != null) {
                    // When the pay option is not 0, the loss is shown as 0.25 formatted with the
                    // "-$" prefix.
                    String s3 = Config.Companion.getIS_PAY_OPTION() == 0 ? str2 : StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f});
                    d5.resultAmountText.setText(s3);
                    ActivityBinding d6 = redWinActivity.binding;
                    if (d6 != null) {
                        d6.resultMessageText.setVisibility(0);
                        ActivityBinding d7 = redWinActivity.binding;
                        if (d7 != null) {
                            String s4 = Config.Companion.getIS_PAY_OPTION() == 0 ? str6 : redWinActivity.getString(R.string.result_text_61);
                            d7.resultMessageText.setText(s4);
                            ActivityBinding d8 = redWinActivity.binding;
                            if (d8 != null) {
                                d8.resultLayout.setBackground(redWinActivity.getResources().getDrawable(R.drawable.img_red));
                                SharedPreferences.Editor editor5 = redWinActivity.prefsEditor;
                                if (editor5 != null) {
                                    editor5.putFloat("user_balance", redWinActivity.userBalance);
                                    SharedPreferences.Editor editor6 = redWinActivity.prefsEditor;
                                    if (editor6 != null) {
                                        editor6.apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else if (i == 2) {
            // Down wins only on a strict fall, such as a start of 101.0 and a finish of 100.5. As
            // with Up, an unchanged price is a loss.
            if (redWinActivity.startPrice > f) {
                redWinActivity.userBalance += 0.5f;
                redWinActivity.placeholderText4 = "+0.50";
                ActivityBinding d9 = redWinActivity.binding;
                if (d9 != null) {
                    String s5 = Config.Companion.getIS_PAY_OPTION() == 0 ? str4 : StringFormatter.formatWithPrefix("%.2f", "+$", 1, new Object[]{0.5f});
                    d9.resultAmountText.setText(s5);
                    ActivityBinding d10 = redWinActivity.binding;
                    if (d10 != null) {
                        d10.resultMessageText.setVisibility(0);
                        ActivityBinding d11 = redWinActivity.binding;
                        if (d11 != null) {
                            String s6 = Config.Companion.getIS_PAY_OPTION() == 0 ? str5 : redWinActivity.getString(R.string.result_text_60);
                            d11.resultMessageText.setText(s6);
                            ActivityBinding d12 = redWinActivity.binding;
                            if (d12 != null) {
                                d12.resultLayout.setBackground(redWinActivity.getResources().getDrawable(R.drawable.img_green));
                                redWinActivity.correctPredictions++;
                                SharedPreferences.Editor editor7 = redWinActivity.prefsEditor;
                                if (editor7 != null) {
                                    editor7.putInt("correctPrediction", redWinActivity.correctPredictions);
                                    SharedPreferences.Editor editor8 = redWinActivity.prefsEditor;
                                    if (editor8 != null) {
                                        editor8.apply();
                                        if (redWinActivity.correctPredictions == 1 && Config.Companion.getIS_PAY_OPTION() != 0) {
                                            redWinActivity.showInfoDialog();
                                        }
                                        SharedPreferences.Editor editor9 = redWinActivity.prefsEditor;
                                        if (editor9 != null) {
                                            editor9.putFloat("user_balance", redWinActivity.userBalance);
                                            SharedPreferences.Editor editor10 = redWinActivity.prefsEditor;
                                            if (editor10 != null) {
                                                editor10.apply();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Loss side for Down, with the same 0.25 deduction, red background and balance
                // write as the Up loss.
                redWinActivity.userBalance -= 0.25f;
                redWinActivity.placeholderText4 = "-0.25";
                ActivityBinding d13 = redWinActivity.binding;
                if (d13 != null) {
                    String s7 = Config.Companion.getIS_PAY_OPTION() == 0 ? str2 : StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{0.25f});
                    d13.resultAmountText.setText(s7);
                    ActivityBinding d14 = redWinActivity.binding;
                    if (d14 != null) {
                        d14.resultMessageText.setVisibility(0);
                        ActivityBinding d15 = redWinActivity.binding;
                        if (d15 != null) {
                            String s8 = Config.Companion.getIS_PAY_OPTION() == 0 ? str6 : redWinActivity.getString(R.string.result_text_61);
                            d15.resultMessageText.setText(s8);
                            ActivityBinding d16 = redWinActivity.binding;
                            if (d16 != null) {
                                d16.resultLayout.setBackground(redWinActivity.getResources().getDrawable(R.drawable.img_red));
                                SharedPreferences.Editor editor11 = redWinActivity.prefsEditor;
                                if (editor11 != null) {
                                    editor11.putFloat("user_balance", redWinActivity.userBalance);
                                    SharedPreferences.Editor editor12 = redWinActivity.prefsEditor;
                                    if (editor12 != null) {
                                        editor12.apply();
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        // Time and date are kept as display strings on the activity and passed to the history row.
        // This runs for every direction value, including one where neither branch above matched.
        Date time = Calendar.getInstance().getTime();
        // No locale is passed here, so the default locale applies, as it does explicitly for the
        // date on the next line.
        String format = new SimpleDateFormat("HH:mm:ss").format(time);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        redWinActivity.placeholderText1 = format;
        String format2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
        redWinActivity.placeholderText2 = format2;
        // The history write needs trackerHelper and stockData. If either is unset the method
        // throws after the balance was already saved, leaving the balance label and result panel
        // unchanged.
        TradeHistoryDbHelper tradeHistoryDbHelper = redWinActivity.trackerHelper;
        if (tradeHistoryDbHelper != null) {
            MyAsset myAsset = redWinActivity.stockData;
            if (myAsset != null) {
                String stockName = myAsset.getStockName();
                Intrinsics.checkNotNull(stockName);
                String str7 = redWinActivity.placeholderText4;
                // Prices are stored in their float string form, so 101.25f becomes "101.25".
                String valueOf = String.valueOf(redWinActivity.startPrice);
                String valueOf2 = String.valueOf(redWinActivity.peakPrice);
                String str8 = redWinActivity.placeholderText3;
                String str;
                // The duration label comes from timerDuration, which the step buttons only change
                // while the timer is idle. 500 gives "500 ms.", 45000 gives "45 Sec." and 60000
                // gives "1 Min.", and integer division drops remainders, so 90000 would read "1
                // Min.".
                long j = redWinActivity.timerDuration;
                if (j < 1000) {
                    str = j + " ms.";
                } else if (j < 60000) {
                    str = new StringBuilder().append(j / 1000).append(" Sec.").toString();
                } else {
                    str = new StringBuilder().append(j / 60000).append(" Min.").toString();
                }
                // Arguments in order: asset name, amount text, start price, end price, direction,
                // duration label, time, date.
                tradeHistoryDbHelper.insertHistory(stockName, str7, valueOf, valueOf2, str8, str, redWinActivity.placeholderText1, redWinActivity.placeholderText2);
                ActivityBinding d17 = redWinActivity.binding;
                if (d17 != null) {
                    // The balance label uses "%.2f" with a "$" prefix.
                    String s9 = StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(redWinActivity.userBalance)});
                    d17.balanceText.setText(s9);
                    ActivityBinding d18 = redWinActivity.binding;
                    if (d18 != null) {
                        d18.resultLayout.setVisibility(0);
                        // Both animations measure in units of the panel's own size. The first
                        // slides it in from one height above to its place, and the second moves it
                        // back up by one height, each over one second.
                        Animation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, -1.0f, 1, 0.0f);
                        translateAnimation.setDuration(1000);
                        Animation translateAnimation2 = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, -1.0f);
                        translateAnimation2.setDuration(1000);
                        // A new player is created on every finish and stored on the activity.
                        // MediaPlayer.create returns null on failure, and the checks below skip
                        // the sound in that case.
                        redWinActivity.mediaPlayer = MediaPlayer.create(redWinActivity, R.raw.trade_result);
                        MediaPlayer mediaPlayer = redWinActivity.mediaPlayer;
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }
                        MediaPlayer mediaPlayer2 = redWinActivity.mediaPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.setOnCompletionListener(new PlaybackCompletionListener(redWinActivity, 8));
                        }
                        ActivityBinding d19 = redWinActivity.binding;
                        if (d19 != null) {
                            d19.resultLayout.startAnimation(translateAnimation);
                            ActivityBinding d20 = redWinActivity.binding;
                            if (d20 != null) {
                                // The slide-out is handed to a TaskRunnable that runs 2500 ms
                                // later. Its listener is set on the next line, which still runs
                                // before the delayed task, so the end callback is in place when
                                // the slide-out starts.
                                d20.resultLayout.postDelayed(new TaskRunnable(13, redWinActivity, translateAnimation2), 2500);
                                translateAnimation2.setAnimationListener(new AnimationEndListener(redWinActivity, 8));
                                // Resets the trade status for the next prediction: the status view
                                // is gone, the direction reads "-" and the change reads "0.0".
                                redWinActivity.updateDurationLabel();
                                ActivityBinding d21 = redWinActivity.binding;
                                if (d21 != null) {
                                    d21.tradeStatusView.setVisibility(8);
                                    ActivityBinding d22 = redWinActivity.binding;
                                    if (d22 != null) {
                                        d22.tradeDirectionText.setText("-");
                                        ActivityBinding d23 = redWinActivity.binding;
                                        if (d23 != null) {
                                            d23.priceChangeText.setText("0.0");
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stockData");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
    }

    /**
     * 45000 ms left prints "00:45 Sec.", and 75000 prints "01:15 Sec." because the seconds are the
     * total seconds minus whole minutes. An unset binding makes this throw on the first tick.
     */
    public final void onTick(long j) {
        ActivityBinding d = this.activity.binding;
        if (d != null) {
            d.timerText.setText(String.format("%02d:%02d Sec.", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(j)), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j)))}, 2)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
