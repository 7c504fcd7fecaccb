/*
 * Holds the views of a toolbar layout and exposes each one under several alias fields. The views
 * are either found by id through bind or passed in already found through the public constructor.
 * All aliases are set once in the private constructor, so they always point at the same objects as
 * firstView, secondView and thirdView.
 */
package app.toolbar;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.R;

/**
 * View binding of the toolbar include (toolbar_main): firstView is the title, secondView the back
 * icon, thirdView the action icon. Built with kind 9 it is SkillBuilderActivity's screen binding
 * instead: thirdView is the root, secondView the list and firstView the toolbar's own binding.
 * Other screens read the same three views under other names: titleView/title (firstView),
 * startIcon/backButton (secondView) and endIcon/menuButton (thirdView).
 */
public final class ToolbarBinding implements ViewBinding {
    public final View root;
    public final Object firstView;
    public final Object secondView;
    public final Object thirdView;
    public final Object titleView;
    public final Object title;
    public final Object startIcon;
    public final Object backButton;
    public final Object endIcon;
    public final Object menuButton;

    /**
     * Arguments arrive in the reverse order of the fields, and kind is not read. The first
     * argument becomes the root, so it must be a View or the cast throws ClassCastException.
     */
    public ToolbarBinding(Object thirdView, Object secondView, Object firstView, int kind) {
        this((View) thirdView, firstView, secondView, thirdView);
    }

    private ToolbarBinding(View root, Object firstView, Object secondView, Object thirdView) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.titleView = firstView;
        this.title = firstView;
        this.startIcon = secondView;
        this.backButton = secondView;
        this.endIcon = thirdView;
        this.menuButton = thirdView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The children are looked up in a fixed order, and id always holds the last id tried. The
     * exception therefore names the first missing child: if ivBack is absent, the message carries
     * the resource name of ivBack. The returned binding uses rootView itself as its root.
     */
    public static ToolbarBinding bind(View rootView) {
        int id = R.id.tvToolbarTitle;
        AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.ivBack;
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.ivAction;
                AppCompatImageView action = ViewBindings.findChildViewById(rootView, id);
                if (action != null) {
                    return new ToolbarBinding(rootView, title, back, action);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
