/*
 * Dispatches clicks from the prediction screen to the SparrowActivity that created the listener,
 * choosing the behaviour by the integer action fixed at construction. One class serves several
 * controls: back navigation, the review request, the duration stepper, opening the profile screen,
 * placing an up or down prediction, and building and closing an info dialog. The state it reads or
 * changes, such as the duration, the prediction counter, the preferences editor and the dialogs,
 * lives on the activity, and the branches that use a missing field throw. The info dialog built by
 * action 6 wires its own buttons with new instances of this listener for actions 7 and 8.
 */
package app.prediction;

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
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.SparrowActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import java.nio.charset.Charset;

import app.ads.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class SparrowClickListener implements View.OnClickListener {
    // Selects which control of the screen this listener handles
    public final int action;
    /**
     * Activity whose fields each branch reads or changes and whose methods it calls.
     */
    public final SparrowActivity activity;

    /**
     * Both values are fixed here, so one activity can hold many listeners that differ only in
     * action.
     */
    public SparrowClickListener(SparrowActivity sparrowActivity, int action) {
        this.action = action;
        this.activity = sparrowActivity;
    }

    @Override
    public final void onClick(View view) {
        SparrowActivity sparrowActivity = this.activity;
        // Actions 0 to 7 have their own cases; any other value, including the 8 used for the
        // dialog's close image, falls to default and dismisses the info dialog.
        switch (action) {
            case 0:
                // Action 0 goes straight to the activity's back navigation without touching any
                // other state.
                sparrowActivity.superOnBackPressed();
                return;
            // The info dialog is dismissed before the review request is sent. The request
            // completes asynchronously in SparrowReviewListener, which launches the flow only on
            // success. If dialogInfo was never assigned, this throws instead of requesting a
            // review.
            case 1:
                int initialIndex = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                AppCompatDialog appCompatDialog = sparrowActivity.dialogInfo;
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                appCompatDialog.dismiss();
                // helper is asserted non-null, so a click before the review manager is created
                // throws a NullPointerException rather than skipping the review.
                ReviewManager reviewManager = sparrowActivity.helper;
                Intrinsics.checkNotNull(reviewManager);
                Task reviewFlowTask = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "requestReviewFlow(...)");
                reviewFlowTask.addOnCompleteListener(new SparrowReviewListener(sparrowActivity));
                return;
            case 2:
                int initialIndex2 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // Steps the duration up by 15 seconds and clamps it at 60; for example 45 becomes
                // 60, and 60 becomes 75 and is clamped back to 60.
                int i = sparrowActivity.durationSeconds + 15;
                sparrowActivity.durationSeconds = i;
                if (i >= 60) {
                    sparrowActivity.durationSeconds = 60;
                }
                // While a simulation runs only the seconds change; durationMillis and the timer
                // label keep their old values until a click made while idle.
                if (!sparrowActivity.isSimulating) {
                    int i2 = sparrowActivity.durationSeconds;
                    // Only the four multiples of 15 map to a millisecond value; any other seconds
                    // value leaves durationMillis unchanged while the label is still refreshed.
                    if (i2 == 15) {
                        sparrowActivity.durationMillis = 15000L;
                    } else if (i2 == 30) {
                        sparrowActivity.durationMillis = 30000L;
                    } else if (i2 == 45) {
                        sparrowActivity.durationMillis = 45000L;
                    } else if (i2 == 60) {
                        sparrowActivity.durationMillis = 60000L;
                    }
                    sparrowActivity.updateTimerText();
                    return;
                }
                return;
            case 3:
                int initialIndex3 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // Mirror of the increment: steps down by 15 and clamps at 15, so 30 becomes 15,
                // and 15 becomes 0 and is raised back to 15.
                int i3 = sparrowActivity.durationSeconds - 15;
                sparrowActivity.durationSeconds = i3;
                if (i3 <= 15) {
                    sparrowActivity.durationSeconds = 15;
                }
                // Same rule as the increment: a running simulation blocks the update of
                // durationMillis and the label.
                if (!sparrowActivity.isSimulating) {
                    int i4 = sparrowActivity.durationSeconds;
                    if (i4 == 15) {
                        sparrowActivity.durationMillis = 15000L;
                    } else if (i4 == 30) {
                        sparrowActivity.durationMillis = 30000L;
                    } else if (i4 == 45) {
                        sparrowActivity.durationMillis = 45000L;
                    } else if (i4 == 60) {
                        sparrowActivity.durationMillis = 60000L;
                    }
                    sparrowActivity.updateTimerText();
                    return;
                }
                return;
            case 4:
                int initialIndex4 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // Opens the profile screen through the helper below, which passes this non-null
                // intent straight to startActivity.
                startActivitySafely(sparrowActivity, new Intent(sparrowActivity, (Class<?>) UserProfileActivity.class));
                return;
            case 5:
                int initialIndex5 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // Action 5 is shared by two buttons and told apart by view id; a click from any
                // other view returns with no effect.
                int id = view.getId();
                if (id == 2131296660) {
                    // tradeType 2 pairs with the result text Down, and tradeType 1 further down
                    // pairs with Up.
                    sparrowActivity.tradeType = 2;
                    // The count is raised in the field first and then saved under the
                    // totPrediction key; if the editor is missing the call throws after the field
                    // has already been raised. apply updates the preferences in memory at once and
                    // writes to disk in the background.
                    int i5 = sparrowActivity.totPrediction + 1;
                    sparrowActivity.totPrediction = i5;
                    SharedPreferences.Editor editor = sparrowActivity.prefsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("totPrediction", i5);
                    SharedPreferences.Editor editor2 = sparrowActivity.prefsEditor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor2.apply();
                    // simulatePriceTick runs before resultText is assigned and before either the
                    // interstitial or the trade starts.
                    sparrowActivity.simulatePriceTick();
                    sparrowActivity.resultText = "Down";
                    AdsPref adsPref = sparrowActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    // adsPref is asserted non-null; when its dashboard ad status equals the on
                    // value the interstitial is shown instead of calling startTrade here,
                    // otherwise the trade starts immediately.
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        sparrowActivity.showDashboardInterstitial();
                        return;
                    } else {
                        sparrowActivity.startTrade();
                        return;
                    }
                }
                // Second prediction button; it follows the same steps as the first with the
                // opposite direction and result text.
                if (id != 2131296677) {
                    return;
                }
                sparrowActivity.tradeType = 1;
                int i6 = sparrowActivity.totPrediction + 1;
                sparrowActivity.totPrediction = i6;
                SharedPreferences.Editor editor3 = sparrowActivity.prefsEditor;
                if (editor3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor3.putInt("totPrediction", i6);
                SharedPreferences.Editor editor4 = sparrowActivity.prefsEditor;
                if (editor4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor4.apply();
                sparrowActivity.simulatePriceTick();
                sparrowActivity.resultText = "Up";
                AdsPref adsPref2 = sparrowActivity.adsPref;
                Intrinsics.checkNotNull(adsPref2);
                if (Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    sparrowActivity.showDashboardInterstitial();
                    return;
                } else {
                    sparrowActivity.startTrade();
                    return;
                }
            case 6:
                int initialIndex6 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // The info dialog is inflated anew on each click, so every click creates a new
                // dialog that replaces the one held in adDialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(sparrowActivity);
                View dialogView = LayoutInflater.from(sparrowActivity).inflate(2131492919, (ViewGroup) null);
                builder.setView(dialogView);
                View closeImage = dialogView.findViewById(2131296603);
                TextView messageText = (TextView) dialogView.findViewById(2131297034);
                View okText = dialogView.findViewById(2131296418);
                // The message is assembled as decoded text, a space, the current asset's name, a
                // space and more decoded text; stockData must already be set or this throws.
                StringBuilder sb = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                sb.append(BaseActivity.decodeText(bytes));
                sb.append(' ');
                MyAsset myAsset = sparrowActivity.stockData;
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                sb.append(myAsset.getStockName());
                sb.append(' ');
                byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                sb.append(BaseActivity.decodeText(bytes2));
                messageText.setText(sb.toString());
                // The OK text and the close image each get a new listener on the same activity,
                // with actions 7 and 8, and both of those dismiss adDialog.
                okText.setOnClickListener(new SparrowClickListener(sparrowActivity, 7));
                ((ImageView) closeImage).setOnClickListener(new SparrowClickListener(sparrowActivity, 8));
                AlertDialog dialog = builder.create();
                // Stored before showing so that actions 7 and 8 can reach this dialog later.
                sparrowActivity.adDialog = dialog;
                Window window = dialog.getWindow();
                // The background is set only when the dialog has a window.
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                AppCompatDialog appCompatDialog2 = sparrowActivity.adDialog;
                if (appCompatDialog2 != null) {
                    appCompatDialog2.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            case 7:
                int initialIndex7 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                // Closes the dialog built by action 6; if none was ever built this throws instead
                // of doing nothing.
                AppCompatDialog appCompatDialog3 = sparrowActivity.adDialog;
                if (appCompatDialog3 != null) {
                    appCompatDialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            default:
                // Reached by action 8 and by any undefined action value, and behaves like action
                // 7.
                int initialIndex8 = SparrowActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(sparrowActivity, "this$0");
                AppCompatDialog appCompatDialog4 = sparrowActivity.adDialog;
                if (appCompatDialog4 != null) {
                    appCompatDialog4.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
        }
    }

    public static void startActivitySafely(Context context, Intent intent) {
        // Logs a fixed debug line before every launch attempt, including ones skipped for a null
        // intent.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored silently; a non-null one is passed to startActivity on the
        // given context, which throws if no activity can handle it.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
