package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.login.databinding.ActivityFillDataBinding

internal class FillDataAvatarRunnable(
    private val activity: FillDataActivity,
    private val avatarUrl: String,
    private val binding: ActivityFillDataBinding
) : Runnable {

    /**
     * Records the URL, loads the image and marks the avatar as custom, then dismisses the loading
     * dialog.
     */
    override fun run() {
        activity.avatarUrl.a(avatarUrl)
        ImageLoadUtils.loadWithGrayBackground(binding.avatar, avatarUrl)
        activity.isAvatarCustom = true
        activity.dismissDialog()
    }
}
