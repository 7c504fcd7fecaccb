/*
 * Reports a failed Google API client connection for the login screen by writing its error message
 * to the debug log under the activity's logTag. It shows nothing to the user and does not retry.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.bramedor.learntrading.screen.UserLoginActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UserLoginConnectionListener implements GoogleApiClient.OnConnectionFailedListener {

    public final UserLoginActivity activity;

    public UserLoginConnectionListener(UserLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        int i = UserLoginActivity.DEFAULT_VALUE;
        UserLoginActivity userLoginActivity = activity;
        Intrinsics.checkNotNullParameter(userLoginActivity, "this$0");
        Intrinsics.checkNotNullParameter(connectionResult, "connectionResult");
        // getErrorMessage can return null, which string concatenation prints as "null".
        Log.d(userLoginActivity.logTag, "onConnectionFailed: " + connectionResult.getErrorMessage());
    }

}
