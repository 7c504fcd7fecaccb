/*
 * Holds the trade-history screen's views in final fields set once by the constructor, including a
 * nested ToolbarBinding for the toolbar part of the layout.
 */
package app.history;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tradezero.tradinginfo.blankRecyclerView.NonEmptyRecyclerView;

import app.toolbar.ToolbarBinding;

/**
 * View binding of activity_trade_history, built by TradeHistoryActivity from the views it has
 * looked up.
 */
public final class TradeHistoryBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout emptyView;
    public final LinearLayout payOptionContainer;
    public final TextView balanceText;
    public final SwipeRefreshLayout refreshLayout;
    public final NonEmptyRecyclerView historyList;
    public final ToolbarBinding toolbar;
    public final TextView totalText;

    /**
     * No argument is checked; the caller must pass views that exist in the layout.
     */
    public TradeHistoryBinding(LinearLayout root, LinearLayout emptyView, LinearLayout payOptionContainer,
            TextView balanceText, SwipeRefreshLayout refreshLayout, NonEmptyRecyclerView historyList,
            ToolbarBinding toolbar, TextView totalText) {
        this.root = root;
        this.emptyView = emptyView;
        this.payOptionContainer = payOptionContainer;
        this.balanceText = balanceText;
        this.refreshLayout = refreshLayout;
        this.historyList = historyList;
        this.toolbar = toolbar;
        this.totalText = totalText;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
