/*
 * Handles clicks for MasterActivity, with the integer given at construction choosing the action: 0
 * goes back, 1 closes the info dialog and asks for an in-app review, 2 and 3 lengthen or shorten
 * the round, 4 opens the profile screen, 5 records an up or down prediction and starts a round,
 * and 6 to 8 build and dismiss a second info dialog. Every value read or written lives on the
 * activity; the listener keeps only the code and the activity. Code 1 hands its review request to
 * ReviewCompleteListener, and code 6 attaches listeners with codes 7 and 8 to its own dialog's
 * views.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.play.core.review.ReviewManager;
import kotlin.text.Charsets;

import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.screen.MasterActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class MasterClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 7 have their own cases; any other value,
     * including 8 and negatives, takes the default branch.
     */
    public final int action;
    public final MasterActivity activity;

    public MasterClickListener(MasterActivity masterActivity, int i) {
        this.action = i;
        this.activity = masterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        MasterActivity this$0 = this.activity;
        switch (this.action) {
            case 0:
                MasterActivity.navigateBack(this$0);
                return;
            case 1: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // dialogInfo must be set before this action runs; if it is null the lateinit error
                // is thrown and no review is requested.
                AppCompatDialog appCompatDialog = this$0.dialogInfo;
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    // The dialog is dismissed first, then the ReviewManager held in toolbarHelper
                    // is asked for review info. ReviewCompleteListener launches the review flow
                    // only if that request task succeeds.
                    ReviewManager reviewClient = this$0.toolbarHelper;
                    Intrinsics.checkNotNull(reviewClient);
                    Task reviewFlowTask = reviewClient.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "requestReviewFlow(...)");
                    reviewFlowTask.addOnCompleteListener(new ReviewCompleteListener(this$0));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            }
            case 2: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Adds 15 seconds and caps the result at 60: from 45 the sum 60 stays, and from 60
                // the sum 75 is pulled back to 60.
                int seconds = this$0.timerSeconds + 15;
                this$0.timerSeconds = seconds;
                if (seconds >= 60) {
                    this$0.timerSeconds = 60;
                }
                // While a round is running only timerSeconds changes; intervalMillis and the
                // duration text are left as they were.
                if (!this$0.running) {
                    int selected = this$0.timerSeconds;
                    // Maps the four allowed steps to milliseconds; any other timerSeconds value
                    // leaves intervalMillis unchanged.
                    if (selected == 15) {
                        this$0.intervalMillis = 15000L;
                    } else if (selected == 30) {
                        this$0.intervalMillis = 30000L;
                    } else if (selected == 45) {
                        this$0.intervalMillis = 45000L;
                    } else if (selected == 60) {
                        this$0.intervalMillis = 60000L;
                    }
                    this$0.updateDurationText();
                    return;
                }
                return;
            }
            case 3: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Subtracts 15 seconds with a floor of 15: from 30 the result is 15, and from 15
                // the result 0 is raised back to 15.
                int seconds = this$0.timerSeconds - 15;
                this$0.timerSeconds = seconds;
                if (seconds <= 15) {
                    this$0.timerSeconds = 15;
                }
                // Same mapping as the increase branch, also skipped while a round is running.
                if (!this$0.running) {
                    int selected = this$0.timerSeconds;
                    if (selected == 15) {
                        this$0.intervalMillis = 15000L;
                    } else if (selected == 30) {
                        this$0.intervalMillis = 30000L;
                    } else if (selected == 45) {
                        this$0.intervalMillis = 45000L;
                    } else if (selected == 60) {
                        this$0.intervalMillis = 60000L;
                    }
                    this$0.updateDurationText();
                    return;
                }
                return;
            }
            case 4: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                startActivityWithLog(this$0, new Intent(this$0, UserProfileActivity.class));
                return;
            }
            case 5: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // One listener serves both prediction buttons, so the clicked view's id decides
                // the direction; a click from any other view does nothing.
                if (v.getId() == R.id.btn_red_down) {
                    // Mode 2 is a down prediction; PredictionTimer.onFinish counts it right only
                    // when the closing price is strictly below the start price.
                    this$0.buttonMode = 2;
                    // The total grows in memory and is written under the key totPrediction; apply
                    // commits it in the background without blocking the click.
                    int total = this$0.totalPredictions + 1;
                    this$0.totalPredictions = total;
                    SharedPreferences.Editor editor = this$0.prefsEditor;
                    // A null editor throws the lateinit error before anything is stored or any
                    // round starts.
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("totPrediction", total);
                    SharedPreferences.Editor editor2 = this$0.prefsEditor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor2.apply();
                    this$0.updateSimulatedPrice();
                    // statusTextC holds the direction text that PredictionTimer later writes into
                    // the trade-history row.
                    this$0.statusTextC = "Down";
                    AdsPref adsPref = this$0.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    // When the dashboard ad status equals the ON constant, the interstitial is
                    // shown instead of calling startSimulation here; for any other status the
                    // round starts at once.
                    if (!Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        this$0.startSimulation();
                        return;
                    } else {
                        this$0.showDashboardInterstitial();
                        return;
                    }
                } else if (v.getId() == R.id.btn_green_up) {
                    // Mode 1 is an up prediction, judged right when the closing price is strictly
                    // above the start price; the remaining steps mirror the down branch.
                    this$0.buttonMode = 1;
                    int total = this$0.totalPredictions + 1;
                    this$0.totalPredictions = total;
                    SharedPreferences.Editor editor3 = this$0.prefsEditor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor3.putInt("totPrediction", total);
                    SharedPreferences.Editor editor4 = this$0.prefsEditor;
                    if (editor4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor4.apply();
                    this$0.updateSimulatedPrice();
                    this$0.statusTextC = "Up";
                    AdsPref adsPref2 = this$0.adsPref;
                    Intrinsics.checkNotNull(adsPref2);
                    if (!Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        this$0.startSimulation();
                        return;
                    } else {
                        this$0.showDashboardInterstitial();
                        return;
                    }
                } else {
                    return;
                }
            }
            // Builds and shows an info dialog that names the current asset. Its OK text gets code
            // 7 and its close icon code 8, and both only dismiss it. The fixed parts of the
            // message are stored as byte strings and turned into text by BaseActivity.decodeText.
            case 6: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(this$0);
                // The layout is inflated with no parent, and the close icon, message and OK views
                // are then looked up on that inflated root.
                View inflate = LayoutInflater.from(this$0).inflate(R.layout.custom_dialog_info, null);
                builder.setView(inflate);
                View findViewById = (ImageView) inflate.findViewById(R.id.info_close);
                TextView findViewById2 = (TextView) inflate.findViewById(R.id.txt_info_msg);
                View findViewById3 = (TextView) inflate.findViewById(R.id.txt_click_ok);
                StringBuilder sb = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The message is the first fixed text, a space, the asset's stock name, a space,
                // then the second fixed text.
                StringBuilder append = sb.append(BaseActivity.decodeText(bytes)).append(' ');
                MyAsset myAsset = this$0.stockData;
                // stockData must already be set; otherwise the lateinit error is thrown before any
                // dialog is created.
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                StringBuilder append2 = append.append(myAsset.getStockName()).append(' ');
                byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                findViewById2.setText(append2.append(BaseActivity.decodeText(bytes2)).toString());
                findViewById3.setOnClickListener(new MasterClickListener(this$0, 7));
                findViewById.setOnClickListener(new MasterClickListener(this$0, 8));
                AlertDialog infoDialog = builder.create();
                // Kept on the activity so codes 7 and 8 can later dismiss this same dialog.
                this$0.alertDialog = infoDialog;
                Window window = infoDialog.getWindow();
                // The background resource is applied only when the dialog has a window.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                Dialog dialog = this$0.alertDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            case 7: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Dismisses whichever dialog alertDialog holds at that moment; a null field throws
                // the lateinit error.
                AppCompatDialog appCompatDialog2 = this$0.alertDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            default: {
                int step = MasterActivity.DEFAULT_STEP;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Reached by code 8 from the close icon and by any code outside 0 to 7, with the
                // same dismiss as code 7.
                AppCompatDialog appCompatDialog3 = this$0.alertDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
        }
    }

    // Logs the call before starting the activity; a null intent is ignored.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
