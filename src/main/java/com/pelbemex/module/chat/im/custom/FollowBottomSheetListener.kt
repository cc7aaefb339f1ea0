/*
 * Bottom-sheet follow action that hides the sheet, then calls toggleFollow directly when
 * followState is 0, or otherwise asks for confirmation with FollowToggleAction as the confirm
 * callback.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.base.dialog.bottom.AppBottomActionListener
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.hideByState
import com.pelbemex.module.chat.R
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class FollowBottomSheetListener(private val activity: CustomRongConversationActivity) : AppBottomActionListener {
    override fun onClick(dialog: QMUIBottomSheet, index: Int) {
        dialog.hideByState(activity)
        // A null profile also takes the confirmation path, and toggleFollow then returns on the
        // null state.
        if (activity.profile?.followState == 0) {
            activity.toggleFollow(activity.profile?.followState)
        } else {
            activity.showDialog(content = ContextUtils.getStringResFrom(activity, R.string.str_app_cancel_follow_tips), onConfirm = FollowToggleAction(activity))
        }
    }
}
