package com.pelbemex.module.chat.im

import com.blankj.utilcode.util.Utils
import com.pelbemex.base.utils.aws.AwsUploader
import com.luck.picture.lib.entity.LocalMedia
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class MediaSendCallback(val media: LocalMedia) : IRongCallback.ISendMediaMessageCallbackWithUploader() {
    /**
     * Once the SDK attaches the message, the file is uploaded here. The uploader is then told of
     * success with the remote URI, or of an error.
     */
    override fun onAttached(message: Message?, uploader: IRongCallback.MediaMessageUploader?) {
        AwsUploader.instance
            .uploadFile(
                9,
                media,
                Utils.getApp(), // not the top screen: that is the picker, which closes at once, and the upload outlives it
                onError = UploadCallback(uploader, 0),
                onSuccess = UploadCallback(uploader, 1)
            )
    }

    /**
     * Send failures, cancels and progress are not surfaced from this callback.
     */
    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
        // no-op
    }

    override fun onCanceled(message: Message?) {
        // no-op
    }

    override fun onSuccess(message: Message?) {
        // no-op
    }

    override fun onProgress(message: Message?, progress: Int) {
        // no-op
    }
}
