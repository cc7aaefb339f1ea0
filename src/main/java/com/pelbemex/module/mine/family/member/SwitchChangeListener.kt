package com.pelbemex.module.mine.family.member

import android.widget.CompoundButton
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.provider.NotificationStatusCallback2
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation

/**
 * The family chat's mute switch: checked mutes the family group conversation, unchecked turns its
 * notifications back on. The result is reported the same way as on the newer chat settings page.
 */
internal class SwitchChangeListener(
    private val activity: FamilySettingNewActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val status = if (isChecked) {
            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
        } else {
            Conversation.ConversationNotificationStatus.NOTIFY
        }
        val errorHandler = MineClickDispatcher(15)
        val successHandler = MineClickDispatcher(16)
        IMCenter.getInstance().setConversationNotificationStatus(
            Conversation.ConversationType.GROUP,
            activity.familyGroupId,
            status,
            NotificationStatusCallback2({ successHandler(it) }, { errorHandler(it) })
        )
    }
}
