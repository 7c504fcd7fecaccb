/*
 * Groups the toolbar's three icons and its title so a screen can pass them around as one value.
 */
package navigation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The four views of the toolbar include as AssetViewActivity binds them by hand: the exit icon
 * (ivExit), the back icon (ivBack), the action icon (ivAction) and the title (tvToolbarTitle).
 * kind is the number the caller passes with them.
 */
public final class NavigationBarBinding {
    public final AppCompatImageView exitIcon;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView title;

    /**
     * Views are stored as given with no null check, so a view missing from the layout shows up
     * only when its field is used.
     */
    public NavigationBarBinding(AppCompatImageView exitIcon, AppCompatImageView backIcon, AppCompatImageView actionIcon, AppCompatTextView title, int kind) {
        this.exitIcon = exitIcon;
        this.backIcon = backIcon;
        this.actionIcon = actionIcon;
        this.title = title;
    }
}
