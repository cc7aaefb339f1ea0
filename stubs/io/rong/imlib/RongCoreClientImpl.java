// Stand-in for the Rong Cloud IM SDK's RongCoreClientImpl: runs a connect with a ConnectOption.
package io.rong.imlib;

import io.rong.imlib.model.ConnectOption;

public class RongCoreClientImpl {
    /** Connects with the option's token and reports to the core connect callback. */
    public static void a(RongCoreClientImpl client, ConnectOption option, boolean reconnect, int timeLimit,
                         IRongCoreCallback.ConnectCallback callback) {
        RongIMClient.getInstance().connect(option.getToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                if (callback != null) callback.onError(errorCode);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                if (callback != null) callback.onDatabaseOpened(code);
            }
        });
    }
}
