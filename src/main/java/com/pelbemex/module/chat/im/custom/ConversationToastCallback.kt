/*
 * A result callback that shows the label at the given position as a short toast when the IM call
 * succeeds, and ignores failures.
 */
package com.pelbemex.module.chat.im.custom

import android.view.View
import android.widget.Toast
import io.rong.imlib.RongIMClient

/**
 * Callback to show Toast messages after async IM operations
 */
class ConversationToastCallback(
    private val view: View,
    private val items: ArrayList<String>,
    private val position: Int
) : RongIMClient.ResultCallback<Boolean>() {

    override fun onSuccess(result: Boolean?) {
        // The Boolean result is not read, so any success shows items[position].
        Toast.makeText(view.context, items[position], Toast.LENGTH_SHORT).show()
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        // 不处理失败
    }
}
