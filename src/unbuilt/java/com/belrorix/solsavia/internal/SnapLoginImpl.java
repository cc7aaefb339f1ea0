/*
 * Implements the login API by listening to the corekit LoginStateController and relaying its
 * start, success, failure and logout events to the LoginStateCallbacks the app registers. The
 * callbacks are the keys of a WeakHashMap, so registering one does not keep it reachable, and
 * every relay iterates a copied list. Events only arrive after initialize() has attached this
 * object as a listener. On success a cached access token is delivered directly; otherwise a
 * refresh is started, and its outcome reaches the callbacks through AccessTokenCallback and
 * LoginCallbackDispatcher.
 */
package com.belrorix.solsavia.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.LoginStateController;
import com.belrorix.corekit.models.SnapKitFeatureOptions;
import com.belrorix.corekit.networking.AuthTokenManager;
import com.belrorix.solsavia.LoginFeatureOptions;
import com.belrorix.solsavia.LoginStateCallback;
import com.belrorix.solsavia.SnapLogin;
import com.belrorix.solsavia.UserDataQuery;
import com.belrorix.solsavia.UserDataResultCallback;
import com.belrorix.solsavia.exceptions.LoginException;
import com.belrorix.solsavia.internal.networking.UserDataClient;
import com.belrorix.solsavia.internal.ui.LoginUiController;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SnapLoginImpl implements SnapLogin, LoginStateController.OnLoginStateChangedListener, LoginStateController.OnLoginStartListener {
  public final LoginStateController controller;
  
  public final WeakHashMap<LoginStateCallback, Void> loginStateCallbacks;
  
  public final AuthTokenManager networking;
  
  public final UserDataClient userDataClient;
  
  public SnapLoginImpl(@NonNull Context context, @NonNull UserDataClient userDataClient, @NonNull AuthTokenManager authTokenManager, @NonNull LoginStateController controller, @NonNull LoginUiController loginUiController, @NonNull WeakHashMap<LoginStateCallback, Void> loginStateCallbacks, @NonNull LoginParams loginParams) {
    this.userDataClient = userDataClient;
    this.networking = authTokenManager;
    this.controller = controller;
    this.loginStateCallbacks = loginStateCallbacks;
  }
  
  @Override
  public final void initialize() {
    this.controller.addOnLoginStateChangedListener(this);
    this.controller.addOnLoginStartListener(this);
    LoginFeatureOptions loginFeatureOptions = new LoginFeatureOptions();
    SnapKitFeatureOptions snapKitFeatureOptions = new SnapKitFeatureOptions();
    // The options object is handed to the token manager with profile linking switched off.
    snapKitFeatureOptions.profileLinkEnabled = false;
    this.networking.setFeatureOptions(snapKitFeatureOptions);
  }
  
  @Override
  public final void addLoginStateCallback(LoginStateCallback callback) {
    // The map serves as a weak set: the value is always null, and adding the same callback twice
    // leaves a single entry.
    this.loginStateCallbacks.put(callback, null);
  }
  
  @Override
  public final void fetchUserData(UserDataQuery userDataQuery, UserDataResultCallback callback) {
    // Only the query string of the UserDataQuery is sent. The result arrives later on the given
    // callback, not through this method's return.
    this.userDataClient.fetchUserData(userDataQuery.query, callback);
  }
  
  @Override
  public final void onLoginSucceeded() {
    LoginCallbackDispatcher loginCallbackDispatcher = new LoginCallbackDispatcher(this);
    // A non-null cached token is delivered synchronously. A null token starts an asynchronous
    // refresh, and if that refresh fails the callbacks receive UNKNOWN_ERROR.
    String accessToken = this.networking.getAccessToken();
    if (accessToken != null) {
      loginCallbackDispatcher.onSuccess(accessToken);
    } else {
      this.networking.refreshAccessToken(new AccessTokenCallback(this, loginCallbackDispatcher));
    } 
  }
  
  @Override
  public final void onLoginFailed() {
    LoginException loginException = new LoginException(LoginException.Code.AUTHORIZATION_FAILURE);
    for (LoginStateCallback callback : getLoginStateCallbacks())
      callback.onFailure(loginException); 
  }
  
  @Override
  public final void onLoginStart() {
    for (LoginStateCallback callback : getLoginStateCallbacks())
      callback.onStart(); 
  }
  
  public final ArrayList<LoginStateCallback> getLoginStateCallbacks() {
    // Copying the keys gives a stable snapshot, so a callback that adds or removes callbacks
    // during notification does not disturb the loop. Entries the garbage collector has already
    // cleared are simply absent.
    return new ArrayList<LoginStateCallback>(this.loginStateCallbacks.keySet());
  }
  
  @Override
  public final void onLogout() {
    for (LoginStateCallback callback : getLoginStateCallbacks())
      callback.onLogout(); 
  }
  
  @Override
  public final void removeLoginStateCallback(LoginStateCallback callback) {
    this.loginStateCallbacks.remove(callback);
  }
}
