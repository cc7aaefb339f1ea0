package com.pelbemex.base.dialog

import android.widget.CompoundButton
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.mine.MineClickDispatcher
import com.pelbemex.module.mine.family_new.FamilyNewChatSettingActivity
import com.pelbemex.module.mine.provider.MineProviderImpl
import com.pelbemex.module.mine.provider.NotificationStatusCallback2
import com.google.android.material.chip.Chip
import com.luck.picture.lib.PicturePreviewActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import io.rong.imkit.IMCenter
import io.rong.imlib.model.Conversation

/**
 * Shared checked-change listener; [kind] selects how [target] handles the toggle.
 */
class CheckedChangeListener<T>(
    private val target: T,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    /**
     * Each branch casts target without checking, so kind must match the target's type. A
     * mismatched pair throws ClassCastException on the first toggle.
     */
    override fun onCheckedChanged(postButton: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val builder = target as UpgradeDialogBuilder
                // Only checking stores the version. Unchecking leaves any value stored earlier in
                // place.
                if (isChecked) {
                    try {
                        KvStore.putString(
                            "app_not_update_version",
                            builder.upgradeInfo.latestVersion
                        )
                    } catch (e: Exception) {
                        // A storage failure is printed and swallowed, so toggling the box never
                        // crashes the dialog.
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                val activity = target as FamilyNewChatSettingActivity
                // Checked mutes the family group conversation and unchecked restores
                // notifications.
                val status = if (isChecked) {
                    Conversation.ConversationNotificationStatus.DO_NOT_DISTURB
                } else {
                    Conversation.ConversationNotificationStatus.NOTIFY
                }
                MineProviderImpl()
                val type = Conversation.ConversationType.GROUP
                val targetId = activity.familyGroupId
                val firstHandler = MineClickDispatcher(15)
                val secondHandler = MineClickDispatcher(16)
                IMCenter.getInstance().setConversationNotificationStatus(
                    type,
                    targetId,
                    status,
                    NotificationStatusCallback2({ secondHandler(it) }, { firstHandler(it) })
                )
            }

            2 -> {
                // Setting the state runs the chip's own listener, which tells its group and then
                // the listener set on the chip.
                (target as Chip).isChecked = isChecked
            }

            3 -> {
                val activity = target as PicturePreviewActivity
                PictureSelectionConfig.getInstance().isCheckOriginalImage = isChecked
                // onCheckedComplete runs only when turning on with nothing selected. The selection
                // and onCheckedComplete are the activity's own, so this goes through its
                // original-image box, whose listener does that check.
                activity.findViewById<CompoundButton>(com.luck.picture.lib.R.id.cb_original)?.isChecked = isChecked
            }

            else -> {
                // The activity's config is the selector's shared instance.
                target as PictureSelectorActivity
                PictureSelectionConfig.getInstance().isCheckOriginalImage = isChecked
            }
        }
    }
}
