/*
 * File-sending plugin that shows a toast and blocks the picker when the current user's
 * privateImageSendLimit is 1. Otherwise it defers to the FilePlugin click behaviour.
 */
package com.pelbemex.module.chat.im

import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.chat.ChatStrings
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin

class VCFilePlugin : FilePlugin() {

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // With no logged-in user the limit check is skipped and the picker opens.
        val currentUser = UserUtils.getCurrentUser()
        if (currentUser != null && currentUser.privateImageSendLimit == 1) {
            ToastHelper.showToastRes(ChatStrings.str_app_send_file_forbid)
            return
        }

        super.onClick(currentFragment, extension, index)
    }
}
