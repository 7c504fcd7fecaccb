/*
 * Handles clicks on the prediction screen of ElectroGemActivity, and each instance serves the
 * control picked by the action number it was built with. Every branch reads or changes fields on
 * the shared activity. The duration buttons step durationSeconds and keep durationMillis in step.
 * The Up and Down buttons count a prediction, save it and start a trade, either at once or after
 * an interstitial ad. The info button builds a dialog whose buttons get further instances of this
 * listener, and any other action number closes dialogInfo and requests a review flow.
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

import app.ads.BaseActivity;
import kotlin.text.Charsets;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.ElectroGemActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

public final class ElectroGemClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; it picks the switch branch in onClick for every click this
     * instance receives.
     */
    public final int action;
    /**
     * The screen whose fields every branch reads or writes; the listener keeps no other state of
     * its own.
     */
    public final ElectroGemActivity activity;

    /**
     * Action values 0 to 7 have their own branches. Any other value falls to the default branch,
     * which dismisses dialogInfo and requests a review flow.
     */
    public ElectroGemClickListener(ElectroGemActivity electroGemActivity, int i) {
        this.action = i;
        this.activity = electroGemActivity;
    }

    @Override
    public final void onClick(View view) {
        ElectroGemActivity electroGemActivity;
        // action selects which control of the screen this listener serves
        switch (this.action) {
            case 0:
                electroGemActivity = this.activity;
                // Hands the back action to the activity's callSuperBackPressed and changes nothing
                // else.
                electroGemActivity.callSuperBackPressed();
                return;
            case 1:
                int i2 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // Steps up by 15 seconds and clamps at 60, so 45 becomes 60 and a press at 60
                // leaves it at 60.
                electroGemActivity.durationSeconds += 15;
                if (electroGemActivity.durationSeconds >= 60) {
                    electroGemActivity.durationSeconds = 60;
                }
                // While a trade is running only durationSeconds changes; durationMillis and the
                // label are left alone until a later press while stopped.
                if (!electroGemActivity.running) {
                    int i3 = electroGemActivity.durationSeconds;
                    // Only 15, 30, 45 and 60 map to milliseconds; any other count, such as 20
                    // stepping to 35, leaves durationMillis unchanged although updateDurationLabel
                    // is still called.
                    if (i3 == 15) {
                        electroGemActivity.durationMillis = 15000L;
                    } else if (i3 == 30) {
                        electroGemActivity.durationMillis = 30000L;
                    } else if (i3 == 45) {
                        electroGemActivity.durationMillis = 45000L;
                    } else if (i3 == 60) {
                        electroGemActivity.durationMillis = 60000L;
                    }
                    electroGemActivity.updateDurationLabel();
                    return;
                }
                return;
            case 2:
                int i4 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // Steps down by 15 and floors at 15, so 30 becomes 15, and 15 or anything below it
                // ends at 15.
                electroGemActivity.durationSeconds -= 15;
                if (electroGemActivity.durationSeconds <= 15) {
                    electroGemActivity.durationSeconds = 15;
                }
                if (!electroGemActivity.running) {
                    int i5 = electroGemActivity.durationSeconds;
                    if (i5 == 15) {
                        electroGemActivity.durationMillis = 15000L;
                    } else if (i5 == 30) {
                        electroGemActivity.durationMillis = 30000L;
                    } else if (i5 == 45) {
                        electroGemActivity.durationMillis = 45000L;
                    } else if (i5 == 60) {
                        electroGemActivity.durationMillis = 60000L;
                    }
                    electroGemActivity.updateDurationLabel();
                    return;
                }
                return;
            case 3:
                int i6 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // Opens UserProfileActivity through startActivityLogged; the intent built here is
                // never null, so the start always goes ahead.
                startActivityLogged(electroGemActivity, new Intent(electroGemActivity, (Class<?>) UserProfileActivity.class));
                return;
            case 4:
                int i7 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // One action serves both trade buttons, so the clicked view's id picks the
                // direction; a click from any other view does nothing.
                switch (view.getId()) {
                    case R.id.btn_red_down:
                        // tradeMode 2 marks a Down prediction and 1 marks Up.
                        electroGemActivity.tradeMode = 2;
                        // The count is raised in memory before the editor is checked, so a missing
                        // prefsEditor throws after the count has already changed; apply then
                        // queues the write of totPrediction without blocking.
                        electroGemActivity.totalPredictions++;
                        SharedPreferences.Editor editor = electroGemActivity.prefsEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor.putInt("totPrediction", electroGemActivity.totalPredictions);
                        SharedPreferences.Editor editor2 = electroGemActivity.prefsEditor;
                        if (editor2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor2.apply();
                        // The price and the direction label are both set before either path
                        // reaches startTrade, so the trade sees them whether it starts now or
                        // after the ad closes.
                        electroGemActivity.updatePrice();
                        electroGemActivity.stringThree = "Down";
                        // When dashboard ads are on, startTrade is not called here.
                        // ElectroGemAdsCloseListener calls it when an ad is dismissed or fails to load.
                        if (Intrinsics.areEqual(electroGemActivity.adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            electroGemActivity.showInterstitialAd();
                            return;
                        } else {
                            electroGemActivity.startTrade();
                            return;
                        }
                    case R.id.btn_green_up:
                        // Mirrors the Down branch with tradeMode 1 and the label Up; keep the two
                        // branches in step when changing either.
                        electroGemActivity.tradeMode = 1;
                        electroGemActivity.totalPredictions++;
                        SharedPreferences.Editor editor3 = electroGemActivity.prefsEditor;
                        if (editor3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor3.putInt("totPrediction", electroGemActivity.totalPredictions);
                        SharedPreferences.Editor editor4 = electroGemActivity.prefsEditor;
                        if (editor4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor4.apply();
                        electroGemActivity.updatePrice();
                        electroGemActivity.stringThree = "Up";
                        if (Intrinsics.areEqual(electroGemActivity.adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            electroGemActivity.showInterstitialAd();
                            return;
                        } else {
                            electroGemActivity.startTrade();
                            return;
                        }
                    default:
                        return;
                }
            case 5:
                int i8 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // A new info dialog is built on every click and replaces whatever dialog2 held
                // before.
                AlertDialog.Builder builder = new AlertDialog.Builder(electroGemActivity);
                View inflate = LayoutInflater.from(electroGemActivity).inflate(R.layout.dialog_info, (ViewGroup) null);
                builder.setView(inflate);
                View closeButton = ((ImageView) inflate.findViewById(R.id.close_id));
                TextView infoText = ((TextView) inflate.findViewById(R.id.txt_info_id));
                View okButton = (TextView) inflate.findViewById(R.id.txt_ok_id);
                // Two encoded pieces of text are decoded by BaseActivity.decodeText and joined
                // with single spaces around the asset's stock name: first piece, name, second
                // piece.
                String text = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m";
                Charset utf8Charset = Charsets.UTF_8;
                byte[] bytes = text.getBytes(utf8Charset);
                StringBuilder message = new StringBuilder();
                message.append(BaseActivity.decodeText(bytes));
                message.append(' ');
                MyAsset myAsset = electroGemActivity.stockData;
                // stockData must be loaded before the info button is pressed; otherwise this
                // throws and no dialog appears.
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                message.append(myAsset.getStockName());
                message.append(' ');
                String text2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==";
                byte[] bytes2 = text2.getBytes(utf8Charset);
                message.append(BaseActivity.decodeText(bytes2));
                infoText.setText(message.toString());
                // Actions 6 and 7 both dismiss whatever dialog2 holds, so it is assigned
                // below before show is called.
                okButton.setOnClickListener(new ElectroGemClickListener(electroGemActivity, 6));
                closeButton.setOnClickListener(new ElectroGemClickListener(electroGemActivity, 7));
                AlertDialog infoDialog = builder.create();
                electroGemActivity.dialog2 = infoDialog;
                Window window = infoDialog.getWindow();
                // getWindow may return null, and the dialog then shows with its default
                // background.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                // show comes last, after both buttons are wired and dialog2 holds this dialog.
                Dialog dialog = electroGemActivity.dialog2;
                if (dialog != null) {
                    dialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            case 6:
                int i9 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // Closes the dialog held in dialog2, and throws if the info dialog was never
                // built.
                Dialog dialog2 = electroGemActivity.dialog2;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            case 7:
                int i10 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // Same behaviour as action 6, wired to the close icon instead of the OK text.
                Dialog dialog3 = electroGemActivity.dialog2;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            default:
                int i11 = ElectroGemActivity.stateVersion;
                electroGemActivity = this.activity;
                // dialogInfo must already be assigned. A null value throws before the review
                // request is made.
                Dialog dialog4 = electroGemActivity.dialogInfo;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                // dialogInfo is closed first, and the review request follows.
                dialog4.dismiss();
                ReviewManager reviewManager = electroGemActivity.reviewManager;
                // reviewManager must already be set; checkNotNull throws a NullPointerException
                // otherwise.
                Intrinsics.checkNotNull(reviewManager);
                // The review request completes asynchronously. ElectroGemReviewListener launches the
                // flow only after it finishes.
                Task taskRequestReviewFlow = reviewManager.requestReviewFlow();
                ElectroGemReviewListener reviewFlowListener = new ElectroGemReviewListener(electroGemActivity);
                taskRequestReviewFlow.addOnCompleteListener(reviewFlowListener);
                return;
        }
    }

    /**
     * Writes a fixed log line first, then starts the activity from the given context; a null
     * intent is still logged, but nothing starts.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
