/*
 * Caches the views of one row_item_stock row and keeps a reference to the StockAdapter that
 * created it. StockAdapter.onBindViewHolder fills the name, company, price, profit and loss text,
 * and loads the logo with Glide using the owner's context.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;

public final class StockViewHolder extends RecyclerView.ViewHolder {
   /**
    * Supplies the context for Glide logo loads during binding.
    */
   public final StockAdapter owner;
   public final TextView nameView;
   public final ImageView logoView;
   public final TextView profitView;
   public final TextView lossView;
   public final TextView priceView;
   public final TextView companyView;

   public StockViewHolder(StockAdapter owner, View view) {
      super(view);
      this.owner = owner;
      // Each lookup is cast without a check, so row_item_stock must contain all six ids with these
      // view types.
      View findViewById = this.itemView.findViewById(R.id.txtStockName);
      this.nameView = (TextView) findViewById;
      View findViewById2 = this.itemView.findViewById(R.id.logo);
      this.logoView = (ImageView) findViewById2;
      View findViewById3 = this.itemView.findViewById(R.id.txtPro);
      this.profitView = (TextView) findViewById3;
      View findViewById4 = this.itemView.findViewById(R.id.txtLoss);
      this.lossView = (TextView) findViewById4;
      View findViewById5 = this.itemView.findViewById(R.id.txtPrice);
      this.priceView = (TextView) findViewById5;
      View findViewById6 = this.itemView.findViewById(R.id.txtCompanyName);
      this.companyView = (TextView) findViewById6;
   }
}
