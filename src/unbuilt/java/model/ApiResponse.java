package model;

import java.util.List;

public class ApiResponse<T1, T2> {
    @com.google.gson.annotations.SerializedName("data")
    private T1 data;
    @com.google.gson.annotations.SerializedName("errors")
    private List<T2> errors;

    /**
     * Returns data as Object, not T1, so callers must cast to the expected type.
     */
    public final Object getData() {
        return this.data;
    }
}
