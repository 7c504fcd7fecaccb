/*
 * Drives every button of DMTechActivity's prediction screen through one listener class keyed by an
 * action code. onClick switches on that code and reads and writes the activity's fields directly.
 * The timer buttons move countdownRemaining in 15-second steps and, with no trade running, also
 * move pulseDelayMillis. The Up and Down buttons set tradeMode and strOpenPrice, count and persist
 * the press, then start the trade either at once or through an interstitial ad. Action 5 builds
 * the info dialog and gives actions 6 and 7 to its controls, which dismiss the stored dialog, so 5
 * must run before 6 or 7. Any other code dismisses dialogInfo and starts an in-app review request
 * that DMTechReviewListener completes.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.DMTechActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import app.ads.BaseActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Click handler for the prediction screen. One class serves every button, and the action code
 * chosen at construction decides what a click does.
 */
public final class DMTechClickListener implements View.OnClickListener {

    /**
     * Chosen at construction and never changed. Only onClick reads it.
     */
    public final int action;
    /**
     * Every action works on this one instance, reading and writing its fields rather than keeping
     * state here.
     */
    public final DMTechActivity activity;

    /**
     * Action codes: 0 goes back, 1 and 2 step the timer, 3 opens the profile, 4 handles the
     * Up/Down buttons, 5 opens the info dialog, and 6 and 7 close it. Any other value, including
     * negatives, falls through to the review path in default.
     */
    public DMTechClickListener(DMTechActivity dMTechActivity, int i) {
        // The code is stored as given with no range check, so an unexpected value is only noticed
        // when a click reaches default.
        this.action = i;
        this.activity = dMTechActivity;
    }

