/*
 * Gson model holding the avatarID and twoDAvatarUrl JSON fields, with no accessors.
 */
package model;

public class AvatarInfo {
    @com.google.gson.annotations.SerializedName("avatarID")
    private String avatarId;
    @com.google.gson.annotations.SerializedName("twoDAvatarUrl")
    private String avatarUrl;
}
