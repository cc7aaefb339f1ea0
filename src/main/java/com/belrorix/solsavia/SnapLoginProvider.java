// Stand-in for the Snapchat login kit's provider. There is no Snapchat app to grant a token on
// this host, so a grant reports a failure and user data is refused as unauthorized.
package com.belrorix.solsavia;

import android.content.Context;

import com.belrorix.solsavia.exceptions.LoginException;
import com.belrorix.solsavia.exceptions.UserDataException;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class SnapLoginProvider {
    private static SnapLogin instance;

    private SnapLoginProvider() {
    }

    /**
     * Lazily creates and initializes one shared instance on the first call. It is synchronized so
     * concurrent first calls cannot create two. The context argument is never read.
     */
    public static synchronized SnapLogin get(Context context) {
        if (instance == null) {
            instance = new Unavailable();
            instance.initialize();
        }
        return instance;
    }

    private static final class Unavailable implements SnapLogin {
        /**
         * Weak keys let a callback that nothing else references drop out without
         * removeLoginStateCallback. The values are unused.
         */
        private final WeakHashMap<LoginStateCallback, Void> callbacks = new WeakHashMap<>();

        @Override
        public void initialize() {
        }

        @Override
        public void startTokenGrant() {
            // Iterates over a copy, so a callback that adds or removes callbacks during onStart or
            // onFailure cannot change the map mid-loop. Each callback gets onStart, then onFailure
            // with UNKNOWN_ERROR.
            for (LoginStateCallback callback : new ArrayList<>(callbacks.keySet())) {
                callback.onStart();
                callback.onFailure(new LoginException(LoginException.Code.UNKNOWN_ERROR));
            }
        }

        @Override
        public void addLoginStateCallback(LoginStateCallback callback) {
            callbacks.put(callback, null);
        }

        @Override
        public void removeLoginStateCallback(LoginStateCallback callback) {
            callbacks.remove(callback);
        }

        @Override
        public void fetchUserData(UserDataQuery userDataQuery, UserDataResultCallback callback) {
            // Fails immediately on the calling thread, and the query is never read.
            callback.onFailure(new UserDataException(UserDataException.Code.UNAUTHORIZED_ACCESS_ERROR));
        }
    }
}
