/*
 * Holds the single TextView of an android.R.layout.simple_list_item_1 row, looked up once through
 * android.R.id.text1, so CarouselAdapter can set a title without a lookup on each bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One lesson row: the platform's one-line list item, showing the lesson's title.
 */
public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;

    public CarouselViewHolder(View view) {
        super(view);
        this.titleView = (TextView) this.itemView.findViewById(android.R.id.text1);
    }
}
