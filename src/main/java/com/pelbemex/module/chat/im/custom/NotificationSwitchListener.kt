/*
 * Turns a switch change on the notification settings page into an IM notification-status request
 * for the page's type. ConversationNotifyCallback handles the outcome.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.base.widget.SettingItemView
import io.rong.imlib.model.Conversation
import com.pelbemex.module.chat.im.RongChatManager

/**
 * Handles switch changes for Notification Settings
 */
class NotificationSwitchListener(
    private val activity: CustomSettingActivity,
    private val switchView: SettingItemView
) : SettingItemView.SwitchListener {

    override fun onSwitchChanged(checked: Boolean) {
        // A null or empty pageType sends nothing and leaves the switch in its new state.
        activity.pageType?.let { type ->
            if (type.isNotEmpty()) {
                // Checked maps to DO_NOT_DISTURB and unchecked maps to NOTIFY. The cached 1/0
                // follows checked, not the status.
                val status = if (checked) {
                    Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                } else {
                    Conversation.ConversationNotificationStatus.NOTIFY
                }
                
                RongChatManager.getInstance().setConversationNotificationStatus(
                    type,
                    status = status,
                    callback = ConversationNotifyCallback(activity, checked, switchView)
                )
            }
        }
    }
}
