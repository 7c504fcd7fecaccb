/*
 * Forwards the adapter's full-change, insert and remove notifications to the held
 * NonEmptyRecyclerView, which re-runs checkIfEmpty on each. Item-range change and move
 * notifications are not overridden, so they trigger no check.
 */
package app.emptyview;

import androidx.recyclerview.widget.RecyclerView;

import com.tradezero.tradinginfo.blankRecyclerView.NonEmptyRecyclerView;

public final class EmptyViewObserver extends RecyclerView.AdapterDataObserver {
    public final NonEmptyRecyclerView recyclerView;

    public EmptyViewObserver(NonEmptyRecyclerView recyclerview) {
        recyclerView = recyclerview;
    }

    @Override
    public final void onChanged() {
        recyclerView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeRemoved(int startPosition, int itemCount) {
        recyclerView.checkIfEmpty();
    }

    @Override
    public final void onItemRangeInserted(int startPosition, int itemCount) {
        recyclerView.checkIfEmpty();
    }
}
