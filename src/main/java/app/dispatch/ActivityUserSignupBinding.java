/*
 * Binds the sign-up layout. inflate builds the view tree and bind looks up six child views by id,
 * returning a binding only when all of them are present. The id variable always tracks the view
 * being searched for, so a missing view produces an exception that names its resource. The
 * constructor is private, so inflate and bind are the only ways to get an instance.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.R;
import com.google.android.material.button.MaterialButton;

/** View binding of activity_user_signup (UserSignupActivity). */
public final class ActivityUserSignupBinding implements ViewBinding {
    public final LinearLayout root;
    public final AppCompatImageView ivBack;
    public final AppCompatEditText etUsername;
    public final AppCompatEditText etEmail;
    public final AppCompatEditText etPassword;
    public final MaterialButton btnLogin;
    public final AppCompatTextView tvLink;

    private ActivityUserSignupBinding(LinearLayout root, AppCompatImageView ivBack, AppCompatEditText etUsername,
            AppCompatEditText etEmail, AppCompatEditText etPassword, MaterialButton btnLogin, AppCompatTextView tvLink) {
        this.root = root;
        this.ivBack = ivBack;
        this.etUsername = etUsername;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.btnLogin = btnLogin;
        this.tvLink = tvLink;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityUserSignupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must set the returned root
        // as content or add it to a container itself.
        return bind(inflater.inflate(R.layout.activity_user_signup, null, false));
    }

    public static ActivityUserSignupBinding bind(View rootView) {
        // Each lookup runs only if the previous view was found, and id is reassigned before each
        // one. On failure it therefore holds the first missing id: if etEmail is absent, id is
        // R.id.etEmail and the later lookups are skipped.
        int id = R.id.ivBack;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.etUsername;
            AppCompatEditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername != null) {
                id = R.id.etEmail;
                AppCompatEditText etEmail = ViewBindings.findChildViewById(rootView, id);
                if (etEmail != null) {
                    id = R.id.etPassword;
                    AppCompatEditText etPassword = ViewBindings.findChildViewById(rootView, id);
                    if (etPassword != null) {
                        id = R.id.btnLogin;
                        MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
                        if (btnLogin != null) {
                            id = R.id.tvLink;
                            AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
                            if (tvLink != null) {
                                // The root is cast to LinearLayout, so a layout whose top view is
                                // of another type throws ClassCastException here.
                                return new ActivityUserSignupBinding((LinearLayout) rootView, ivBack, etUsername,
                                        etEmail, etPassword, btnLogin, tvLink);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message joins the fixed text with the full
        // resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
