// Stand-in for the Rong Cloud IM SDK's IRongCoreCallback: the core client's result callbacks.
package io.rong.imlib;

import io.rong.imlib.model.Message;

import java.util.List;

public interface IRongCoreCallback {
    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode e);
    }

    abstract class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(RongIMClient.ConnectionErrorCode e);

        public abstract void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status);
    }

    abstract class IGetMessageCallbackEx {
        public abstract void onComplete(List<Message> messages, long syncTimestamp, boolean hasMoreMsg, IRongCoreEnum.CoreErrorCode code);

        public abstract void onFail(IRongCoreEnum.CoreErrorCode code);
    }
}
