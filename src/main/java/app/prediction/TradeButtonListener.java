/*
 * Handles clicks on the prediction screen of PurpleRainActivity, with one listener instance per
 * button and the action code picking the behaviour. Every branch reads and writes the activity's
 * public fields, such as durationSeconds, durationMillis, totalPredictions, alertDialog and
 * dialogInfo, and calls the activity's methods. Before the matching buttons are clicked, the
 * activity must have set up its editor, ads preferences, stock data and review manager. The info
 * branch creates more instances with codes 6 and 7 for its own dialog buttons, and these later
 * dismiss the dialog it stored in alertDialog.
 */
package app.prediction;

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

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.PurpleRainActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.nio.charset.Charset;

import app.ads.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * TradeButtonListener — click handler for the prediction screen; {@code action} selects the button it serves.
 */
public final class TradeButtonListener implements View.OnClickListener {

    /** Owning activity. */
    public final PurpleRainActivity activity;
    /**
     * Selects the branch in onClick: 0 back, 1 and 2 step the duration, 3 opens the profile, 4
     * places an Up or Down trade, 5 shows the info dialog, 6 and 7 close it, and any other value
     * closes dialogInfo and asks for a review.
     */
    public final int action;

    /**
     * Stores both values as given; action is not checked here, so a code outside 0 to 7 falls
     * through to the review branch when clicked.
     */
    public TradeButtonListener(PurpleRainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    /**
     * The clicked view matters only for action 4, where its id picks Up or Down; every other
     * branch ignores it.
     */
    @Override
    public final void onClick(View view) {
        PurpleRainActivity activity = this.activity;

        switch (action) {
            case 0:
                activity.handleBackPressed();

                break;

            // Steps the duration up by 15 seconds, capped at 60: from 45 it reaches 60, and from
            // 60 it would become 75 and is pulled back to 60.
            case 1:
                activity.durationSeconds += 15;
                if (activity.durationSeconds >= 60) {
                    activity.durationSeconds = 60;
                }

                // While a trade runs, only durationSeconds moves. durationMillis is left alone
                // because PurpleRainCountdownTimer.onFinish reads it for the history row of the running
                // trade.
                if (!activity.simulationRunning) {
                    // Each of the four allowed seconds values maps to its millisecond count, e.g.
                    // 30 gives 30000; a value outside that set leaves durationMillis as it was.
                    if (activity.durationSeconds == 15) {
                        activity.durationMillis = 15000L;
                    } else if (activity.durationSeconds == 30) {
                        activity.durationMillis = 30000L;
                    } else if (activity.durationSeconds == 45) {
                        activity.durationMillis = 45000L;
                    } else if (activity.durationSeconds == 60) {
                        activity.durationMillis = 60000L;
                    }
                    // showDuration runs only in this idle branch, so while a trade runs the
                    // seconds value changes without this call.
                    activity.showDuration();
                }
                break;

            // Mirrors case 1 downward with a floor of 15: 30 becomes 15, and 15 would become 0 and
            // is raised back to 15.
            case 2:
                activity.durationSeconds -= 15;
                if (activity.durationSeconds <= 15) {
                    activity.durationSeconds = 15;
                }

                // As in case 1, a running simulation keeps its durationMillis, and only the
                // seconds value moves.
                if (!activity.simulationRunning) {
                    if (activity.durationSeconds == 15) {
                        activity.durationMillis = 15000L;
                    } else if (activity.durationSeconds == 30) {
                        activity.durationMillis = 30000L;
                    } else if (activity.durationSeconds == 45) {
                        activity.durationMillis = 45000L;
                    } else if (activity.durationSeconds == 60) {
                        activity.durationMillis = 60000L;
                    }
                    activity.showDuration();
                }
                break;

            case 3: {
                // The profile screen is started through the static helper at the end, which logs
                // the call and skips a null intent.
                Intent intent = new Intent(activity, UserProfileActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);
                break;
            }

            case 4:
                // Only the two view ids below act; a click in this mode from any other view does
                // nothing.
                switch (view.getId()) {
                    // "Down" button
                    case 2131296660: {
                        // tradeMode 2 marks a Down trade here, while the Up branch sets 1.
                        activity.tradeMode = 2;
                        // The counter is raised in memory first and the new total is written under
                        // totPrediction, so a count of 7 becomes 8 and 8 is stored.
                        int totalPredictions = ++activity.totalPredictions;
                        SharedPreferences.Editor editor = activity.prefsEditor;
                        // The activity must have created prefsEditor before this listener fires;
                        // otherwise Intrinsics raises an exception naming editor.
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        } else {
                            editor.putInt("totPrediction", totalPredictions);
                            SharedPreferences.Editor editor2 = activity.prefsEditor;
                            if (editor2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            } else {
                                editor2.apply();
                                activity.updatePrice();
                                // noteText is set to the direction before the ad check, so it is
                                // already in place whichever path later reaches startTrading.
                                activity.noteText = "Down";
                                AdsPref adsPref = activity.adsPref;
                                Intrinsics.checkNotNull(adsPref);
                                // When dashboard ads are on, startTrading is not called here.
                                // PurpleRainAdsCloseListener calls it once the interstitial is dismissed or
                                // fails to load.
                                if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                                    activity.showInterstitialAd();
                                } else {
                                    activity.startTrading();
                                }
                            }
                        }
                        break;
                    }
                    // "Up" button
                    case 2131296677: {
                        // Same sequence as the Down branch but with tradeMode 1 and noteText Up; a
                        // change to one branch needs the same change in the other.
                        activity.tradeMode = 1;
                        int totalPredictions = ++activity.totalPredictions;
                        SharedPreferences.Editor editor = activity.prefsEditor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        } else {
                            editor.putInt("totPrediction", totalPredictions);
                            SharedPreferences.Editor editor2 = activity.prefsEditor;
                            if (editor2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("editor");
                                throw null;
                            } else {
                                editor2.apply();
                                activity.updatePrice();
                                activity.noteText = "Up";
                                AdsPref adsPref = activity.adsPref;
                                Intrinsics.checkNotNull(adsPref);
                                if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                                    activity.showInterstitialAd();
                                } else {
                                    activity.startTrading();
                                }
                            }
                        }
                        break;
                    }
                }
                break;

            case 5: {
                // Builds the info dialog from a layout resource and fills its text view with a
                // leading text, the selected asset's stock name and a trailing text, joined by
                // single spaces.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View dialogView = inflater.inflate(2131492919, null);
                builder.setView(dialogView);
                ImageView btnCloseAlert = (ImageView) dialogView.findViewById(2131296603);
                TextView tvAlertText = (TextView) dialogView.findViewById(2131297034);
                TextView btnOK = (TextView) dialogView.findViewById(2131296418);
                StringBuilder message = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                byte[] textBytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                // BaseActivity.toText turns each byte array into the string that is shown.
                message = message.append(BaseActivity.toText(textBytes)).append(' ');
                MyAsset stockData = activity.stockData;
                // stockData must be initialised, or an exception naming it is raised before any
                // dialog is created.
                if (stockData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                } else {
                    String stockName = stockData.getStockName();
                    message = message.append(stockName).append(' ');
                    textBytes = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                    String detailText = BaseActivity.toText(textBytes);
                    message = message.append(detailText);
                    tvAlertText.setText(message.toString());
                    // The OK and close views get listeners with codes 6 and 7, and both dismiss
                    // whatever activity.alertDialog holds at the time of the click.
                    btnOK.setOnClickListener(new TradeButtonListener(activity, 6));
                    btnCloseAlert.setOnClickListener(new TradeButtonListener(activity, 7));
                    AlertDialog dialog = builder.create();
                    // The dialog is stored on the activity before it is shown so that cases 6 and
                    // 7 can reach it later; opening the info dialog again replaces the stored
                    // reference.
                    activity.alertDialog = dialog;
                    Window window = dialog.getWindow();
                    // getWindow can return null, in which case the dialog keeps its default
                    // background.
                    if (window != null) {
                        window.setBackgroundDrawableResource(2131034204);
                    }

                    AppCompatDialog infoDataDialog = activity.alertDialog;

                    if (infoDataDialog != null) {
                        infoDataDialog.show();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                        throw null;
                    }

                }
                break;
            }

            // Handles the OK button of the info dialog.
            case 6: {
                AppCompatDialog infoDataDialog = activity.alertDialog;
                // alertDialog is set only by case 5, so a click here before the dialog was ever
                // built throws with the name infoDataDialog.
                if (infoDataDialog != null) {
                    infoDataDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
                break;
            }

            // Handles the close icon of the info dialog, with the same effect as case 6.
            case 7: {
                AppCompatDialog infoDataDialog = activity.alertDialog;
                if (infoDataDialog != null) {
                    infoDataDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
                break;
            }

            default: {
                // This closes dialogInfo, not alertDialog, and then requests the review flow.
                // PurpleRainReviewListener shows the review only if the request succeeds.
                AppCompatDialog dialogInfo = activity.dialogInfo;
                if (dialogInfo != null) {
                    dialogInfo.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }

                // dataStore holds the ReviewManager, and checkNotNull throws if the activity never
                // set it. requestReviewFlow returns a Task that completes asynchronously, and its
                // result is passed to PurpleRainReviewListener.
                ReviewManager reviewManager = activity.dataStore;
                Intrinsics.checkNotNull(reviewManager);
                Task reviewTask = reviewManager.requestReviewFlow();
                reviewTask.addOnCompleteListener(new PurpleRainReviewListener(activity));
                break;
            }

        }
    }

    /**
     * Logs the call through Logger and then starts the activity on the given context; a null
     * intent is logged but not started, and no exception is raised.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
