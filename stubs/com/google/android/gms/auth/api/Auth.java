// Stand-in for Google Sign-In's Auth entry points (com.google.android.gms:play-services-auth). That
// library is served, but it signs in through Google Play services, which this host does not have,
// so the sign-in service stays a stand-in. The sign-in intent asks for Google's sign-in screen, which this
// host does not have, so no account ever comes back (see GoogleSignIn); signing out has no account
// to clear and succeeds.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class Auth {
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>();

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(client.getContext().getPackageName());
        }

        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            // This result is empty; the library's PendingResult delivers a Status through await or
            // a result callback.
            return new PendingResult<Status>() {
            };
        }
    };
}
