// Stand-in for the Rong Cloud IM SDK's NavigationClient: remembers the app key and token that a navigation request was for.
package io.rong.imlib.navigation;

public class NavigationClient {
    private String appKey;
    private String token;

    /** Records the app key and token of the last navigation request; the stand-in has no navigation server. */
    public static void b(NavigationClient client, String appKey, String token) {
        client.appKey = appKey;
        client.token = token;
    }
}
