// Stand-in for the Snapchat login kit's user data callback.
package com.belrorix.solsavia;

import com.belrorix.solsavia.exceptions.UserDataException;

import model.MeResponse;

public interface UserDataResultCallback {
    void onSuccess(MeResponse userData);

    void onFailure(UserDataException exception);
}
