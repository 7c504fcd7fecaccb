package transform;

import android.view.View;

/** Setup of the Up and Down views of MasterActivity. */
public final class ViewTransformer {
    /**
     * start gives each view the click listener that places the prediction. The setup steps before
     * it leave the views as they are.
     */
    public static final class Builder {
        public final View[] views;

        public Builder(View[] views) {
            this.views = views;
        }

        public void prepare() {
        }

        public void configure() {
        }

        public void build() {
        }

        public void start(View.OnClickListener listener) {
            for (View view : views) {
                view.setOnClickListener(listener);
            }
        }
    }
}
