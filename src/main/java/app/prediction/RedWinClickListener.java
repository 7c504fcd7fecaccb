/*
 * Routes every click on the up/down prediction screen through one listener class, choosing the
 * handler by the integer given at construction. Each branch reads and writes fields of the shared
 * RedWinActivity. The timer step buttons adjust timerSeconds and timerDuration, and the Up and
 * Down buttons record a direction and a prediction count before starting the timer or an
 * interstitial. Other branches open the profile screen, build the rules dialog or dismiss dialogs.
 * The rules dialog built by action 6 wires its own buttons to new instances with actions 7 and 8,
 * which dismiss the dialog stored in alertDialog, and an activity field that is still unset makes
 * the matching branch throw UninitializedPropertyAccessException rather than skip the step.
 */
package app.prediction;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.RedWinActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.nio.charset.Charset;

import app.ads.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * One instance is attached per clickable view, and the same class serves many buttons by carrying
 * an action code, so adding a handler means adding a case and passing its number where the
 * listener is created.
 */
public final class RedWinClickListener implements View.OnClickListener {
    // Selects which of the screen's click handlers this listener runs
    public final int action;
    /**
     * Screen whose fields every branch reads and mutates; the reference is held as long as the
     * view keeps this listener.
     */
    public final RedWinActivity activity;

    /**
     * No range check is made on i: any value other than 0 to 7 falls through to the default
     * branch, which dismisses alertDialog.
     */
    public RedWinClickListener(RedWinActivity redWinActivity, int i) {
        this.action = i;
        this.activity = redWinActivity;
    }

