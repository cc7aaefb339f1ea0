/*
 * Receives push-service callbacks by overriding the push SDK's MessageReceiver hooks for incoming
 * notifications, pass-through messages, taps, in-app arrivals and removals. Each override only
 * calls log with a map whose "method" entry names the callback and whose "p1" to "p6" entries hold
 * its arguments in parameter order. The context argument is never used, and no state is kept or
 * shared between callbacks.
 */
package com.pelbemex.cn.receiver

import android.content.Context
import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.pelbemex.base.exts.log

class EMASMessageReceiver : MessageReceiver() {
    override fun onNotification(ctx: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        log(mapOf("method" to "onNotification", "p1" to title, "p2" to summary, "p3" to extraMap,))
    }

    override fun onMessage(ctx: Context?, cPushMessage: CPushMessage?) {
        log(mapOf("method" to "onMessage", "p1" to cPushMessage,))
    }

    /**
     * Unlike onNotification, this callback gets the extras as a single String, so "p3" here logs
     * that raw text rather than a map.
     */
    override fun onNotificationOpened(ctx: Context?, title: String?, summary: String?, extraMap: String?) {
        log(
            mapOf(
                "method" to "onNotificationOpened",
                "p1" to title,
                "p2" to summary,
                "p3" to extraMap,
            )
        )
    }

    override fun onNotificationClickedWithNoAction(ctx: Context?, title: String?, summary: String?, extraMap: String?,) {
        log(mapOf("method" to "onNotificationClickedWithNoAction", "p1" to title, "p2" to summary, "p3" to extraMap,))
    }

    /**
     * This callback has the most arguments, so its log map runs up to "p6", with the open type
     * logged as an Int.
     */
    override fun onNotificationReceivedInApp(ctx: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?,) {
        log(
            mapOf(
                "method" to "onNotificationReceivedInApp",
                "p1" to title,
                "p2" to summary,
                "p3" to extraMap,
                "p4" to openType,
                "p5" to openActivity,
                "p6" to openUrl,
            )
        )
    }

    override fun onNotificationRemoved(ctx: Context?, messageId: String?) {
        log(mapOf("method" to "onNotificationRemoved", "p1" to messageId,))
    }
}
