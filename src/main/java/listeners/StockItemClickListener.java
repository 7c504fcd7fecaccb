/*
 * Forwards a row tap to the adapter's listener, with the row position fixed when this object was
 * made.
 */
package listeners;

import android.view.View;

import app.adapters.StockAdapter;

/**
 * A tapped asset row: hands the position captured at bind time to the adapter's listener.
 */
public final class StockItemClickListener implements View.OnClickListener {
    public final int position;
    public final StockAdapter adapter;

    public StockItemClickListener(int position, StockAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // A row that has moved since binding reports its old position until it is bound again.
        this.adapter.listener.onStockClick(this.position);
    }
}
