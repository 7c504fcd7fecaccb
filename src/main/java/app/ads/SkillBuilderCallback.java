package app.ads;

import app.quiz.QuizClickListener;

import com.bramedor.learntrading.screen.SkillBuilderActivity;

/**
 * Holds the activity so quiz click callbacks can reach it.
 */
public final class SkillBuilderCallback implements QuizClickListener {

    public final SkillBuilderActivity activity;

    public SkillBuilderCallback(SkillBuilderActivity activity) {
        this.activity = activity;
    }

}
