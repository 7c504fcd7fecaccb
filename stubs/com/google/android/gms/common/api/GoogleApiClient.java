// Stand-in for play-services-base's GoogleApiClient: a client for the APIs it was built with.
// com.google.android.gms:play-services-base is served, but the real client takes only APIs that
// their own libraries build (here Google Sign-In's Auth.GOOGLE_SIGN_IN_API) and connects through
// Google Play services, which this host does not have. Google Sign-In, a sign-in service, stays a
// stand-in (see Auth), and so does the client it is built into, with Api and PendingResult.
// Connecting never fails here, so the connection-failed listener is never called.
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    private final Context context;

    GoogleApiClient(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Both arguments are ignored; the library ties connecting to the activity's lifecycle.
         */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            return this;
        }

        /**
         * Drops the API and its options, so the client keeps only the context.
         */
        public <O> Builder addApi(Api<O> api, O options) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(context);
        }
    }
}
