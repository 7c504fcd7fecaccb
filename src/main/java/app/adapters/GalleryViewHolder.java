/*
 * Looks up the title, subtitle and image views of an item_gallery row once, when the holder is
 * created, so that binding does not search the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
   public final TextView titleView;
   public final TextView subtitleView;
   public final ImageView imageView;

   public GalleryViewHolder(View view) {
      super(view);
      // Each lookup is cast directly, so the layout must contain these ids with these view types.
      View findViewById = this.itemView.findViewById(R.id.tvTitle);
      this.titleView = (TextView) findViewById;
      View findViewById2 = this.itemView.findViewById(R.id.tvSubtitle);
      this.subtitleView = (TextView) findViewById2;
      View findViewById3 = this.itemView.findViewById(R.id.image);
      this.imageView = (ImageView) findViewById3;
   }
}
