/*
 * Routes every control of the Lumius screen through one class: each instance stores the screen and
 * an action number, and onClick switches on that number to change the trade duration, start a
 * prediction, navigate, or show and close the help dialog. Duration presses change shared fields
 * on the screen, and setDuration turns the seconds into tradeDuration only while no trade is
 * running.
 */
package trade;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.ads.BaseActivity;
import app.dispatch.TaskRunnable;

import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.myAssets.LumiusActivity;
import com.bramedor.learntrading.screen.UserProfileActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * One click handler for the controls of the Lumius screen; the action given at construction picks
 * the branch: 0 back, 1 and 2 step the duration, 3 opens the profile, 4 places an Up or Down
 * trade, 5 shows the help dialog, and any other value closes that dialog.
 */
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final LumiusActivity activity;

    public ClickListener(LumiusActivity lumiusActivity, int action) {
        this.action = action;
        this.activity = lumiusActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LumiusActivity activity = this.activity;
        switch (this.action) {
            case 0:
                LumiusActivity.goBack(activity);
                return;
            // Adds 15 seconds, capped at 60. While a trade runs only durationSeconds changes;
            // tradeDuration and the label follow on the next press made while idle.
            case 1:
                // Example: 45 becomes 60; 60 becomes 75 and is capped back to 60.
                activity.durationSeconds += 15;
                if (activity.durationSeconds >= 60) {
                    activity.durationSeconds = 60;
                }
                if (!activity.isTrading) {
                    setDuration(activity);
                }
                return;
            // Takes 15 seconds off, with a floor of 15.
            case 2:
                // Example: 30 becomes 15; 15 becomes 0 and is lifted back to 15.
                activity.durationSeconds -= 15;
                if (activity.durationSeconds <= 15) {
                    activity.durationSeconds = 15;
                }
                if (!activity.isTrading) {
                    setDuration(activity);
                }
                return;
            case 3:
                TaskRunnable.startActivityLogged(activity, new Intent(activity, UserProfileActivity.class));
                return;
            // The Up (2131296677) and Down (2131296660) views share this action; any other view
            // does nothing. The press is counted before the trade starts, directly or after the
            // interstitial.
            case 4: {
                int id = view.getId();
                if (id == 2131296677) {
                    activity.tradeType = 1;
                } else if (id == 2131296660) {
                    activity.tradeType = 2;
                } else {
                    return;
                }
                // The press is counted and written before the trade starts, so it counts even if
                // the trade never finishes.
                activity.totalPredictions++;
                activity.prefsEditor.putInt("totPrediction", activity.totalPredictions);
                activity.prefsEditor.apply();
                // The same price step the ticker runs for kind 20, taken once more at the moment
                // of the press.
                activity.generateNextPrice();
                // perValue holds the direction text for the history row that TradeTimer writes
                // when the trade ends.
                activity.perValue = id == 2131296677 ? "Up" : "Down";
                AdsPref adsPref = activity.adsPref;
                // When the dashboard ad status equals the ON constant, starting the trade is left
                // to the interstitial path; any other status, null included, starts the trade at
                // once.
                if (Intrinsics.areEqual(adsPref.getDashboardAdTypeStatus(), Constant.Companion.getAD_STATUS_ON())) {
                    activity.showInterstitialAd();
                } else {
                    activity.startTrade();
                }
                return;
            }
            // The help dialog names the asset between the two fixed parts of its message. Its OK
            // text and close icon both close it.
            case 5: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = LayoutInflater.from(activity).inflate(2131492919, null);
                builder.setView(dialogView);
                View closeImage = dialogView.findViewById(2131296603);
                TextView messageText = (TextView) dialogView.findViewById(2131297034);
                View okText = dialogView.findViewById(2131296418);
                byte[] bytes = "Q2xpY2sgb24gdGhlIFVwIG9yIERvd24gYnV0dG9uIHRvIHByZWRpY3QgdGhlIHByaWNlIG9m".getBytes(Charsets.UTF_8);
                byte[] bytes2 = "d2hpY2ggcHJpY2UgaXMgZ29pbmcgdXAgb3IgZG93biBvZiBzZWxlY3RlZCB0aW1lIGR1cmF0aW9uLiBJZiB5b3VyIHByZWRpY3Rpb24gaXMgY29ycmVjdCB0aGVuIHlvdSB3aWxsIGdldCArJDAuNTAgb3RoZXJ3aXNlIGN1dCB0aGUgLSQwLjI1IGZyb20geW91ciBjdXJyZW50IHdhbGxldCBiYWxhbmNlLg==".getBytes(Charsets.UTF_8);
                // The message is the first decoded part, a space, the asset name, a space and the
                // second decoded part.
                messageText.setText(BaseActivity.decode(bytes) + ' ' + activity.stockData.getStockName() + ' ' + BaseActivity.decode(bytes2));
                // Action 6 falls to the default branch, which dismisses resultDialog.
                okText.setOnClickListener(new ClickListener(activity, 6));
                closeImage.setOnClickListener(new ClickListener(activity, 6));
                AlertDialog dialog = builder.create();
                // resultDialog is stored before showing, so the default branch dismisses this same
                // dialog.
                activity.resultDialog = dialog;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(2131034204);
                }
                dialog.show();
                return;
            }
            default:
                // Any action outside 0 to 5 lands here; resultDialog must already be set, which
                // case 5 does.
                activity.resultDialog.dismiss();
        }
    }

    /** Only the four 15-second steps map to a trade length. */
    private static void setDuration(LumiusActivity activity) {
        // Example: 30 gives tradeDuration 30000; a value off the 15-second steps leaves
        // tradeDuration as it was, and the label is refreshed either way.
        int seconds = activity.durationSeconds;
        if (seconds == 15 || seconds == 30 || seconds == 45 || seconds == 60) {
            activity.tradeDuration = seconds * 1000L;
        }
        activity.updateDurationText();
    }
}
