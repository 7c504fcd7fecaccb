/*
 * Handles clicks on BivesticActivity's controls through one listener class. The action value fixed
 * at construction picks a branch that dismisses a dialog, asks for an in-app review, goes back,
 * moves the prediction timer in 15-second steps, opens the profile screen, starts an Up or Down
 * prediction, or builds the info dialog. Each branch works directly on fields of the shared
 * activity, and the listener keeps no state beyond those two values. The info-dialog branch stores
 * its dialog in secondaryDialog and wires its buttons to new listeners with actions 8 and 0, both
 * of which later dismiss that same dialog.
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
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.BivesticActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import app.ads.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.nio.charset.Charset;

/** Click handler for BivesticActivity; the action value selects which control this instance serves. */
public final class BivesticClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each select their own branch in onClick, while 8 and any other value fall to
     * the default branch that dismisses secondaryDialog.
     */
    public final int action;
    /**
     * The activity each branch reads and changes; every effect of a click lands on this object.
     */
    public final BivesticActivity activity;

    /**
     * Nothing is validated here; both values are used only when a click arrives.
     */
    public BivesticClickListener(BivesticActivity bivesticActivity, int action) {
        this.action = action;
        this.activity = bivesticActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BivesticActivity bivesticActivity = this.activity;
        switch (this.action) {
            case 0: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                // Within this listener only action 7 assigns secondaryDialog, so closing while it
                // is still null throws the uninitialized-property exception instead of doing
                // nothing.
                AppCompatDialog dialog = bivesticActivity.secondaryDialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            // dialogInfo is dismissed before the review request, so a missing dialog throws before
            // any request is made.
            case 1: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                AppCompatDialog dialog = bivesticActivity.dialogInfo;
                if (dialog != null) {
                    dialog.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
                // Null here fails at the not-null check, not inside the call. The returned task
                // gets BivesticReviewListener, which acts only if the task succeeds.
                ReviewManager reviewManager = bivesticActivity.themeConfig;
                Intrinsics.checkNotNull(reviewManager);
                Task reviewRequest = reviewManager.requestReviewFlow();
                Intrinsics.checkNotNullExpressionValue(reviewRequest, "requestReviewFlow(...)");
                reviewRequest.addOnCompleteListener(new BivesticReviewListener(bivesticActivity));
                return;
            }
            case 2:
                // This branch skips the not-null parameter check the other branches make, so a
                // null activity surfaces here as a plain NullPointerException.
                bivesticActivity.callSuperBackPressed();
                return;
            case 3: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                int previousSeconds = bivesticActivity.seconds;
                // Raises the value by 15 and caps it at 60: 45 becomes 60, and 60 would become 75
                // before the cap brings it back to 60.
                int raisedSeconds = previousSeconds + 15;
                bivesticActivity.seconds = raisedSeconds;
                if (raisedSeconds >= 60) {
                    bivesticActivity.seconds = 60;
                }
                // While the timer runs, only seconds changes; intervalMillis and the timer text
                // are left as they are.
                if (!bivesticActivity.timerRunning) {
                    int currentSeconds = bivesticActivity.seconds;
                    // Only the four multiples of 15 map to an interval; a value such as 20, which
                    // becomes 35, matches none and leaves intervalMillis unchanged, though the
                    // text is still refreshed.
                    if (currentSeconds == 15) {
                        bivesticActivity.intervalMillis = 15000L;
                    } else if (currentSeconds == 30) {
                        bivesticActivity.intervalMillis = 30000L;
                    } else if (currentSeconds == 45) {
                        bivesticActivity.intervalMillis = 45000L;
                    } else if (currentSeconds == 60) {
                        bivesticActivity.intervalMillis = 60000L;
                    }
                    bivesticActivity.setDefaultTimerText();
                    return;
                }
                return;
            }
            case 4: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                // Lowers the value by 15 with a floor of 15: 30 becomes 15, and 15 would become 0
                // before the floor restores 15. Because the check uses <=, landing exactly on 15
                // rewrites the same value.
                int loweredSeconds = bivesticActivity.seconds - 15;
                bivesticActivity.seconds = loweredSeconds;
                if (loweredSeconds <= 15) {
                    bivesticActivity.seconds = 15;
                }
                // Uses the same interval mapping as action 3 and applies it only when the timer is
                // stopped.
                if (!bivesticActivity.timerRunning) {
                    int currentSeconds = bivesticActivity.seconds;
                    if (currentSeconds == 15) {
                        bivesticActivity.intervalMillis = 15000L;
                    } else if (currentSeconds == 30) {
                        bivesticActivity.intervalMillis = 30000L;
                    } else if (currentSeconds == 45) {
                        bivesticActivity.intervalMillis = 45000L;
                    } else if (currentSeconds == 60) {
                        bivesticActivity.intervalMillis = 60000L;
                    }
                    bivesticActivity.setDefaultTimerText();
                    return;
                }
                return;
            }
            case 5: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                // The intent is built fresh, so it is never null and the helper always starts the
                // profile screen.
                startActivityWithLog(bivesticActivity, new Intent(bivesticActivity, UserProfileActivity.class));
                return;
            }
            case 6: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                // Both prediction buttons share action 6, so the clicked view's id decides the
                // direction; any other id returns without changing anything.
                int id = view.getId();
                // The Up button means mode 1 ("Up") and the Down button mode 2 ("Down"). Both count one
                // prediction before anything else runs.
                if (id == R.id.btn_green_up) {
                    bivesticActivity.mode = 1;
                    bivesticActivity.totalPredictions++;
                    // The editor is checked twice, and a missing editor throws after
                    // totalPredictions was already raised, leaving the in-memory count one ahead
                    // of what is stored.
                    SharedPreferences.Editor editor = bivesticActivity.prefsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("totPrediction", bivesticActivity.totalPredictions);
                    SharedPreferences.Editor applyEditor = bivesticActivity.prefsEditor;
                    if (applyEditor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the click does not wait on storage.
                    applyEditor.apply();
                    // tickPrice runs before modeText is set, so anything tickPrice reads from
                    // modeText still sees the previous direction.
                    bivesticActivity.tickPrice();
                    bivesticActivity.modeText = "Up";
                    AdsPref adsPref = bivesticActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    // With dashboard ads switched on, the branch calls showInterstitialAd in place
                    // of startPrediction and does not call startPrediction itself on that path.
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        bivesticActivity.showInterstitialAd();
                        return;
                    } else {
                        bivesticActivity.startPrediction();
                        return;
                    }
                }
                // Mirrors the Up branch step for step; only the mode value and the text differ.
                if (id == R.id.btn_red_down) {
                    bivesticActivity.mode = 2;
                    bivesticActivity.totalPredictions++;
                    SharedPreferences.Editor editor = bivesticActivity.prefsEditor;
                    if (editor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    editor.putInt("totPrediction", bivesticActivity.totalPredictions);
                    SharedPreferences.Editor applyEditor = bivesticActivity.prefsEditor;
                    if (applyEditor == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editor");
                        throw null;
                    }
                    applyEditor.apply();
                    bivesticActivity.tickPrice();
                    bivesticActivity.modeText = "Down";
                    AdsPref adsPref = bivesticActivity.adsPref;
                    Intrinsics.checkNotNull(adsPref);
                    if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                        bivesticActivity.showInterstitialAd();
                        return;
                    } else {
                        bivesticActivity.startPrediction();
                        return;
                    }
                }
                return;
            }
            case 7: {
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(bivesticActivity);
                // Inflated with a null parent, so the layout's root attributes are not resolved
                // against any container.
                View dialogView = LayoutInflater.from(bivesticActivity).inflate(R.layout.sparrow_info_dialog, null);
                builder.setView(dialogView);
                ImageView closeButton = (ImageView) dialogView.findViewById(R.id.ivClose);
                TextView contentText = (TextView) dialogView.findViewById(R.id.tvContent1);
                TextView gotItButton = (TextView) dialogView.findViewById(R.id.gotit);
                // The message is assembled as the decoded prefix, a space, the asset's stock name,
                // a space and the decoded suffix.
                StringBuilder message = new StringBuilder();
                Charset charset = Charsets.UTF_8;
                byte[] prefixBytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(prefixBytes, "getBytes(...)");
                message.append(BaseActivity.decode(prefixBytes));
                message.append(' ');
                MyAsset myAsset = bivesticActivity.stockData;
                // stockData must be set before the info button is used; otherwise this throws
                // after the builder and view exist but before any dialog is shown.
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                message.append(myAsset.getStockName());
                message.append(' ');
                byte[] suffixBytes = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(suffixBytes, "getBytes(...)");
                message.append(BaseActivity.decode(suffixBytes));
                contentText.setText(message.toString());
                // Both buttons end by dismissing secondaryDialog: action 8 reaches the default
                // branch, and action 0 has its own identical branch.
                gotItButton.setOnClickListener(new BivesticClickListener(bivesticActivity, 8));
                closeButton.setOnClickListener(new BivesticClickListener(bivesticActivity, 0));
                AlertDialog dialog = builder.create();
                // Stored on the activity because the two button listeners read secondaryDialog at
                // click time, so they close this dialog rather than one built by an earlier press.
                bivesticActivity.secondaryDialog = dialog;
                Window window = dialog.getWindow();
                // getWindow may return null, in which case the styled background is skipped but
                // the dialog is still shown.
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.custom_dialog_background);
                }
                AppCompatDialog storedDialog = bivesticActivity.secondaryDialog;
                if (storedDialog != null) {
                    storedDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            default: {
                // Reached by action 8 and by any value not handled above.
                int initialIndex = BivesticActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(bivesticActivity, "this$0");
                AppCompatDialog dialog = bivesticActivity.secondaryDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
                dialog.dismiss();
                return;
            }
        }
    }

    // Logs the call for SafeDK, then starts the activity unless the intent is null.
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
