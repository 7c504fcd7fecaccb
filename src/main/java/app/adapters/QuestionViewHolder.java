/*
 * Caches the views of an item_question row. The category, index and image views exist twice, under
 * plain ids and "_alt" ids. QuestionAdapter writes the same data into both sets, so the text shows
 * whichever of expandLayout or cardView is visible.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {
   public final RecyclerView recyclerView;
   public final LinearLayout expandLayout;
   public final CardView cardView;
   public final TextView categoryView;
   public final TextView categoryAltView;
   public final TextView indexView;
   public final TextView indexAltView;
   public final ImageView imageView;
   public final ImageView imageAltView;
   public final ImageView arrowView;

   public QuestionViewHolder(View view) {
      super(view);
      // The nested answer list; its adapter and layout manager are set by QuestionAdapter on each
      // bind.
      View findViewById = this.itemView.findViewById(R.id.rcItemList);
      this.recyclerView = (RecyclerView) findViewById;
      View findViewById2 = this.itemView.findViewById(R.id.expandlayout);
      this.expandLayout = (LinearLayout) findViewById2;
      View findViewById3 = this.itemView.findViewById(R.id.cardview);
      this.cardView = (CardView) findViewById3;
      // Category title and its "_alt" twin, both given model.getCategory().
      this.categoryView = (TextView) this.itemView.findViewById(R.id.tvTitle);
      this.categoryAltView = (TextView) this.itemView.findViewById(R.id.tvTitle_alt);
      // The ids "desc" and "desc_alt" hold the question index label, not a description.
      this.indexView = (TextView) this.itemView.findViewById(R.id.desc);
      this.indexAltView = (TextView) this.itemView.findViewById(R.id.desc_alt);
      this.imageView = (ImageView) this.itemView.findViewById(R.id.img);
      this.imageAltView = (ImageView) this.itemView.findViewById(R.id.img_alt);
      // Hidden on the last row.
      this.arrowView = (ImageView) this.itemView.findViewById(R.id.arrow);
   }
}
