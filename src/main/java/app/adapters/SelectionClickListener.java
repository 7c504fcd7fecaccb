/*
 * Handles the row click for QuestionAdapter using values captured when the row was bound.
 */
package app.adapters;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final QuestionAdapter owner;
    /**
     * Whether this row was the expanded one when it was bound.
     */
    public final boolean selected;
    public final int position;

    public SelectionClickListener(QuestionAdapter owner, boolean selected, int position) {
        this.owner = owner;
        this.selected = selected;
        this.position = position;
    }

    // Clicking the open item collapses it (-1), otherwise this item becomes the open one.
    @Override
    public final void onClick(View view) {
        QuestionAdapter adapter = this.owner;
        int position = this.selected ? -1 : this.position;
        adapter.selectedPosition = position;
        // A full rebind is needed because the previously open row must collapse and every row
        // needs a listener with a fresh selected flag.
        adapter.notifyDataSetChanged();
    }
}
