/*
 * Turns clicks on CusecActivity's views into changes of the activity's own fields, with the action
 * number choosing what a click does. The duration buttons move secondsLimit in steps of 15 and,
 * only while no trade is running, map it to intervalMillis and refresh the label. The Up and Down
 * buttons set mode, save totalPredictions, call tick and then either show an interstitial ad or
 * start the prediction at once. Action 6 builds the info dialog and stores it in alertDialog,
 * which the start and close buttons later dismiss, so those actions rely on action 6 having run
 * first.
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
import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.CusecActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import kotlin.text.Charsets;
import app.ads.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves many buttons of CusecActivity. The action number given at construction
 * picks the case below, so it must match the view it is attached to. 7 and every value above 7
 * both dismiss alertDialog.
 */
public final class CusecClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every click on the owning view runs the same case of onClick.
     */
    public final int action;
    /**
     * All reads and writes go to this activity's fields; the listener keeps nothing between
     * clicks.
     */
    public final CusecActivity activity;

    public CusecClickListener(CusecActivity cusecActivity, int i2) {
        this.action = i2;
        this.activity = cusecActivity;
    }

    /**
     * Every case returns or throws, so no case falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CusecActivity cusecActivity = this.activity;
        // Cases from 1 on begin with a non-null check on the activity; case 0 hands it straight to
        // navigateBack.
        switch (this.action) {
            case 0:
                CusecActivity.navigateBack(cusecActivity);
                return;
            case 1:
                int i7 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // dialogInfo must already exist when this click arrives. Otherwise the
                // uninitialized-property exception below is thrown and no review is requested.
                AppCompatDialog appCompatDialog = cusecActivity.dialogInfo;
                // The dialog is dismissed before the request is made, so it closes even if the
                // request never starts.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                // A null chartSettings makes checkNotNull throw after the info dialog has already
                // been dismissed, so the dialog closes with no request sent.
                ReviewManager reviewManager = cusecActivity.chartSettings;
                Intrinsics.checkNotNull(reviewManager);
                // The review request is asynchronous. CusecReviewListener decides, once the
                // request completes, whether the review flow is launched.
                Task<ReviewInfo> requestReviewFlow = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(requestReviewFlow, "requestReviewFlow(...)");
                // The listener is given the activity so the completion handler can use its fields.
                requestReviewFlow.addOnCompleteListener(new CusecReviewListener(cusecActivity));
                return;
            case 2:
                int i8 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // Adds 15 seconds and caps the result at 60. For example, 45 + 15 = 60, while 60 +
                // 15 = 75 is clamped back to 60.
                int i9 = cusecActivity.secondsLimit + 15;
                cusecActivity.secondsLimit = i9;
                if (i9 >= 60) {
                    // Example: from 50, 50 + 15 = 65 is capped to 60, which then maps to 60000
                    // below.
                    cusecActivity.secondsLimit = 60;
                }
                // While a trade is running, only secondsLimit changes. intervalMillis and the
                // label keep the running trade's duration until a later click after the trade
                // ends.
                if (!cusecActivity.running) {
                    int i10 = cusecActivity.secondsLimit;
                    // Only the four multiples of 15 map to a duration. Any other secondsLimit
                    // leaves intervalMillis unchanged.
                    if (i10 == 15) {
                        // Example: secondsLimit 30 gives 30000 ms, that is secondsLimit times
                        // 1000.
                        cusecActivity.intervalMillis = 15000L;
                    } else if (i10 == 30) {
                        cusecActivity.intervalMillis = 30000L;
                    } else if (i10 == 45) {
                        cusecActivity.intervalMillis = 45000L;
                    } else if (i10 == 60) {
                        cusecActivity.intervalMillis = 60000L;
                    }
                    // The label is refreshed even when no duration matched and intervalMillis kept
                    // its old value.
                    cusecActivity.updateTimerLabel();
                    return;
                }
                return;
            case 3:
                int i11 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // Subtracts 15 seconds and floors the result at 15. For example, 30 − 15 = 15,
                // while 15 − 15 = 0 is raised back to 15.
                int i12 = cusecActivity.secondsLimit - 15;
                cusecActivity.secondsLimit = i12;
                // Example: from 20, 20 - 15 = 5 is raised to 15 and maps to 15000 below.
                if (i12 <= 15) {
                    cusecActivity.secondsLimit = 15;
                }
                // Same running guard and duration mapping as the increase case; the floor keeps
                // the value at 15 or above.
                if (!cusecActivity.running) {
                    int i13 = cusecActivity.secondsLimit;
                    if (i13 == 15) {
                        cusecActivity.intervalMillis = 15000L;
                    } else if (i13 == 30) {
                        cusecActivity.intervalMillis = 30000L;
                    } else if (i13 == 45) {
                        cusecActivity.intervalMillis = 45000L;
                    } else if (i13 == 60) {
                        cusecActivity.intervalMillis = 60000L;
                    }
                    // As in the increase case, the label refresh runs even when intervalMillis was
                    // left unchanged.
                    cusecActivity.updateTimerLabel();
                    return;
                }
                return;
            case 4:
                int i14 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // Opens the profile screen on top of this activity. The intent carries no extras.
                CusecClickListener.safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(cusecActivity, new Intent(cusecActivity, UserProfileActivity.class));
                return;
            case 5:
                int i15 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // Both prediction buttons share action 5, so the clicked view id chooses the
                // direction. Any other id does nothing.
                int id = view.getId();
                if (id == R.id.btn_red_down /* 2131296660 */) {
                    // mode 2 is Down. The prediction count is saved before tick() and before the
                    // ad check, so it is kept even if the trade never reaches its end.
                    cusecActivity.mode = 2;
                    // The count rises in memory first; the two preference calls below store this
                    // new value under totPrediction.
                    cusecActivity.totalPredictions++;
                    // A null prefsEditor throws here after totalPredictions has already risen in
                    // memory, so the in-memory count and the saved value can differ.
                    SharedPreferences.Editor editor = cusecActivity.prefsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("totPrediction", cusecActivity.totalPredictions);
                    SharedPreferences.Editor editor3 = cusecActivity.prefsEditor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // apply commits asynchronously, so tick() and the ad check below do not wait
                    // for the write.
                    editor3.apply();
                    // labelThree is assigned only after tick(), so during tick() it still holds
                    // its earlier value.
                    cusecActivity.tick();
                    // labelThree holds the direction text that is written to the trade history
                    // when the timer finishes.
                    cusecActivity.labelThree = "Down";
                    AdsPref adsPref = cusecActivity.adsPref;
                    // adsPref must be set; checkNotNull throws after the count is saved and tick()
                    // has run, before either the ad or the prediction starts.
                    Intrinsics.checkNotNull(adsPref);
                    // When the dashboard ad status is on, startPrediction is not called here.
                    // Otherwise the prediction starts at once.
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        // Here startPrediction is not called; an ad callback such as
                        // CusecAdsCloseListener, which calls it on dismissal or load failure, has
                        // to start the trade.
                        cusecActivity.showInterstitialAd();
                    } else {
                        cusecActivity.startPrediction();
                    }
                } else if (id == R.id.btn_green_up /* 2131296677 */) {
                    // mode 1 is Up. It follows the same order as the Down branch: count, save,
                    // tick, then ad or start.
                    cusecActivity.mode = 1;
                    // Increment, save and apply match the Down branch, with totPrediction as the
                    // same key.
                    cusecActivity.totalPredictions++;
                    SharedPreferences.Editor editor2 = cusecActivity.prefsEditor;
                    if (editor2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor2.putInt("totPrediction", cusecActivity.totalPredictions);
                    SharedPreferences.Editor editor3 = cusecActivity.prefsEditor;
                    if (editor3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor3.apply();
                    cusecActivity.tick();
                    // As in the Down branch, the direction text is set after tick().
                    cusecActivity.labelThree = "Up";
                    AdsPref adsPref = cusecActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        cusecActivity.showInterstitialAd();
                    } else {
                        cusecActivity.startPrediction();
                    }
                }
                return;
            case 6:
                int i16 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                final AlertDialog.Builder builder = new AlertDialog.Builder(cusecActivity);
                LayoutInflater from = LayoutInflater.from(cusecActivity);
                int i17 = R.layout.info_dialog;
                // The layout is inflated without a parent, so the root's layout_* attributes are
                // not applied at this point.
                View inflate = from.inflate(i17, (ViewGroup) null);
                // The inflated view becomes the dialog content, and the three child lookups below
                // search inside it.
                builder.setView(inflate);
                // The three views are used without null checks, so info_dialog must contain
                // ivClose, txtDesp and btnStart.
                ImageView imageView = (ImageView) inflate.findViewById(R.id.ivClose);
                TextView textView = (TextView) inflate.findViewById(R.id.txtDesp);
                final TextView textView2 = (TextView) inflate.findViewById(R.id.btnStart);
                StringBuilder sb = new StringBuilder();
                // The description is assembled from two byte arrays passed through
                // BaseActivity.decodeText, with the asset name placed between them.
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // A single space goes between the first text, the asset name and the second text.
                StringBuilder append = sb.append(BaseActivity.decodeText(bytes)).append(' ');
                // myAsset is read once, so the null check and the name lookup use the same object.
                final MyAsset myAsset = cusecActivity.stockData;
                // stockData must be loaded before the info button is tapped. If it is null, an
                // exception is thrown and no dialog is built.
                if (myAsset != null) {
                    // If getStockName returns null, StringBuilder appends the text "null" in its
                    // place.
                    append = append.append(myAsset.getStockName()).append(' ');
                    byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");
                    // The finished text is set in one step after both parts and the name are
                    // appended.
                    textView.setText(append.append(BaseActivity.decodeText(bytes2)).toString());
                    // The start button gets action 7 and the close icon action 8. Both of these
                    // dismiss alertDialog.
                    textView2.setOnClickListener(new CusecClickListener(cusecActivity, 7));
                    // Both new listeners share this activity, so they dismiss whichever dialog
                    // alertDialog holds when clicked.
                    imageView.setOnClickListener(new CusecClickListener(cusecActivity, 8));
                    // create() builds the dialog without showing it, so the window background can
                    // be set before show().
                    AlertDialog a2 = builder.create();
                    // Stored on the activity so that actions 7 and 8 can dismiss this same dialog
                    // instance later.
                    cusecActivity.alertDialog = a2;
                    // getWindow() can be null, so the background is set only when a window exists.
                    Window window = a2.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawableResource(2131034204);
                    }
                    // alertDialog was assigned just above, so this read finds the dialog just
                    // created and shows it.
                    Dialog dialog = cusecActivity.alertDialog;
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
                int i18 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                // If action 6 has never run, alertDialog is null and this click throws instead of
                // dismissing.
                Dialog dialog2 = cusecActivity.alertDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            default:
                // Any action not matched above, including negative values, also lands here.
                int i20 = CusecActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(cusecActivity, "this$0");
                Dialog dialog3 = cusecActivity.alertDialog;
                if (dialog3 != null) {
                    // Dismissing closes the same dialog instance that action 6 stored.
                    dialog3.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
        }
    }

    /**
     * Logs every call, then starts the activity. A null intent is skipped without starting
     * anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            // Case 4 passes the activity itself as context, so starting it needs no
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivity(intent);
        }
    }
}
