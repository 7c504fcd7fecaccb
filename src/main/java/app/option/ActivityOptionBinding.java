/*
 * Keeps the option screen's root, its two buttons and its action text in final fields for the
 * screen that built it.
 */
package app.option;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of activity_option, built by OptionActivity from the views it has looked up. The
 * last constructor argument is the kind the caller passes (5).
 */
public final class ActivityOptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton optionOneButton;
    public final MaterialButton optionTwoButton;
    public final AppCompatTextView actionText;

    /**
     * kind is accepted but neither stored nor read, so any value gives the same binding.
     */
    public ActivityOptionBinding(LinearLayout root, MaterialButton optionOneButton, MaterialButton optionTwoButton,
            AppCompatTextView actionText, int kind) {
        this.root = root;
        this.optionOneButton = optionOneButton;
        this.optionTwoButton = optionTwoButton;
        this.actionText = actionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
