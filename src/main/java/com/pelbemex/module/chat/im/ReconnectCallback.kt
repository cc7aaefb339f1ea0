/*
 * Handles the outcome of a chat reconnect attempt. On success it checks that the connected chat
 * user id matches the logged-in user. On a mismatch it disconnects, then two seconds later, on a
 * one-off Timer, runs ReconnectTimerTask with the returned id, token, manager and context. A
 * connect-timeout or incorrect-token error calls manager.connectIM again with the same token, and
 * any other error code is only logged.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import io.rong.imkit.IMCenter
import io.rong.imlib.RongIMClient
import java.util.Timer
import java.util.TimerTask

class ReconnectCallback(
    val token: String,
    val manager: IMManager,
    val context: Context,
    val reconnectDelay: Long
) : RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String?) {
        LogHelper.logMessage("rongIM_tag   reconnectRongYun   onSuccess  userId=$userId ")
        val currentUser = UserUtils.getCurrentUser()
        // Ids are compared as strings, so uid 1024 and userId "1024" match and nothing happens; a
        // null current user also skips the reconnect.
        if (currentUser != null && currentUser.uid.toString() != userId) {
            IMCenter.getInstance().disconnect()
            val timer = Timer()
            val reconnectTask = ReconnectTimerTask(userId, token, manager, context)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    try {
                        reconnectTask.run()
                    } finally {
                        // Cancelling in finally ends the Timer's thread even if the task throws,
                        // so each mismatch leaves no timer behind.
                        timer.cancel()
                    }
                }
            }, 2000L)
        }

    }

    override fun onDatabaseOpened(p0: RongIMClient.DatabaseOpenStatus?) {
        LogHelper.logMessage("rongIM_tag   reconnectRongYun   onError  p0=$p0 ")
    }

    override fun onError(p0: RongIMClient.ConnectionErrorCode?) {
        LogHelper.logMessage("rongIM_tag   reconnectRongYun   onError  p0=$p0 ")
        if (p0 === RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT || p0 === RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
            // reconnectDelay carries the key of the failed attempt; connectIM starts a fresh
            // attempt, whose own failure path fetches a new token.
            manager.connectIM(token, context)
        }
    }

}
