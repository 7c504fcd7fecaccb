/*
 * Shows a list of GalleryView items, one row per element, using the item_gallery layout.
 * onCreateViewHolder inflates a row and wraps it in a GalleryViewHolder, and onBindViewHolder
 * copies the title and subtitle into it and starts an image load for that row through Glide. The
 * adapter keeps the list it was given, so later changes to that list show only after a notify
 * call.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.infomodel.GalleryView;

import java.util.ArrayList;

public final class GalleryAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final ArrayList dataList;

   public GalleryAdapter(Context context, ArrayList dataList) {
      this.context = context;
      this.dataList = dataList;
   }

   @Override
   public int getItemCount() {
      return this.dataList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every element of dataList must be a GalleryView, or this cast throws.
      Object get = this.dataList.get(position);
      GalleryView galleryView = (GalleryView)get;
      ((GalleryViewHolder)holder).titleView.setText(galleryView.getTitle());
      ((GalleryViewHolder)holder).subtitleView.setText(galleryView.getSubtitle());
      // Glide loads asynchronously and is scoped to the adapter's context, which passes the image
      // to the row when it arrives.
      com.bumptech.glide.Glide.with(this.context).load(galleryView.getImg()).into(((GalleryViewHolder)holder).imageView);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches the row itself.
      View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
      return new GalleryViewHolder(adapterView);
   }
}
