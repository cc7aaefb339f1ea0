package com.belrorix.solsavia.internal.networking;

import kd.o_2;

import retrofit2.d;

import model.MeResponse;

import com.belrorix.solsavia.internal.GraphQlRequest;

/**
 * Retrofit service; the path is resolved against the host set in LoginComponent.
 */
public interface CanvasApi {
  @o_2("/canvasapi/graphql")
  d<MeResponse> fetchUserData(@kd.a_2 GraphQlRequest request);
}
