// Plain stand-in for a Google Play services sign-in (Api.AbstractClientBuilder) internal, under the invented name that the merged dispatchers use; no library logic.
package app.signin;

public class SignInClientBuilder {
    public final int kind;

    public SignInClientBuilder(int kind) { this.kind = kind; }
}
