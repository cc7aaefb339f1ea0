/*
 * Adapts a corekit token-refresh result to an AccessTokenResultCallback. A refreshed token is
 * handed straight through. A refresh error is translated into an AccessTokenException code, and
 * the wrapped callback is told that the refresh failed.
 */
package com.belrorix.solsavia.internal;

import com.belrorix.corekit.networking.RefreshAccessTokenCallback;
import com.belrorix.corekit.networking.RefreshAccessTokenError;
import com.belrorix.solsavia.AccessTokenResultCallback;
import com.belrorix.solsavia.exceptions.AccessTokenException;

class AccessTokenCallback implements RefreshAccessTokenCallback {
  public final AccessTokenResultCallback callback;
  
  public AccessTokenCallback(SnapLoginImpl solsaVia, AccessTokenResultCallback callback) {
    this.callback = callback;
  }
  
  @Override
  public final void onSuccess(String accessToken) {
    this.callback.onSuccess(accessToken);
  }
  
  @Override
  public final void onFailure(RefreshAccessTokenError error) {
    AccessTokenException.Code code;
    // Each named RefreshAccessTokenError maps to the code with the same name. Any other enum value
    // lands in the default branch and yields UNKNOWN_ERROR.
    switch (error) {
      default:
        code = AccessTokenException.Code.UNKNOWN_ERROR;
        break;
      case REVOKED_SESSION:
        code = AccessTokenException.Code.REVOKED_SESSION;
        break;
      case BUSY:
        code = AccessTokenException.Code.BUSY;
        break;
      case NO_REFRESH_TOKEN:
        code = AccessTokenException.Code.NO_REFRESH_TOKEN;
        break;
      case NETWORK_ERROR:
        code = AccessTokenException.Code.NETWORK_ERROR;
        break;
    } 
    // The exception is built but the callback only receives a bare failure signal.
    AccessTokenException accessTokenException = new AccessTokenException(code);
    this.callback.onFailure();
  }
}
