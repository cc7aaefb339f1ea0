// Stand-in for the Snapchat login kit's entry interface (the kit itself is not available here).
package com.belrorix.solsavia;

/**
 * Snapchat sign-in: a token grant reported to the login state callbacks, and the signed-in
 * user's data.
 */
public interface SnapLogin {
    void initialize();

    void startTokenGrant();

    void addLoginStateCallback(LoginStateCallback callback);

    void removeLoginStateCallback(LoginStateCallback callback);

    void fetchUserData(UserDataQuery userDataQuery, UserDataResultCallback callback);
}
