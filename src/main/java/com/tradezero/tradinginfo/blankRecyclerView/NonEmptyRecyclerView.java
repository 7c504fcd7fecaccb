/*
 * Switches a separate empty view on and off from the adapter's item count. Both setters, and the
 * observer, end in checkIfEmpty, so the result is the same whichever of adapter and empty view is
 * set first.
 */
package com.tradezero.tradinginfo.blankRecyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.emptyview.EmptyViewObserver;

/**
 * A RecyclerView that shows its empty view while its adapter has no items.
 * The adapter's changes are followed through EmptyViewObserver.
 */
public final class NonEmptyRecyclerView extends RecyclerView {
    private View emptyView;
    private final EmptyViewObserver observer = new EmptyViewObserver(this);

    public NonEmptyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter != null) {
            // The observer makes later data changes count as well as this first check.
            adapter.registerAdapterDataObserver(observer);
        }
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    public void checkIfEmpty() {
        // Nothing happens until both are set; an adapter with 0 items makes the empty view
        // VISIBLE, and one with 1 or more makes it GONE.
        if (emptyView != null && getAdapter() != null) {
            emptyView.setVisibility(getAdapter().getItemCount() == 0 ? VISIBLE : GONE);
        }
    }
}
