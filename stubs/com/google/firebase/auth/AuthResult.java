package com.google.firebase.auth;

/**
 * Stand-in for Firebase Authentication's AuthResult: the user that a sign-in signed in.
 */
public interface AuthResult {
    FirebaseUser getUser();
}
