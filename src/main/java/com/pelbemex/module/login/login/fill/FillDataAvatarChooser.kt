/*
 * Runs when the privacy dialog is accepted. It records a cached flag, shows a loading dialog and
 * starts the avatar chooser, which sends failures to FillDataAvatarErrorHandler and results to
 * FillDataMediaCallback.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.utils.image.ImageChooser
import com.pelbemex.module.login.databinding.ActivityFillDataBinding

internal class FillDataAvatarChooser(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : () -> Unit {

    override fun invoke() {
        KvCacheExt.putCachedValue(1, "app_privacy_video")
        // The error handler dismisses this dialog, and so does FillDataAvatarRunnable once a URL
        // arrives.
        activity.showLoading(null, true)
        ImageChooser.getInstance().chooseUserAvatar(
            activity.hostContext,
            0,
            FillDataAvatarErrorHandler(activity),
            FillDataMediaCallback(activity, binding)
        )
    }
}
