// Stand-in for Firebase Authentication's GoogleAuthProvider: a credential from a Google sign-in.
package com.google.firebase.auth;

public class GoogleAuthProvider {

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        // Keeps one token, the ID token first, while the library's credential keeps both.
        return new AuthCredential(idToken != null ? idToken : accessToken);
    }
}
