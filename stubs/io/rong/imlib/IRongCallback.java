// Stand-in for the Rong Cloud IM SDK's IRongCallback: send callbacks, including media sends with an app uploader.
package io.rong.imlib;

import android.net.Uri;

import io.rong.imlib.model.Message;

public interface IRongCallback {
    interface ISendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, RongIMClient.ErrorCode errorCode);
    }

    abstract class ISendMediaMessageCallbackWithUploader {
        public abstract void onAttached(Message message, MediaMessageUploader uploader);

        public abstract void onProgress(Message message, int progress);

        public abstract void onSuccess(Message message);

        public abstract void onError(Message message, RongIMClient.ErrorCode errorCode);

        public abstract void onCanceled(Message message);
    }

    /** Handed to the app's uploader; the app reports the upload's end through it and the send then completes. */
    class MediaMessageUploader {
        private final Message message;
        private final ISendMediaMessageCallbackWithUploader callback;
        private boolean done;

        public MediaMessageUploader(Message message, ISendMediaMessageCallbackWithUploader callback) {
            this.message = message;
            this.callback = callback;
        }

        public void success(Uri uri) {
            if (done) return;
            done = true;
            RongIMClient.getInstance().completeMediaSend(message, uri, callback);
        }

        public void error() {
            if (done) return;
            done = true;
            RongIMClient.getInstance().failSend(message);
            callback.onError(message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL);
        }
    }
}
