/*
 * Timer task that, when it fires on the timer's thread, logs the user id and asks IMManager to
 * connect again with the stored token and context.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.exts.LogHelper
import java.util.TimerTask

internal class ReconnectTask(
    val userId: String,
    val rongToken: String,
    val imManager: IMManager,
    val context: Context,
) : TimerTask() {
    override fun run() {
        LogHelper.logMessage(
            "rongIM_tag   reconnectRongYun  delay connectIM  userId=$userId"
        )
        this.imManager.connectIM(token = this.rongToken, context = this.context)
    }
}
