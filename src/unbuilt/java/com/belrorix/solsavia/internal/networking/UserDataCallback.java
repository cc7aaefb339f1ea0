/*
 * Turns the Retrofit outcome of one user data fetch into a UserDataResultCallback result. A
 * success records a timer metric, while transport errors and HTTP status codes are translated into
 * UserDataException codes.
 */
package com.belrorix.solsavia.internal.networking;

import com.belrorix.corekit.metrics.OpMetricFactory;
import com.belrorix.solsavia.UserDataResultCallback;
import com.belrorix.solsavia.exceptions.UserDataException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import model.MeResponse;

import com.belrorix.solsavia.internal.LoginMetrics;

/**
 * Handles the outcome of one user data fetch: onFailure is the failure path and onResponse is the response path.
 * Both log a failure event when they fail.
 */
class UserDataCallback implements Callback<MeResponse> {
  public final UserDataResultCallback callback;
  
  public final UserDataClient client;
  
  public final long startTimeMillis;
  
  public UserDataCallback(UserDataClient client, long startTimeMillis, UserDataResultCallback callback) {
    this.client = client;
    this.startTimeMillis = startTimeMillis;
    this.callback = callback;
  }
  
  @Override
  public final void onFailure(Call<MeResponse> call, Throwable throwable) {
    UserDataException.Code code = UserDataException.Code.UNKNOWN_ERROR;
    // The extras text records the throwable's message and whether the throwable is an IOException,
    // e.g. "timeout (isNetworkError: true)". A null message appears as "null".
    code.extras = throwable.getMessage() + " (isNetworkError: " + (throwable instanceof IOException) + ")";
    this.client.metrics.logEvent("fetchUserDataFailureFromCanvasApi");
    UserDataException userDataException = new UserDataException(code);
    this.callback.onFailure(userDataException);
  }
  
  @Override
  public final void onResponse(Call<MeResponse> call, Response<MeResponse> response) {
    MeResponse meResponse = response.body();
    // A null body counts as a failure even when response.isSuccessful() holds.
    if (response.isSuccessful() && meResponse != null) {
      LoginMetrics loginMetrics = this.client.metrics;
      // The timer spans, in wall-clock milliseconds, from the moment UserDataClient started the
      // request to the arrival of this response.
      long durationMillis = System.currentTimeMillis() - this.startTimeMillis;
      // Locking the LoginMetrics instance puts this push under the same monitor as its
      // synchronized logEvent.
      synchronized (loginMetrics) {
        loginMetrics.metrics.push(OpMetricFactory.createTimer(durationMillis, LoginMetrics.version + ":login:fetchUserDataFromCanvasApi"));
      } 
      this.callback.onSuccess(meResponse);
    } else {
      int responseCode = response.code();
      UserDataException.Code code = UserDataException.Code.UNKNOWN_ERROR;
      // Status mapping: 401 and 422 get their own codes, and any 5xx such as 503 becomes
      // INTERNAL_SERVER_ERROR. Anything else, including 404 or a 200 without a body, stays
      // UNKNOWN_ERROR.
      if (responseCode == 401) {
        code = UserDataException.Code.UNAUTHORIZED_ACCESS_ERROR;
      } else if (responseCode == 422) {
        code = UserDataException.Code.QUERY_VALIDATION_ERROR;
      } else if (responseCode >= 500 && responseCode <= 599) {
        code = UserDataException.Code.INTERNAL_SERVER_ERROR;
      } 
      // The status code is attached as extras, e.g. "httpResponseCode=503".
      code.extras = "httpResponseCode=" + responseCode;
      this.client.metrics.logEvent("fetchUserDataFailureFromCanvasApi");
      UserDataException userDataException = new UserDataException(code);
      this.callback.onFailure(userDataException);
    } 
  }
}
