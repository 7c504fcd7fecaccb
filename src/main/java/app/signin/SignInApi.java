/*
 * Builds the sign-in API descriptor once, when the class loads, pairing a new client key with a
 * default builder under the name SignIn.API.
 */
package app.signin;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.i;

public abstract class SignInApi {
    public static final SignInClientBuilder defaultOptions;
    public static final i signInApi;

    static {
        h clientKey = new h();
        // Builder kind 0 supplies the default options that the API descriptor is built with.
        defaultOptions = new SignInClientBuilder(0);
        new Scope("profile");
        new Scope("email");
        signInApi = new i("SignIn.API", defaultOptions, clientKey);
    }
}
