// Stand-in for Google Sign-In's GoogleSignInAccount. The sign-in stand-in gives no account, so
// none is ever made.
package com.google.android.gms.auth.api.signin;

/**
 * Holds only the ID token, while the library's account also gives the email, name and id.
 */
public class GoogleSignInAccount {
    private final String idToken;

    private GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
