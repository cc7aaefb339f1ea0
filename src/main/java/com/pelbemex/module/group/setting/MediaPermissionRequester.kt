/*
 * Shows the privacy dialog with the str_app_video_tip2 text and LogoChooserAction as its action.
 * The context argument from runIfAlive is ignored; the activity's host context is used instead.
 */
package com.pelbemex.module.group.setting

import android.content.Context
import com.pelbemex.base.utils.PrivacyDialogHelper
import com.pelbemex.module.group.GroupStrings

class MediaPermissionRequester(private val activity: GroupSettingActivity) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val hostContext = activity.getHostContext()
        val string = activity.getString(GroupStrings.str_app_video_tip2)
        PrivacyDialogHelper.showPrivacyDialog(
            hostContext,
            string,
            LogoChooserAction(activity)
        )
    }
}
