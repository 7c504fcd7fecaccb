/*
 * Holds the views of one native ad row. Its fields are mutable and the constructor leaves them all
 * null. StockAdapter.onCreateViewHolder fills them after inflating the ad layout, and they are
 * read when an ad is bound or clicked.
 */
package app.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
   public Button ctaButton;
   public View containerView;
   public TextView titleView;
   public TextView bodyView;
   public ImageView iconView;
   public NativeAdLayout nativeAdLayout;
   public LinearLayout adContainer;
   /**
    * Assigned only at bind time when a FAN banner is requested, so it stays null for other ad
    * types.
    */
   public NativeBannerAd nativeBannerAd;

   public NativeAdViewHolder(View view) {
      super(view);
   }
}
