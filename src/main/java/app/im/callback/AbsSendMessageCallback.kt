/*
 * Base RongIM send callback whose three stage handlers (attached, success, error) only log the
 * message, plus the error code's message on failure. Subclasses override whichever stages they
 * need.
 */
package app.im.callback

import com.pelbemex.base.exts.LogHelper
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

abstract class AbsSendMessageCallback : IRongCallback.ISendMessageCallback {
    override fun onAttached(message: Message) {
        LogHelper.printToConsole("AbsSendMessageCallback sendMessage  onAttached $message")
    }

    override fun onSuccess(message: Message) {
        LogHelper.printToConsole("AbsSendMessageCallback sendMessage  onSuccess $message")
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        LogHelper.printToConsole("AbsSendMessageCallback sendMessage  onError  ${errorCode.message} $message")
    }
}
