/*
 * Action given to the privacy dialog: it writes a cache value, shows a loading dialog that the
 * upload and update callbacks later dismiss, and opens the room logo chooser.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.utils.image.ImageChooser

class LogoChooserAction(private val activity: GroupSettingActivity) : () -> Unit {
    override fun invoke() {
        KvCacheExt.putCachedValue(1, "app_privacy_video")
        activity.showLoading(null, true)
        ImageChooser.getInstance().chooseRoomLogo(
            activity.getHostContext(),
            UploadResultHandler(activity),
            LogoPickResultHandler(activity)
        )
    }
}