    // The action value selects which click handler of the prediction screen runs.
    @Override
    public final void onClick(View view) {
        DMTechActivity dMTechActivity = this.activity;
        // Every case ends in return or a throw, so no case falls through into the next.
        switch (this.action) {
            case 0:
                // Action 0 hands straight to the activity's superOnBackPressed and touches no
                // trade state.
                dMTechActivity.superOnBackPressed();
                return;
            case 1:
                int initialForIncrease = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // Raised by one 15-second step before the clamp. For example, 30 becomes 45.
                int raisedSeconds = dMTechActivity.countdownRemaining + 15;
                dMTechActivity.countdownRemaining = raisedSeconds;
                // The clamp caps timerSeconds at 60. 45 becomes 60, and 60 stays 60 because 75 is
                // cut back.
                if (raisedSeconds >= 60) {
                    // Any result at or above 60 ends at exactly 60, so repeated presses never pass
                    // the top step.
                    dMTechActivity.countdownRemaining = 60;
                }
                // While a trade is running, only timerSeconds moves. intervalMillis, which is
                // later written to the trade history, keeps its old value until a press made with
                // no trade running.
                if (!dMTechActivity.isAutoPulseRunning) {
                    // pulseDelayMillis is the duration that DMTechCountdownTimer later turns into
                    // the history label.
                    int selectedSeconds = dMTechActivity.countdownRemaining;
                    // Only the four 15-second steps map to an interval. Any other timerSeconds
                    // value leaves intervalMillis unchanged.
                    if (selectedSeconds == 15) {
                        dMTechActivity.pulseDelayMillis = 15000L;
                    } else if (selectedSeconds == 30) {
                        dMTechActivity.pulseDelayMillis = 30000L;
                    } else if (selectedSeconds == 45) {
                        dMTechActivity.pulseDelayMillis = 45000L;
                    } else if (selectedSeconds == 60) {
                        dMTechActivity.pulseDelayMillis = 60000L;
                    }
                    // The label is refreshed only on this path. A press during a running trade
                    // changes countdownRemaining without calling showTimerText here.
                    dMTechActivity.showTimerText();
                    return;
                }
                return;
            case 2:
                int initialForDecrease = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // Lowered by one 15-second step before the floor check. For example, 45 becomes
                // 30.
                int loweredSeconds = dMTechActivity.countdownRemaining - 15;
                dMTechActivity.countdownRemaining = loweredSeconds;
                // The floor is 15. 30 drops to 15, and 15 stays 15 because 0 is raised back.
                if (loweredSeconds <= 15) {
                    dMTechActivity.countdownRemaining = 15;
                }
                // Same rule as action 1: with a trade running only countdownRemaining changes, and
                // pulseDelayMillis and the label wait.
                if (!dMTechActivity.isAutoPulseRunning) {
                    int currentSeconds = dMTechActivity.countdownRemaining;
                    if (currentSeconds == 15) {
                        dMTechActivity.pulseDelayMillis = 15000L;
                    } else if (currentSeconds == 30) {
                        dMTechActivity.pulseDelayMillis = 30000L;
                    } else if (currentSeconds == 45) {
                        dMTechActivity.pulseDelayMillis = 45000L;
                    } else if (currentSeconds == 60) {
                        dMTechActivity.pulseDelayMillis = 60000L;
                    }
                    dMTechActivity.showTimerText();
                    return;
                }
                return;
            case 3:
                int initialForProfile = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // The intent built here is never null, so startActivityChecked always starts
                // UserProfileActivity.
                Intent intent = new Intent(dMTechActivity, UserProfileActivity.class);
                startActivityChecked(dMTechActivity, intent);
                return;
            case 4:
                int initialForTrade = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // The view's id chooses the direction, so one action-4 listener can be set on both
                // buttons.
                int id = view.getId();
                // Only the Down and Up buttons start a trade. A view with any other id returns without
                // touching the counters or preferences.
                if (id != R.id.btn_red_down) {
                    if (id == R.id.btn_green_up) {
                        // DMTechCountdownTimer settles the trade from tradeMode, not from
                        // prediction. prediction is only stored in the history row.
                        dMTechActivity.tradeMode = 1;
                        // The count is raised and persisted before the trade or ad starts, so the
                        // press is counted even if the trade never settles.
                        int upCount = dMTechActivity.totalPredictions + 1;
                        // The press is counted for Up and for Down alike. Whether it turns out
                        // right is counted separately, in DMTechCountdownTimer.
                        dMTechActivity.totalPredictions = upCount;
                        SharedPreferences.Editor editor = dMTechActivity.prefsEditor;
                        // editor is late-initialised. Reaching this point before it is set throws
                        // UninitializedPropertyAccessException.
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        // Stored under the key totPrediction, so the in-memory count and the
                        // stored count move together.
                        editor.putInt("totPrediction", upCount);
                        SharedPreferences.Editor editor2 = dMTechActivity.prefsEditor;
                        // The field is read again before apply(), so the uninitialised check
                        // repeats.
                        if (editor2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor2.apply();
                        // updatePrice runs after the count is saved and before the direction is
                        // recorded and the trade or ad starts.
                        dMTechActivity.updatePrice();
                        // strOpenPrice holds the chosen direction as text. DMTechCountdownTimer
                        // writes it to the history row as the direction.
                        dMTechActivity.strOpenPrice = "Up";
                        AdsPref adsPref = dMTechActivity.adsPref;
                        // adsPref must be set. Otherwise checkNotNull throws after the press has
                        // already been counted and saved.
                        Intrinsics.checkNotNull(adsPref);
                        // startTrade is skipped on this path, so the trade starts only if the
                        // interstitial flow calls it.
                        if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            dMTechActivity.showInterstitialAd();
                            return;
                        } else {
                            dMTechActivity.startTrade();
                            return;
                        }
                    }
                    return;
                }
                // Same steps as the Up branch, with tradeMode 2 and prediction "Down". A change to
                // one branch must be mirrored in the other.
                dMTechActivity.tradeMode = 2;
                int downCount = dMTechActivity.totalPredictions + 1;
                dMTechActivity.totalPredictions = downCount;
                SharedPreferences.Editor editor3 = dMTechActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor3.putInt("totPrediction", downCount);
                SharedPreferences.Editor editor4 = dMTechActivity.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
                dMTechActivity.updatePrice();
                dMTechActivity.strOpenPrice = "Down";
                AdsPref adsPref2 = dMTechActivity.adsPref;
                Intrinsics.checkNotNull(adsPref2);
                // Same ad check as the Up branch: with the dashboard ad status on, startTrade
                // waits for the ad flow, and otherwise it runs now.
                if (Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    dMTechActivity.showInterstitialAd();
                    return;
                } else {
                    dMTechActivity.startTrade();
                    return;
                }
            case 5:
                int initialForInfo = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // Each click builds a new dialog, and the one stored earlier in
                // exitConfirmationDialog is replaced below.
                AlertDialog.Builder builder = new AlertDialog.Builder(dMTechActivity);
                // The layout is inflated with no parent, and the builder takes it as the dialog
                // content.
                View inflate = LayoutInflater.from(dMTechActivity).inflate(R.layout.dialog_data_info, (ViewGroup) null);
                builder.setView(inflate);
                // The three views are found by id in the inflated layout. A missing id gives null,
                // and the setText or setOnClickListener call below then throws.
                ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_back);
                TextView textView = (TextView) inflate.findViewById(R.id.tvDashDetails);
                TextView textView2 = (TextView) inflate.findViewById(R.id.btnPrediction);
                // The message is decoded text, a space, the stock name, a space, then more decoded
                // text. stockData must already be set, or this throws.
                StringBuilder sb = new StringBuilder();
                // Both fixed text pieces are held as encoded byte strings and turned into text by
                // BaseActivity.decode at click time.
                byte bytes[] = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                sb.append(BaseActivity.decode(bytes));
                sb.append(" ");
                MyAsset stockData = dMTechActivity.stockData;
                if (stockData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                sb.append(stockData.getStockName());
                sb.append(" ");
                byte bytes2[] = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                sb.append(BaseActivity.decode(bytes2));
                // tvDashDetails is the only view whose text is set here. The rest of the layout
                // keeps its inflated contents.
                textView.setText(sb.toString());
                // Both the prediction button and the back image only close the dialog.
                textView2.setOnClickListener(new DMTechClickListener(dMTechActivity, 6));
                imageView.setOnClickListener(new DMTechClickListener(dMTechActivity, 7));
                AlertDialog alertDialog = builder.create();
                // The dialog is stored before show() so the action 6 and 7 listeners created above
                // can dismiss it later.
                dMTechActivity.exitConfirmationDialog = alertDialog;
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // getWindow() can return null, so the background is applied only when a window
                    // exists.
                    window.setBackgroundDrawableResource(R.color.up_color);
                }
                Dialog dialog = dMTechActivity.exitConfirmationDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            case 6:
                int initialForClose = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // This throws if the info dialog was never built, that is, if action 5 never ran
                // on this activity.
                Dialog dialog2 = dMTechActivity.exitConfirmationDialog;
                if (dialog2 != null) {
                    // Dismissing keeps the dialog in the field, so a later action 6 or 7 dismisses
                    // the same object again without error.
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            case 7:
                int initialForBack = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // Action 7 matches action 6. The two codes only tell the back image apart from the
                // prediction button.
                Dialog dialog3 = dMTechActivity.exitConfirmationDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            default:
                // Every code outside 0 to 7 lands here, including negative values.
                int initialForReview = DMTechActivity.initialCount;
                Intrinsics.checkNotNullParameter(dMTechActivity, "this$0");
                // dialogInfo must be initialised. It is dismissed before the review request is
                // sent.
                Dialog dialog4 = dMTechActivity.dialogInfo;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                dialog4.dismiss();
                // stateManager holds the ReviewManager. If it was never set, checkNotNull throws
                // after dialogInfo has already been dismissed.
                ReviewManager reviewManager = dMTechActivity.stateManager;
                Intrinsics.checkNotNull(reviewManager);
                // The review request is asynchronous. DMTechReviewListener decides what happens
                // once it completes.
                Task requestReviewFlow = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "requestReviewFlow(...)");
                // DMTechReviewListener receives the activity and is called when the request task
                // completes, whether it succeeded or failed.
                requestReviewFlow.addOnCompleteListener(new DMTechReviewListener(dMTechActivity));
                return;
        }
    }

    // Starts the activity unless the intent is null.
    public static void startActivityChecked(Context context, Intent intent) {
        // This log line is written on every call, even when intent is null and nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped with no error. context itself must be non-null, because
        // startActivity is called on it.
        if (intent != null) {
            context.startActivity(intent);
        }
    }
}
