// Stand-in for Google Sign-In's GoogleSignIn (com.google.android.gms:play-services-auth). No Google
// account is ever signed in here, so the result of a sign-in is always a failed Task: without
// result data an internal error, otherwise sign-in cancelled (12501).
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        return Tasks.forException(new ApiException(data == null ? Status.RESULT_INTERNAL_ERROR : new Status(12501)));
    }
}
