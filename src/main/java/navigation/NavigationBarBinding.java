package navigation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The four views of the toolbar include as AssetViewActivity binds them by hand: first the exit
 * icon, second the back icon, third the action icon and fourth the title. kind is the number the
 * caller passes with them.
 */
public final class NavigationBarBinding {
    public final AppCompatImageView first;
    public final AppCompatImageView second;
    public final AppCompatImageView third;
    public final AppCompatTextView fourth;

    public NavigationBarBinding(AppCompatImageView first, AppCompatImageView second, AppCompatImageView third, AppCompatTextView fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
