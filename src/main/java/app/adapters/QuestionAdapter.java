/*
 * Drives an accordion list of quiz questions in which at most one row, the one at
 * selectedPosition, is expanded. Binding writes the category, a "question n/total" label and the
 * image into both the expanded and the collapsed copies of each view. It then gives the row a
 * nested list of CarouselModel answers and shows either expandLayout or cardView. Each row gets a
 * SelectionClickListener that changes selectedPosition and redraws the whole list.
 */
package app.adapters;

import app.ads.SkillBuilderCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.infomodel.CarouselModel;
import com.bramedor.learntrading.infomodel.QuesListModel;

import java.util.ArrayList;

import app.quiz.QuizClickListener;

public final class QuestionAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList learnList;
    /**
     * Starts at 0 by Java default, so the first question opens expanded; -1, set by
     * SelectionClickListener, means no row is open.
     */
    public int selectedPosition;
    /**
     * Passed to every nested CarouselAdapter; the constructor accepts a SkillBuilderCallback,
     * which therefore has to be a QuizClickListener for this assignment to compile.
     */
    public final QuizClickListener listener;

    public QuestionAdapter(Context context, ArrayList learnList, SkillBuilderCallback listener) {
        super();
        this.context = context;
        this.learnList = learnList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.learnList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object quesModel = this.learnList.get(position);
        // Every element of learnList must be a QuesListModel.
        QuesListModel model = (QuesListModel)quesModel;
        ((QuestionViewHolder)holder).categoryView.setText(model.getCategory());
        ((QuestionViewHolder)holder).categoryAltView.setText(model.getCategory());
        ((QuestionViewHolder)holder).indexView.setText(this.context.getString(R.string.question) + " " + (position + 1) + "/" + this.learnList.size());
        ((QuestionViewHolder)holder).indexAltView.setText(this.context.getString(R.string.question) + " " + (position + 1) + "/" + this.learnList.size());
        com.bumptech.glide.Glide.with(this.context).load(model.getImg()).into(((QuestionViewHolder)holder).imageView);
        com.bumptech.glide.Glide.with(this.context).load(model.getImg()).into(((QuestionViewHolder)holder).imageAltView);

        RecyclerView recyclerView = ((QuestionViewHolder)holder).recyclerView;
        // The nested list gets a new layout manager and adapter on every bind. The question's
        // position is passed along so answer clicks can be tied to this question.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        ArrayList<CarouselModel> myList = model.getMyList();
        QuizClickListener listener  = this.listener;
        recyclerView.setAdapter(new CarouselAdapter(myList, listener,position));
        // Both views are set in each branch because holders are recycled, so a reused row must not
        // keep the state of the row it showed before.
        boolean isOpen = position == this.selectedPosition;
        LinearLayout expandLayout = ((QuestionViewHolder)holder).expandLayout;

        CardView cardView = ((QuestionViewHolder)holder).cardView;
        if (isOpen) {
            expandLayout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.GONE);
        } else {
            expandLayout.setVisibility(View.GONE);
            cardView.setVisibility(View.VISIBLE);
        }

        // The arrow is hidden on the last question only.
        if (position == this.learnList.size() - 1) {
            ((QuestionViewHolder)holder).arrowView.setVisibility(View.GONE);
        } else {
            ((QuestionViewHolder)holder).arrowView.setVisibility(View.VISIBLE);
        }

        // The listener captures isOpen at bind time; this stays correct because each selection
        // change rebinds every row.
        SelectionClickListener newSelectedPosition = new SelectionClickListener(this, isOpen, position);
        ((QuestionViewHolder)holder).itemView.setOnClickListener(newSelectedPosition);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View adapterView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question, parent, false);
        return new QuestionViewHolder(adapterView);
    }
}
