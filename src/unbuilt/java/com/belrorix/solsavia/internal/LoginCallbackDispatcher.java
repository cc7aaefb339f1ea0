/*
 * Fans one access-token result out to every LoginStateCallback registered on SnapLoginImpl. It
 * iterates a copied list, so callbacks may register or unregister while they are being notified.
 */
package com.belrorix.solsavia.internal;

import com.belrorix.solsavia.AccessTokenResultCallback;
import com.belrorix.solsavia.LoginStateCallback;
import com.belrorix.solsavia.exceptions.LoginException;

class LoginCallbackDispatcher implements AccessTokenResultCallback {
  public final SnapLoginImpl solsaVia;
  
  public LoginCallbackDispatcher(SnapLoginImpl solsaVia) {
    this.solsaVia = solsaVia;
  }
  
  @Override
  public final void onFailure() {
    // The token failure carries no detail, so every callback receives this same UNKNOWN_ERROR
    // LoginException instance.
    LoginException loginException = new LoginException(LoginException.Code.UNKNOWN_ERROR);
    for (LoginStateCallback callback : this.solsaVia.getLoginStateCallbacks())
      callback.onFailure(loginException); 
  }
  
  @Override
  public final void onSuccess(String accessToken) {
    for (LoginStateCallback callback : this.solsaVia.getLoginStateCallbacks())
      callback.onSuccess(accessToken); 
  }
}
