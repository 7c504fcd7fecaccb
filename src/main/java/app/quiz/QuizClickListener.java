/*
 * Contract a lesson list uses to report the tapped lesson and its section.
 */
package app.quiz;

import com.bramedor.learntrading.infomodel.CarouselModel;

/**
 * Told by a learn section's lesson list which lesson was tapped, and in which section.
 */
public interface QuizClickListener {
    void onLessonClick(CarouselModel lesson, int sectionPosition);
}
