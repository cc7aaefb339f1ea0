/*
 * Customises IM notifications. Channels pass through unchanged, no message is intercepted or
 * marked high priority, and every click intent is redirected to NavConversationEmptyActivity
 * carrying the original intent's extras.
 */
package com.pelbemex.module.chat.im

import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Intent
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.module.chat.component.NavConversationEmptyActivity
import io.rong.imkit.notification.DefaultInterceptor
import io.rong.imlib.model.Message
import kotlin.random.Random
import com.blankj.utilcode.util.ActivityUtils

class NotificationIntentInterceptor : DefaultInterceptor() {

    override fun onRegisterChannel(channel: NotificationChannel): NotificationChannel {
        return channel
    }

    /**
     * Starts at a random value and grows by one per notification, so each PendingIntent gets its
     * own request code and FLAG_UPDATE_CURRENT does not overwrite an earlier notification's
     * extras.
     */
    private var requestCode = Random.nextInt(40000, 2147443647)

    override fun onPendingIntent(pendingIntent: PendingIntent, intent: Intent): PendingIntent {
        val context = ActivityUtils.getTopActivity() ?: getAppInstance()

        val stub = Intent(context, NavConversationEmptyActivity::class.java)

        stub.putExtras(intent)
        val pi = PendingIntent.getActivity(
            context, requestCode, stub,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        requestCode += 1
        return pi
    }

    override fun isNotificationIntercepted(message: Message): Boolean {
        return false
    }

    override fun isHighPriorityMessage(message: Message): Boolean {
        return false
    }
}
