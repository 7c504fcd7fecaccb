/*
 * Dispatches clicks on the trade history screen. Action 0 runs the activity's back handling and
 * any other id calls its onActionClick, so a new button needs its own case placed before default.
 */
package app.ads;

import android.view.View;

import com.bramedor.learntrading.screen.TradeHistoryActivity;
import kotlin.jvm.internal.Intrinsics;

// Click handler for TradeHistoryActivity; the action id selects which button was pressed.
public final class TradeHistoryClickListener implements View.OnClickListener {

    public final TradeHistoryActivity activity;
    /**
     * Set once at construction, so a given listener instance always takes the same branch.
     */
    public final int action;

    public TradeHistoryClickListener(TradeHistoryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final TradeHistoryActivity tradeHistoryActivity = activity;
        switch (this.action) {
            case 0: {
                int i = TradeHistoryActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(tradeHistoryActivity, "this$0");
                // Goes through onBackPressed, so any back handling the activity overrides also
                // runs for this button.
                tradeHistoryActivity.onBackPressed();
                break;
            }
            default:{
                int i = TradeHistoryActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(tradeHistoryActivity, "this$0");
                tradeHistoryActivity.onActionClick();
                break;
            }
        }
    }

}
