// Stand-in for Firebase Authentication's FirebaseAuthException: a refused sign-up or sign-in, with
// the library's message.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * There is no error code, unlike the library's getErrorCode.
     */
    public FirebaseAuthException(String detailMessage) {
        super(detailMessage);
    }
}
