/*
 * Routes clicks on a CamicoActivity screen by a mode number fixed at construction: going back,
 * closing an info dialog and asking for an in-app review, stepping the prediction interval in
 * 15-second steps, opening the profile screen, recording an Up or Down prediction, and showing and
 * closing a message dialog about the current asset. Every mode reads and writes the activity's own
 * fields directly, so the dialogs, preference editor, ad preferences and asset a mode touches must
 * already be set on the activity before its button is clicked. Mode 6 builds the dialog and wires
 * its two buttons to new instances of this listener with modes 7 and 8.
 */
package app.prediction;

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

import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.CamicoActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import app.ads.BaseActivity;
import com.google.android.play.core.review.ReviewManager;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond its two final fields, so one activity can own many instances that differ
 * only in mode.
 */
public final class PredictionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; values 0 to 7 have their own case, and any other value
     * takes the default branch, which behaves like mode 7.
     */
    public final int mode;
    /**
     * Every branch reads and changes this activity's fields.
     */
    public final CamicoActivity activity;

    public PredictionClickListener(CamicoActivity camicoActivity, int i) {
        this.mode = i;
        this.activity = camicoActivity;
    }

    @Override
    public final void onClick(View view) {
        CamicoActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Mode 0 hands the click to the activity's back handler.
                activity.navigateBack();
                return;
            case 1:
                int i2 = CamicoActivity.INITIAL_VALUE;
                // Fails at once if the activity reference is null, before any activity field is
                // touched; the later modes repeat the same check.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatDialog appCompatDialog = activity.dialogInfo;
                // When dialogInfo is null, an UninitializedPropertyAccessException is raised
                // instead, and the following throw null is never reached.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    ReviewManager reviewClient = activity.edgeHelper;
                    Intrinsics.checkNotNull(reviewClient);
                    // The review request starts only after the dialog is dismissed.
                    // CamicoReviewListener launches the flow once this task completes.
                    Task reviewTask = reviewClient.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
                    reviewTask.addOnCompleteListener(new CamicoReviewListener(activity));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                throw null;
            case 2:
                int i3 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Example: 45 becomes 60; 60 becomes 75 and is then clamped back to 60, so further
                // clicks stay at the top value.
                int i4 = activity.displaySeconds + 15;
                activity.displaySeconds = i4;
                if (i4 >= 60) {
                    activity.displaySeconds = 60;
                }
                // While a round is running only displaySeconds changes, and duration keeps its old
                // value until the interval is changed again while stopped.
                if (!activity.isRunning) {
                    i4 = activity.displaySeconds;
                    // Only 15, 30, 45 and 60 map to a duration in milliseconds; any other
                    // displaySeconds leaves duration as it was.
                    if (i4 == 15) {
                        activity.duration = 15000L;
                    } else if (i4 == 30) {
                        activity.duration = 30000L;
                    } else if (i4 == 45) {
                        activity.duration = 45000L;
                    } else if (i4 == 60) {
                        activity.duration = 60000L;
                    }
                    // The label is refreshed only in this stopped branch, so during a run it can
                    // show less than the new displaySeconds.
                    activity.updateIntervalLabel();
                    return;
                }
                return;
            case 3:
                int i5 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Example: 30 becomes 15; 15 becomes 0 and is then raised back to 15, the lowest
                // value.
                int i6 = activity.displaySeconds - 15;
                activity.displaySeconds = i6;
                if (i6 <= 15) {
                    activity.displaySeconds = 15;
                }
                if (!activity.isRunning) {
                    i6 = activity.displaySeconds;
                    if (i6 == 15) {
                        activity.duration = 15000L;
                    } else if (i6 == 30) {
                        activity.duration = 30000L;
                    } else if (i6 == 45) {
                        activity.duration = 45000L;
                    } else if (i6 == 60) {
                        activity.duration = 60000L;
                    }
                    activity.updateIntervalLabel();
                    return;
                }
                return;
            case 4:
                int i7 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                safedkStartActivity(activity, new Intent(activity, UserProfileActivity.class));
                return;
            case 5:
                int i8 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SharedPreferences.Editor editor;
                // A view id matching neither button skips both branches and returns without
                // counting a prediction or changing mode.
                int i9 = view.getId();
                // Mode 1 is the "Up" prediction, mode 2 the "Down" prediction.
                if (i9 != 2131296660) {
                    if (i9 == 2131296677) {
                        activity.mode = 1;
                        // mode and totalPredictions are changed before the editor is checked, so a
                        // null editor throws after the in-memory count has already gone up.
                        int i10 = activity.totalPredictions + 1;
                        activity.totalPredictions = i10;
                        editor = activity.editor;
                        if (editor != null) {
                            editor.putInt("totPrediction", i10);
                            editor = activity.editor;
                            if (editor != null) {
                                // apply saves the new count to SharedPreferences without waiting
                                // for the write; only then does the price tick and label for this
                                // prediction follow.
                                editor.apply();
                                activity.simulatePriceTick();
                                activity.highMessage = "Up";
                                AdsPref adsPref = activity.adsPref;
                                Intrinsics.checkNotNull(adsPref);
                                // areEqual tolerates a null status; when the status matches the on
                                // value, the interstitial is shown and startTrading is not called
                                // from here.
                                if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                                    activity.showDashboardInterstitial();
                                    return;
                                } else {
                                    activity.startTrading();
                                    return;
                                }
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    return;
                }
                // Mirrors the Up branch except for mode 2 and the "Down" message.
                activity.mode = 2;
                i9 = activity.totalPredictions + 1;
                activity.totalPredictions = i9;
                editor = activity.editor;
                if (editor != null) {
                    editor.putInt("totPrediction", i9);
                    editor = activity.editor;
                    if (editor != null) {
                        editor.apply();
                        activity.simulatePriceTick();
                        activity.highMessage = "Down";
                        AdsPref adsPref2 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref2);
                        if (Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            activity.showDashboardInterstitial();
                            return;
                        } else {
                            activity.startTrading();
                            return;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("editor");
                throw null;
            case 6:
                int i11 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Each run inflates a new dialog and stores it in purchaseDialog, replacing any
                // earlier one. Modes 7 and 8 dismiss whichever dialog is stored there.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Inflated with a null parent, so the AlertDialog owns the view tree.
                View dialogView = LayoutInflater.from(activity).inflate(2131492919, null);
                builder.setView(dialogView);
                ImageView imageView = (ImageView) dialogView.findViewById(2131296603);
                TextView textView = (TextView) dialogView.findViewById(2131297034);
                TextView textView2 = (TextView) dialogView.findViewById(2131296418);
                StringBuilder message = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                // The message is two encoded texts, each decoded with Charsets.UTF_8, with
                // the asset's name between them and single spaces as separators.
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // BaseActivity.decode turns the byte array into the text appended here.
                message.append(BaseActivity.decode(bytes)).append(' ');
                MyAsset myAsset = activity.stockData;
                // A null stockData throws before any dialog is created, so nothing is shown and
                // purchaseDialog keeps its earlier value.
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                message.append(myAsset.getStockName()).append(' ');
                bytes = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                textView.setText(message.append(BaseActivity.decode(bytes)).toString());
                // textView2 gets mode 7 and imageView mode 8, which the default branch handles, so
                // both close the same dialog.
                textView2.setOnClickListener(new PredictionClickListener(activity, 7));
                imageView.setOnClickListener(new PredictionClickListener(activity, 8));
                // The new dialog is stored in the activity before show, which is what lets the
                // close buttons find it later.
                Window window = (activity.purchaseDialog = builder.create()).getWindow();
                // A dialog without a window keeps its default background instead of the resource.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                Dialog appCompatDialog2 = activity.purchaseDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                throw null;
            case 7:
                int i12 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // purchaseDialog is only created by mode 6. Clicking here before that throws
                // instead of dismissing.
                AppCompatDialog appCompatDialog3 = activity.purchaseDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                throw null;
            default:
                // Covers mode 8 and every other unlisted mode, doing the same as mode 7.
                int i13 = CamicoActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatDialog appCompatDialog4 = activity.purchaseDialog;
                if (appCompatDialog4 != null) {
                    appCompatDialog4.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                throw null;
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedkStartActivity(Context context, Intent intent) {
        // The log line is written even when the intent is null and nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
