/*
 * Lists StockTrade records, one row_item_trade row per trade, with a date header shown only where
 * the date changes from the row above. Binding copies the trade's fields into the row and colours
 * the profit/loss text red if it contains a minus sign, green otherwise. When IS_PAY_OPTION is 0,
 * the amount is replaced by a "Target Hit" or "Target Missed" label that keeps that colour.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.infomodel.StockTrade;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class TradeAdapter extends RecyclerView.Adapter {
   public final Context context;
   public final ArrayList tradeList;

   public TradeAdapter(Context context, ArrayList dataList) {
      this.context = context;
      this.tradeList = dataList;
   }

   @Override
   public int getItemCount() {
      return this.tradeList.size();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Every element of tradeList must be a StockTrade.
      TradeViewHolder tradeViewHolder = (TradeViewHolder)holder;
      Object get = this.tradeList.get(position);
      StockTrade stockTrade = (StockTrade)get;
      tradeViewHolder.stockNameView.setText(stockTrade.getStockName());
      // Prices and profit/loss are shown exactly as the model's strings or numbers print, with no
      // formatting.
      tradeViewHolder.openPriceView.setText("$" + stockTrade.getOpenPrice());
      tradeViewHolder.closePriceView.setText("$" + stockTrade.getClosPrice());
      tradeViewHolder.quantityView.setText(stockTrade.getQuantity() + "x");
      tradeViewHolder.profitLossView.setText(stockTrade.getProfitLoss() + "$");
      tradeViewHolder.typeView.setText(stockTrade.getType());
      tradeViewHolder.durationView.setText(stockTrade.getDuration());
      tradeViewHolder.timeView.setText(stockTrade.getTime());
      tradeViewHolder.dateView.setText(stockTrade.getDate());
      // The date header is shown only on the first trade of each day.
      if (position == 0) {
         tradeViewHolder.dateView.setVisibility(View.VISIBLE);
      } else {
         // This relies on trades being ordered so that equal dates are adjacent; dates A, A, B
         // show headers at positions 0 and 2 only. getDate must not be null here.
         if (!stockTrade.getDate().equals(((StockTrade)this.tradeList.get(position - 1)).getDate())) {
            tradeViewHolder.dateView.setVisibility(View.VISIBLE);
         } else {
            tradeViewHolder.dateView.setVisibility(View.GONE);
         }
      }

      int profitColor = this.context.getResources().getColor(R.color.green);
      int lossColor = this.context.getResources().getColor(R.color.red);
      // The sign is found by text: "-12.5" turns red, "12.5" green.
      if (StringsKt.contains(stockTrade.getProfitLoss(), "-", false)) {
         tradeViewHolder.profitLossView.setTextColor(lossColor);
      } else {
         tradeViewHolder.profitLossView.setTextColor(profitColor);
      }

      // Only the text is replaced; the colour chosen above is kept.
      if (Config.Companion.getIS_PAY_OPTION() == 0) {
         if (StringsKt.contains(stockTrade.getProfitLoss(), "-", false)) {
            tradeViewHolder.profitLossView.setText("Target Missed");
         } else {
            tradeViewHolder.profitLossView.setText("Target Hit");
         }
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_trade, parent, false);
      return new TradeViewHolder(adapterView);
   }
}
