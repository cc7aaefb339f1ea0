/*
 * Request body for a GraphQL POST. Gson writes the two fields under the keys "query" and
 * "variables". Variables may be null, and UserDataClient always passes null.
 */
package com.belrorix.solsavia.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Map;

public class GraphQlRequest implements Serializable {
  @com.google.gson.annotations.SerializedName("query")
  private final String query;
  
  @com.google.gson.annotations.SerializedName("variables")
  private final Map<String, Object> variables;
  
  public GraphQlRequest(@NonNull String query, @Nullable Map<String, Object> variables) {
    this.query = query;
    this.variables = variables;
  }
}
