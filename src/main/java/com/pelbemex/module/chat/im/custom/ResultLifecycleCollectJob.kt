/*
 * Runs checkChatPermission each time the lifecycle reaches STARTED, cancels it when it falls below
 * that state, and suspends until the activity is destroyed.
 */
package com.pelbemex.module.chat.im.custom

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * 生命周期处于 STARTED 时执行检查
 *
 * @receiver CustomRongConversationActivity
 */
internal suspend fun CustomRongConversationActivity.ResultLifecycleCollectJob() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        checkChatPermission()
    }
}
