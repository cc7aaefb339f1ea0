/*
 * Gson wrapper for the "me" JSON object, read back through getMe.
 */
package model;

public class MeData {
    @com.google.gson.annotations.SerializedName("me")
    private UserData me;

    public final UserData getMe() {
        return this.me;
    }
}
