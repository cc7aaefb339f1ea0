/*
 * Receives the result of a notification-status change started by the settings switch. On success
 * it stores the switch state locally as 1 or 0. On error it shows the error text and flips the
 * switch back. The activity's pageType picks which cache key is written.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.widget.SettingItemView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

/**
 * Callback for setting conversation notification status
 */
class ConversationNotifyCallback(
    private val activity: CustomSettingActivity,
    private val isChecked: Boolean,
    private val switchView: SettingItemView
) : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>() {

    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
        // Save to local storage
        val isSystem = activity.pageType == "SYSTEM_NOTIFY"
        // A pageType of "SYSTEM_NOTIFY" writes the system key; any other value writes the official
        // key.
        val cacheKey = if (isSystem) "cache_app_system_notification" else "cache_app_official_notification"
        // These are the same keys and 1/0 values that CustomSettingActivity reads to set the
        // switch.
        val value = if (isChecked) 1 else 0
        
        KvCacheExt.putCachedValue(value, cacheKey)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        ToastHelper.showToastByLength(errorCode?.message, false)
        // 恢复 Switch 状态
        switchView.changeSwitch(!isChecked)
    }
}
