package model;

public class MeData {
    @r7.b("me")
    private UserData me;

    /**
     * Returns null when no me value was set.
     */
    public final UserData getMe() {
        return this.me;
    }
}
