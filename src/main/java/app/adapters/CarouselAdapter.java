/*
 * Binds a list of CarouselModel lessons to one-line rows. onCreateViewHolder inflates a
 * CarouselViewHolder, and onBindViewHolder puts the lesson title in it and sends a tap to
 * QuizClickListener.onLessonClick, with the section position fixed at construction.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quiz.QuizClickListener;

import com.bramedor.learntrading.infomodel.CarouselModel;

import java.util.ArrayList;

/**
 * The lessons of one learn section, nested in QuestionAdapter's open row. A tap hands the lesson and
 * the section's position to the listener.
 */
public final class CarouselAdapter extends RecyclerView.Adapter {
    public final ArrayList<CarouselModel> lessonList;
    public final QuizClickListener listener;
    /**
     * Set once per adapter, so every lesson tapped in this list reports the same section.
     */
    public final int sectionPosition;

    public CarouselAdapter(ArrayList<CarouselModel> lessonList, QuizClickListener listener, int sectionPosition) {
        this.lessonList = lessonList;
        this.listener = listener;
        this.sectionPosition = sectionPosition;
    }

    @Override
    public int getItemCount() {
        return this.lessonList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CarouselModel lesson = this.lessonList.get(position);
        ((CarouselViewHolder) holder).titleView.setText(lesson.getTitle());
        // The lambda captures this bind's lesson, and a recycled row gets a new listener when it
        // is rebound, so a tap reports the lesson the row now shows.
        holder.itemView.setOnClickListener(view -> this.listener.onLessonClick(lesson, this.sectionPosition));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so its layout params apply.
        View lessonView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CarouselViewHolder(lessonView);
    }
}
