// Plain stand-in for a Firebase Auth (token refresh holder) internal, under the invented name that the merged dispatchers use; no library logic.
package token;

import auth.TokenRefreshScheduler;

public class TokenHolder {
    public TokenRefreshScheduler refresher;
}
