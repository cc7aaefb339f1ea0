package model;

/**
 * The key twoDAvatarUrl differs from the field name; keep the annotation when renaming.
 */
public class AvatarInfo {
    @r7.b("avatarID")
    private String avatarId;
    @r7.b("twoDAvatarUrl")
    private String avatarUrl;
}
