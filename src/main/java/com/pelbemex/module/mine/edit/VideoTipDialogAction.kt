/*
 * Shows the privacy dialog with the video tip text and passes AvatarPickAction as its callback.
 * The context argument is unused, since the activity's host context is read instead.
 */
package com.pelbemex.module.mine.edit

import android.content.Context
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.pelbemex.module.mine.R

internal class VideoTipDialogAction(val activity: ProfileEditActivity) : Function1<Context, Unit> {
    override fun invoke(context: Context) {
        PrivacyDialogHelper.showPrivacyDialog(activity.getHostContext(), activity.getString(R.string.str_app_video_tip1), AvatarPickAction(activity))
    }
}
