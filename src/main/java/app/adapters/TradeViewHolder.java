/*
 * Caches the nine TextViews of a row_item_trade row so that TradeAdapter can bind each trade
 * without searching the view tree again.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;

public final class TradeViewHolder extends RecyclerView.ViewHolder {
   public final TextView stockNameView;
   public final TextView profitLossView;
   public final TextView openPriceView;
   public final TextView closePriceView;
   public final TextView typeView;
   public final TextView quantityView;
   public final TextView timeView;
   public final TextView durationView;
   public final TextView dateView;

   public TradeViewHolder(View view) {
      super(view);
      // Each lookup is cast without a check, so the layout must contain every id below as a
      // TextView.
      View findViewById = this.itemView.findViewById(R.id.txtName);
      this.stockNameView = (TextView)findViewById;
      // Holds the profit/loss amount, or the target label when IS_PAY_OPTION is 0.
      View profitLossView = this.itemView.findViewById(R.id.txtProLoss);
      this.profitLossView = (TextView)profitLossView;
      View openPriceView = this.itemView.findViewById(R.id.txtOpenPrice);
      this.openPriceView = (TextView)openPriceView;
      View closePriceView = this.itemView.findViewById(R.id.txtClosePrice);
      this.closePriceView = (TextView)closePriceView;
      View typeView = this.itemView.findViewById(R.id.txtType);
      this.typeView = (TextView)typeView;
      View quantityView = this.itemView.findViewById(R.id.txtQuantity);
      this.quantityView = (TextView)quantityView;
      View timeView = this.itemView.findViewById(R.id.txtTime);
      this.timeView = (TextView)timeView;
      View durationView = this.itemView.findViewById(R.id.txtDuration);
      this.durationView = (TextView)durationView;
      // Its visibility is switched per row by TradeAdapter to act as a date group header.
      View dateView = this.itemView.findViewById(R.id.txtDate);
      this.dateView = (TextView)dateView;
   }
}
