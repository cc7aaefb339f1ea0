package model;

/**
 * The signed-in Snapchat user as the user-data query returns it: the app keys the account on
 * externalId.
 */
public class UserData {
    @com.google.gson.annotations.SerializedName("externalId")
    private String externalId;
    @com.google.gson.annotations.SerializedName("displayName")
    private String displayName;
    @com.google.gson.annotations.SerializedName("bitmoji")
    private AvatarInfo bitmoji;

    public final String getExternalId() {
        return this.externalId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final AvatarInfo getBitmoji() {
        return this.bitmoji;
    }
}
