/*
 * Receives the chooser's picked media and URL; a null URL is ignored, otherwise LogoUpdateTask is
 * posted to the main thread.
 */
package com.pelbemex.module.group.setting

import com.pelbemex.base.exts.AppExecutors
import com.luck.picture.lib.entity.LocalMedia

class LogoPickResultHandler(private val activity: GroupSettingActivity) :
    (LocalMedia, String?) -> Unit {
    override fun invoke(media: LocalMedia, url: String?) {
        if (url != null) {
            AppExecutors.runOnMainThread(LogoUpdateTask(activity, url))
        }
    }
}
