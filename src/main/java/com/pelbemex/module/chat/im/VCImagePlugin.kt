/*
 * Image-sending plugin that runs permission checks and then opens the app's ImageChooser instead
 * of the ImagePlugin default. A privateImageSendLimit of 1 blocks sending in any chat. In family
 * chats, recognised by fragment class name, the global send-image flag or a familyPower of at
 * least 2 is required. Other chats need input enabled and the send-image flag set. A picked image
 * goes to UploadCallback with this plugin and the extension, and errors go to
 * CallbackDispatcher(10).
 */
package com.pelbemex.module.chat.im

import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.cache.CallbackDispatcher
import com.pelbemex.module.chat.ChatStrings
import com.pelbemex.module.chat.im.custom.CustomConversationFragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import com.blankj.utilcode.util.ActivityUtils

class VCImagePlugin : ImagePlugin() {

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        val currentUser = UserUtils.getCurrentUser()
        if (currentUser != null && currentUser.privateImageSendLimit == 1) {
            ToastHelper.showToastRes(ChatStrings.str_app_send_image_forbid)
            return
        }

        // A null fragment skips both branches, so only the send-limit check applies before the
        // chooser opens.
        if (currentFragment != null) {
            if (currentFragment::class.java.simpleName == "CustomFamilyConversationFragment") {
                // For example, familyPower 1 without the flag is refused, while familyPower 2
                // passes even without it; a missing user counts as 0.
                if (!GlobalUserManager.singleton.isHasSendImg() && (UserUtils.getCurrentUser()?.familyPower ?: 0) < 2) {
                    ToastHelper.showToastRes(ChatStrings.str_app_send_img_tip)
                    return
                }
            } else {
                val isInputEnabled = (currentFragment as? CustomConversationFragment)?.inputEnabled ?: true
                if (!isInputEnabled) {
                    ToastHelper.showToastRes(ChatStrings.str_app_friend_can_chat)
                    return
                }

                if (!GlobalUserManager.singleton.isHasSendImg()) {
                    ToastHelper.showToastRes(ChatStrings.str_app_send_img_tip)
                    return
                }
            }
        }
        ImageChooser.getInstance().chooseImageUrl(
            ActivityUtils.getTopActivity(),
            onError = { code, msg -> CallbackDispatcher(10).invoke(code, msg) },
            onSuccess = { media, path -> UploadCallback(this, extension).invoke(media, path) }
        )
    }
}
