/*
 * Turns a lesson tap on the skill-builder screen into a launch of the lesson detail screen,
 * passing the lesson serialized by Gson and a one-based section number.
 */
package app.ads;

import android.content.Intent;

import app.quiz.QuizClickListener;

import com.bramedor.learntrading.infomodel.CarouselModel;
import com.bramedor.learntrading.screen.EducationInfoActivity;
import com.bramedor.learntrading.screen.SkillBuilderActivity;
import com.google.gson.Gson;

public final class SkillBuilderCallback implements QuizClickListener {

    public final SkillBuilderActivity activity;

    public SkillBuilderCallback(SkillBuilderActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the lesson in EducationInfoActivity: the lesson as JSON under "subInfo", and the
     * section's number (1 to 13) under "title".
     */
    @Override
    public final void onLessonClick(CarouselModel lesson, int sectionPosition) {
        Intent intent = new Intent(this.activity, EducationInfoActivity.class);
        // A new Gson instance is built per click; the receiver has to parse this JSON back into
        // the same model type.
        intent.putExtra("subInfo", new Gson().toJson(lesson));
        // The int overload is used, so the receiver must read this extra as an int; position 0
        // becomes 1 and position 12 becomes 13.
        intent.putExtra("title", sectionPosition + 1);
        this.activity.startActivity(intent);
    }
}
