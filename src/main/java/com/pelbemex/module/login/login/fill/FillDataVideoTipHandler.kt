/*
 * Shows the privacy dialog with the video tip text and passes it FillDataAvatarChooser as its
 * action, so choosing an avatar starts from that dialog. The supplied context argument goes
 * unused, and the activity's host context is used instead.
 */
package com.pelbemex.module.login.login.fill

import android.content.Context
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityFillDataBinding

internal class FillDataVideoTipHandler(
    private val activity: FillDataActivity,
    private val binding: ActivityFillDataBinding
) : (Context) -> Unit {

    override fun invoke(context: Context) {
        PrivacyDialogHelper.showPrivacyDialog(
            activity.hostContext,
            activity.getString(LoginStrings.str_app_video_tip1),
            FillDataAvatarChooser(activity, binding)
        )
    }
}
