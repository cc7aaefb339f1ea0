/*
 * Final step of the logo flow: loads the new logo URL into logoImageView and closes the loading
 * dialog opened by LogoChooserAction.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.databinding.ActivityGroupSettingBinding

class LogoUpdateCallback(private val activity: GroupSettingActivity, private val logoUrl: String) :
    () -> Unit {
    override fun invoke() {
        ImageLoadUtils.loadRoomIcon(
            (activity.binding as ActivityGroupSettingBinding).logoImageView,
            logoUrl
        )
        activity.dismissDialog()
    }
}
