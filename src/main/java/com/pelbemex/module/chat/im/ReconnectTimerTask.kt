package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.exts.LogHelper
import java.util.TimerTask

/**
 * Retries the IM connection with the same token once the session of another uid ([userId]) has
 * been dropped by [ReconnectCallback].
 */
class ReconnectTimerTask(
    val userId: String?,
    val token: String,
    val manager: IMManager,
    val context: Context
) : TimerTask() {
    override fun run() {
        LogHelper.logMessage("rongIM_tag   reconnectRongYun   retry  droppedUserId=$userId ")
        manager.connectIM(token, context)
    }
}
