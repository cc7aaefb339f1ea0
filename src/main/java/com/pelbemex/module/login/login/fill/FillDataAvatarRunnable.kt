/*
 * Applies a returned avatar URL on the main thread. It stores the URL on the activity, shows the
 * image in the icon view, flags the avatar as user-chosen and closes the loading dialog.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.login.databinding.ActivityFillDataBinding

internal class FillDataAvatarRunnable(
    private val activity: FillDataActivity,
    private val avatarUrl: String,
    private val binding: ActivityFillDataBinding
) : Runnable {

    override fun run() {
        activity.avatarUrl.set(avatarUrl)
        ImageLoadUtils.loadWithGrayBackground(binding.acFillDataIconIv, avatarUrl)
        activity.isAvatarCustom = true
        activity.dismissDialog()
    }
}
