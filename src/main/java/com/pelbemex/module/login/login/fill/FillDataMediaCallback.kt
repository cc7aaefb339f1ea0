/*
 * Handles the avatar chooser's result: when a URL is returned, it posts FillDataAvatarRunnable to
 * the main thread, and a null URL is ignored.
 */
package com.pelbemex.module.login.login.fill

import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.module.login.databinding.ActivityFillDataBinding
import com.luck.picture.lib.entity.LocalMedia

internal class FillDataMediaCallback(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : (LocalMedia, String?) -> Unit {

    override fun invoke(media: LocalMedia, url: String?) {
        url?.let {
            AppExecutors.runOnMainThread(FillDataAvatarRunnable(activity, it, binding))
        }
    }
}
