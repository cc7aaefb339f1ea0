/*
 * Gson response envelope with a typed "data" payload and an "errors" list. Only data has a getter.
 */
package model;

import java.util.List;

public class ApiResponse<T1, T2> {
    @com.google.gson.annotations.SerializedName("data")
    private T1 data;
    @com.google.gson.annotations.SerializedName("errors")
    private List<T2> errors;

    public final T1 getData() {
        return this.data;
    }
}
