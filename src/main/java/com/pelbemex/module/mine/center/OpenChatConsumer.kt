/*
 * Opens a private chat with targetId, passed as a string, from the activity's host context.
 */
package com.pelbemex.module.mine.center

import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

/**
 * 发消息按钮
 */
class OpenChatConsumer(
    private val activity: ProfileCenterActivity,
    private val targetId: Long
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        val context = activity.getHostContext()
        // Does nothing when the router supplies no IM provider.
        AppServices.getIMProvider()?.openPrivateChat(
            context,
            targetId.toString()
        )
    }
}
