/*
 * Retrofit service that POSTs a GraphQlRequest as the body to the GraphQL path and has the
 * converter parse the reply into MeResponse.
 */
package com.belrorix.solsavia.internal.networking;

import retrofit2.http.POST;

import retrofit2.Call;

import model.MeResponse;

import com.belrorix.solsavia.internal.GraphQlRequest;

public interface CanvasApi {
  @POST("/canvasapi/graphql")
  Call<MeResponse> fetchUserData(@retrofit2.http.Body GraphQlRequest request);
}
