// Stand-in for the Snapchat login kit's login state callback.
package com.belrorix.solsavia;

import com.belrorix.solsavia.exceptions.LoginException;

public interface LoginStateCallback {
    void onStart();

    void onSuccess(String accessToken);

    void onFailure(LoginException exception);

    void onLogout();
}
