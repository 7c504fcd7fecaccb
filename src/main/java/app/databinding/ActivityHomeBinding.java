/*
 * Holds the views of the home screen in final fields, so callers can reach them without looking
 * them up again. Each field is set once in the constructor and never changes. getRoot hands back
 * the LinearLayoutCompat passed as the first argument, which is what the ViewBinding contract
 * exposes as the layout's top view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_home, built by HomeActivity from the views it has looked up. */
public final class ActivityHomeBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final ImageView ivAnimated;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivButton;
    public final ImageView ivAction;
    public final LinearLayout llButton;
    public final LinearLayoutCompat llTopbar;
    public final RecyclerView rvList;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Nothing is checked here, so each argument must already be the view the caller looked up. A
     * null only surfaces later, when some code touches that field.
     */
    public ActivityHomeBinding(LinearLayoutCompat root, ImageView ivAnimated, AppCompatEditText etSearch,
            AppCompatImageView ivButton, ImageView ivAction, LinearLayout llButton, LinearLayoutCompat llTopbar,
            RecyclerView rvList, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.ivAnimated = ivAnimated;
        this.etSearch = etSearch;
        this.ivButton = ivButton;
        this.ivAction = ivAction;
        this.llButton = llButton;
        this.llTopbar = llTopbar;
        this.rvList = rvList;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
