/*
 * Starts an asynchronous user data fetch. It notes the start time, counts the attempt and posts
 * the query with no variables to CanvasApi. The outcome is left to UserDataCallback, which uses
 * the start time for its success timer.
 */
package com.belrorix.solsavia.internal.networking;

import com.belrorix.solsavia.UserDataResultCallback;

import com.belrorix.solsavia.internal.GraphQlRequest;
import com.belrorix.solsavia.internal.LoginMetrics;

public class UserDataClient {
  public final CanvasApi api;
  
  public final LoginMetrics metrics;
  
  public UserDataClient(CanvasApi api, LoginMetrics metrics) {
    this.api = api;
    this.metrics = metrics;
  }
  
  public final void fetchUserData(String query, UserDataResultCallback callback) {
    long startTimeMillis = System.currentTimeMillis();
    this.metrics.logEvent("fetchUserDataFromCanvasApi");
    GraphQlRequest request = new GraphQlRequest(query, null);
    // enqueue returns at once, and the UserDataCallback runs later, when the call finishes.
    this.api.fetchUserData(request).enqueue(new UserDataCallback(this, startTimeMillis, callback));
  }
}
