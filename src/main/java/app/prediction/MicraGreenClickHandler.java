/*
 * Handles the clicks of MicraGreenActivity's prediction screen, and each instance performs the one
 * action picked by the mode it was built with. onClick reads and changes the activity's public
 * fields directly: the countdown seconds and interval, the prediction counter saved through
 * SharedPreferences, the direction label and two dialog fields. Mode 5 builds the info dialog and
 * gives its two buttons new instances with modes 6 and 7, which dismiss that same dialog field, so
 * mode 5 must run before either of them. A prediction in mode 4 shows an interstitial ad or starts
 * tracking at once, depending on the stored ad status.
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

import app.ads.BaseActivity;
import kotlin.text.Charsets;
import com.google.android.play.core.review.ReviewManager;

import com.google.android.gms.tasks.Task;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.infomodel.MyAsset;
import com.bramedor.learntrading.myAssets.MicraGreenActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MicraGreenClickHandler implements View.OnClickListener {
    // Selects which click action of the screen this listener performs.
    public final int mode;
    /**
     * Every branch reads and writes this activity's fields, so the listener only works once the
     * activity has set up the fields its branch uses.
     */
    public final MicraGreenActivity activity;

    /**
     * Neither argument is checked here; each branch instead calls Kotlin's checkNotNullParameter
     * on the activity, which throws if it is null.
     */
    public MicraGreenClickHandler(MicraGreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 7 each have their own branch. Any other value falls to the default branch,
        // which closes dialogInfo and asks for a review.
        switch (mode) {
            case 0: {
                this.activity.handleBackPressed();
                break;
            }
            case 1: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 1 adds 15 seconds and caps the result at 60, so 45 becomes 60 and 60
                // becomes 75, which is then clamped back to 60.
                activity.secondsRemaining += 15;
                if (activity.secondsRemaining >= 60) {
                    activity.secondsRemaining = 60;
                }
                // While tracking runs, secondsRemaining still changes, but the interval and the
                // label are left alone until tracking stops.
                if (!activity.isTracking) {
                    // Only the exact values 15, 30, 45 and 60 map to an interval of that many
                    // thousand milliseconds; any other value, such as 50, leaves intervalMillis as
                    // it was while the label is still refreshed.
                    if (activity.secondsRemaining == 15) {
                        activity.intervalMillis = 15000;
                    } else if (activity.secondsRemaining == 30) {
                        activity.intervalMillis = 30000;
                    } else if (activity.secondsRemaining == 45) {
                        activity.intervalMillis = 45000;
                    } else if (activity.secondsRemaining == 60) {
                        activity.intervalMillis = 60000;
                    }
                    activity.updateSecondsLabel();
                }
                break;
            }
            case 2: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 2 takes away 15 seconds with a floor of 15, so 30 becomes 15 and 15 becomes
                // 0, which is then raised back to 15.
                activity.secondsRemaining -= 15;
                if (activity.secondsRemaining <= 15) {
                    activity.secondsRemaining = 15;
                }
                if (!activity.isTracking) {
                    if (activity.secondsRemaining == 15) {
                        activity.intervalMillis = 15000;
                    } else if (activity.secondsRemaining == 30) {
                        activity.intervalMillis = 30000;
                    } else if (activity.secondsRemaining == 45) {
                        activity.intervalMillis = 45000;
                    } else if (activity.secondsRemaining == 60) {
                        activity.intervalMillis = 60000;
                    }
                    activity.updateSecondsLabel();
                }
                break;
            }
            case 3: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 3 opens the profile screen; the intent is built here, so the null check in
                // startActivitySafely never stops it.
                Intent i = new Intent(activity, UserProfileActivity.class);
                startActivitySafely(activity, i);
                break;
            }
            case 4: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The clicked view's id picks the direction: one id means Down and sets
                // activity.mode to 2, the other means Up and sets it to 1; any other id does
                // nothing.
                switch (view.getId()) {
                    case 2131296660: {
                        activity.mode = 2;
                        // The counter goes up in memory first and is then written under
                        // totPrediction; if editor was never set, the Kotlin helper throws before
                        // anything is written.
                        activity.totalPredictions++;
                        SharedPreferences.Editor editor = activity.editor;
                        if (editor == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor.putInt("totPrediction", activity.totalPredictions);
                        SharedPreferences.Editor editor2 = activity.editor;
                        if (editor2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        // apply writes the preference asynchronously, so the in-memory
                        // totalPredictions is the value to read right after this call.
                        editor2.apply();
                        // The price is updated before the direction label is set and before
                        // tracking or the ad can begin.
                        activity.updatePrice();
                        activity.textThree = "Down";
                        AdsPref adsPref = activity.adsPref;
                        // adsPref must be set or checkNotNull throws; areEqual also treats a null
                        // status as not equal, so any status other than AD_STATUS_ON starts
                        // tracking straight away.
                        Intrinsics.checkNotNull(adsPref);
                        if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            activity.showInterstitialAd();
                        } else {
                            activity.startTracking();
                        }
                        break;
                    }
                    case 2131296677: {
                        // Same steps as the Down branch, apart from activity.mode 1 and the label
                        // Up.
                        activity.mode = 1;
                        activity.totalPredictions++;
                        SharedPreferences.Editor editor3 = activity.editor;
                        if (editor3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor3.putInt("totPrediction", activity.totalPredictions);
                        SharedPreferences.Editor editor4 = activity.editor;
                        if (editor4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("editor");
                            throw null;
                        }
                        editor4.apply();
                        activity.updatePrice();
                        activity.textThree = "Up";
                        AdsPref adsPref2 = activity.adsPref;
                        Intrinsics.checkNotNull(adsPref2);
                        if (Intrinsics.areEqual(adsPref2.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                            activity.showInterstitialAd();
                        } else {
                            activity.startTracking();
                        }
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            case 5: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Mode 5 builds the info dialog from the info_dialog layout and looks up its close
                // button, text view and okay button.
                AlertDialog.Builder builder =
                        new AlertDialog.Builder(activity);
                View inflate =
                        LayoutInflater.from(activity).inflate(R.layout.info_dialog, null);
                builder.setView(inflate);
                ImageView close = (ImageView) inflate.findViewById(R.id.close);
                TextView info = (TextView) inflate.findViewById(R.id.info);
                TextView okay = (TextView) inflate.findViewById(R.id.okay);
                StringBuilder sb = new StringBuilder();

                // The message is made of two encoded fragments, each decoded by
                // BaseActivity.decodeBytes, with the asset's stock name set between them and
                // joined by single spaces.
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                StringBuilder rr = sb.append(BaseActivity.decodeBytes(bytes)).append(' ');
                MyAsset myAsset = activity.stockData;
                // stockData must already be loaded, or the dialog is never built and the Kotlin
                // helper throws.
                if (myAsset == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stockData");
                    throw null;
                }
                StringBuilder append = rr.append(myAsset.getStockName()).append(' ');
                byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes2, "getBytes(...)");

                info.setText(append.append(BaseActivity.decodeBytes(bytes2)).toString());

                // Both buttons get new listeners, modes 6 and 7, and both dismiss activity.dialog,
                // the field assigned just below.
                okay.setOnClickListener(new MicraGreenClickHandler(activity, 6));
                close.setOnClickListener(new MicraGreenClickHandler(activity, 7));
                // Each run of mode 5 replaces activity.dialog with a new dialog, so the buttons
                // always close the most recent one.
                activity.dialog = builder.create();
                Window window = activity.dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                Dialog dialog = activity.dialog;
                // create returns the dialog just built, so show runs; the throwing branch is
                // reached only if the field is null.
                if (dialog != null) {
                    dialog.show();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            case 6: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Mode 6 dismisses the info dialog; it throws if it runs while activity.dialog is
                // still null, for example before mode 5 has ever run.
                AppCompatDialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            case 7: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Mode 7 does the same as mode 6, so the close button and the okay button behave
                // alike.
                AppCompatDialog dialog = activity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("infoDataDialog");
                    throw null;
                }
            }
            // Closes dialogInfo, which is a separate field from the mode 5 dialog, then requests
            // the review flow. MicraGreenReviewListener launches it if the request succeeds.
            // chartService must be set, or checkNotNull throws.
            default: {
                int initialValue = MicraGreenActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                AppCompatDialog dialog = activity.dialogInfo;
                if (dialog != null) {
                    dialog.dismiss();

                    ReviewManager manager = activity.chartService;
                    Intrinsics.checkNotNull(manager);
                    Task flow = manager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(flow, "requestReviewFlow(...)");
                    // The listener receives the activity so it can launch the review flow from it
                    // once the request completes.
                    flow.addOnCompleteListener(new MicraGreenReviewListener(activity));

                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogInfo");
                    throw null;
                }
            }
        }
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void startActivitySafely(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when no activity is
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        // context is not checked, so a null context throws a NullPointerException here.
        context.startActivity(intent);
    }

}