    /**
     * Every case ends in a return or a throw, so no branch falls through into the next one.
     */
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.activity.navigateBack();
                return;
            // Closes the info dialog, then requests a review flow. The flow is launched from
            // RedWinReviewListener once that request completes. If the dialog was never created,
            // this branch throws instead of requesting a review.
            case 1:
                RedWinActivity redWinActivity = this.activity;
                int i = RedWinActivity.FLAG;
                // Throws if the activity reference is null; the same guard opens every branch
                // below.
                Intrinsics.checkNotNullParameter(redWinActivity, "this$0");
                AppCompatDialog appCompatDialog = redWinActivity.infoDialog;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    // chartHelper must already be set, because checkNotNull throws instead of
                    // skipping the review request.
                    ReviewManager reviewManager = redWinActivity.chartHelper;
                    Intrinsics.checkNotNull(reviewManager);
                    Task<ReviewInfo> reviewRequest = reviewManager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(reviewRequest, "requestReviewFlow(...)");
                    reviewRequest.addOnCompleteListener(new RedWinReviewListener(redWinActivity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            case 2:
                RedWinActivity redWinActivity2 = this.activity;
                int i2 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity2, "this$0");
                // Adds one 15-second step and clamps at 60: 45 becomes 60, and 60 becomes 75 and
                // then 60. timerSeconds changes even while a trade runs, but timerDuration and the
                // label only follow it while the timer is idle.
                redWinActivity2.timerSeconds += 15;
                if (redWinActivity2.timerSeconds >= 60) {
                    redWinActivity2.timerSeconds = 60;
                }
                if (!redWinActivity2.isTimerRunning) {
                    int i3 = redWinActivity2.timerSeconds;
                    // Only the four step values map to a duration; any other timerSeconds leaves
                    // timerDuration as it was.
                    if (i3 == 15) {
                        redWinActivity2.timerDuration = 15000;
                    } else if (i3 == 30) {
                        redWinActivity2.timerDuration = 30000;
                    } else if (i3 == 45) {
                        redWinActivity2.timerDuration = 45000;
                    } else if (i3 == 60) {
                        redWinActivity2.timerDuration = ((long) 60000);
                    }
                    redWinActivity2.updateSecondsLabel();
                    return;
                }
                return;
            case 3:
                RedWinActivity redWinActivity3 = this.activity;
                int i4 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity3, "this$0");
                // Removes one step and clamps at 15: 30 becomes 15, and 15 becomes 0 and then 15.
                // The shortest trade therefore stays 15 seconds, and the same idle-only rule as
                // the increment applies.
                redWinActivity3.timerSeconds -= 15;
                if (redWinActivity3.timerSeconds <= 15) {
                    redWinActivity3.timerSeconds = 15;
                }
                if (!redWinActivity3.isTimerRunning) {
                    int i5 = redWinActivity3.timerSeconds;
                    if (i5 == 15) {
                        redWinActivity3.timerDuration = 15000;
                    } else if (i5 == 30) {
                        redWinActivity3.timerDuration = 30000;
                    } else if (i5 == 45) {
                        redWinActivity3.timerDuration = 45000;
                    } else if (i5 == 60) {
                        redWinActivity3.timerDuration = ((long) 60000);
                    }
                    redWinActivity3.updateSecondsLabel();
                    return;
                }
                return;
            case 4:
                RedWinActivity redWinActivity4 = this.activity;
                int i6 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity4, "this$0");
                // Goes through startActivityLogged, which writes a debug log line before starting
                // the profile screen.
                startActivityLogged(redWinActivity4, new Intent(redWinActivity4, UserProfileActivity.class));
                return;
            // Handles the Up and Down buttons. timerState 1 means up and 2 means down;
            // the countdown's onFinish reads it to settle the trade.
            case 5:
                RedWinActivity redWinActivity5 = this.activity;
                int i7 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity5, "this$0");
                // The same action-5 instance serves both direction buttons, so the pressed view's
                // id picks the direction, and any other id is ignored.
                int id = view.getId();
                if (id == R.id.btn_green_up) {
                    redWinActivity5.timerState = 1;
                    // The count is raised in memory and persisted under "totPrediction" on every
                    // press, before the timer starts. It therefore counts the press whether or not
                    // the trade is later settled.
                    int i8 = redWinActivity5.totalPredictions + 1;
                    redWinActivity5.totalPredictions = i8;
                    SharedPreferences.Editor editor = redWinActivity5.prefsEditor;
                    if (editor != null) {
                        editor.putInt("totPrediction", i8);
                        SharedPreferences.Editor editor2 = redWinActivity5.prefsEditor;
                        if (editor2 != null) {
                            // apply() writes asynchronously and does not report failure to the
                            // caller.
                            editor2.apply();
                            redWinActivity5.updatePrice();
                            // placeholderText3 becomes the direction column of the history row
                            // that the countdown's onFinish writes.
                            redWinActivity5.placeholderText3 = "Up";
                            AdsPref adsPref = redWinActivity5.adsPref;
                            Intrinsics.checkNotNull(adsPref);
                            // When dashboard ads are on, the timer is not started here;
                            // RedWinAdsCloseListener starts it after the ad closes or fails to load.
                            // Each press therefore starts the timer on exactly one path.
                            if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                                redWinActivity5.showInterstitialAd();
                                return;
                            } else {
                                redWinActivity5.startTimer();
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                } else if (id == R.id.btn_red_down) {
                    // Mirrors the Up branch with direction 2 and the label "Down"; when one branch
                    // changes, keep the other in step.
                    redWinActivity5.timerState = 2;
                    int i9 = redWinActivity5.totalPredictions + 1;
                    redWinActivity5.totalPredictions = i9;
                    SharedPreferences.Editor editor3 = redWinActivity5.prefsEditor;
                    if (editor3 != null) {
                        editor3.putInt("totPrediction", i9);
                        SharedPreferences.Editor editor4 = redWinActivity5.prefsEditor;
                        if (editor4 != null) {
                            editor4.apply();
                            redWinActivity5.updatePrice();
                            redWinActivity5.placeholderText3 = "Down";
                            AdsPref adsPref2 = redWinActivity5.adsPref;
                            Intrinsics.checkNotNull(adsPref2);
                            if (Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                                redWinActivity5.showInterstitialAd();
                                return;
                            } else {
                                redWinActivity5.startTimer();
                                return;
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
                    return;
                }
            case 6:
                RedWinActivity redWinActivity6 = this.activity;
                int i10 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity6, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(redWinActivity6);
                // Inflated with no parent because the AlertDialog supplies the container once
                // setView is called.
                View inflate = LayoutInflater.from(redWinActivity6).inflate(R.layout.app_ads_dialog, (ViewGroup) null);
                builder.setView(inflate);
                View findViewById = inflate.findViewById(R.id.imgClose);
                View findViewById2 = inflate.findViewById(R.id.text);
                View findViewById3 = inflate.findViewById(R.id.btnCancel);
                StringBuilder sb = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                // The rules text is held as encoded byte strings and turned back into text at
                // runtime by BaseActivity.decodeToString. The stock name is spliced between the
                // two parts with single spaces.
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                sb.append(BaseActivity.decodeToString(bytes)).append(' ');
                MyAsset myAsset = redWinActivity6.stockData;
                // stockData must be set before the dialog can open; otherwise this throws before
                // anything is shown.
                if (myAsset != null) {
                    sb.append(myAsset.getStockName() + ' ');
                    byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                    sb.append(BaseActivity.decodeToString(bytes2));
                    ((TextView) findViewById2).setText(sb.toString());
                    // The Cancel button gets action 7 and the close icon gets action 8, and both
                    // dismiss the dialog stored in alertDialog below.
                    findViewById3.setOnClickListener(new RedWinClickListener(redWinActivity6, 7));
                    findViewById.setOnClickListener(new RedWinClickListener(redWinActivity6, 8));
                    AlertDialog createdDialog = builder.create();
                    // Stored on the activity so the dismiss actions can reach it. Each run of
                    // action 6 builds a new dialog and replaces the reference.
                    redWinActivity6.alertDialog = createdDialog;
                    Window window = createdDialog.getWindow();
                    if (window != null) {
                        // The null check skips the background when the dialog has no window.
                        window.setBackgroundDrawableResource(2131034204);
                    }
                    Dialog dialog = redWinActivity6.alertDialog;
                    if (dialog != null) {
                        dialog.show();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
            case 7:
                RedWinActivity redWinActivity7 = this.activity;
                int i11 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity7, "this$0");
                // Dismisses the rules dialog, and throws if alertDialog is still unset.
                AppCompatDialog appCompatDialog2 = redWinActivity7.alertDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            default:
                // Catches action 8 and any unknown code, with the same dismissal as action 7.
                RedWinActivity redWinActivity8 = this.activity;
                int i12 = RedWinActivity.FLAG;
                Intrinsics.checkNotNullParameter(redWinActivity8, "this$0");
                AppCompatDialog appCompatDialog3 = redWinActivity8.alertDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
        }
    }

    /**
     * Logs a debug line first. A null intent is then ignored instead of being passed to
     * startActivity.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
