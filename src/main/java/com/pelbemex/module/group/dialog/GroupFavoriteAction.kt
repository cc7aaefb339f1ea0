/*
 * Applies the result of a follow change for a group room. Branch 0 means the follow was cancelled
 * and any other branch means it succeeded. Each path shows a toast and rebuilds the sheet's
 * buttons. It writes 0 or 1 into both the group room manager and the current room info, then posts
 * a follow-changed event.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class GroupFavoriteAction(
    @JvmField val owner: BottomSheetGroupInfoBuilder,
    @JvmField val followedBefore: Boolean,
    @JvmField val remoteFlag: Boolean,
    @JvmField val bottomSheet: QMUIBottomSheet,
    @JvmField val branch: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.branch) {
            0 -> {
                ToastHelper.showToastRes(R.string.str_app_group_info_favorite_cancel)
                // followedBefore, remoteFlag and the sheet pass through unchanged, and only the
                // third argument, the new follow state, differs between branches.
                owner.generateButtons(followedBefore, false, remoteFlag, bottomSheet)
                GroupRoomManager.instance.updateFollow(0)
                RoomManager.roomInfo?.follow = 0
                Any().postMessageEvent("message.key.room.follow.changed")
            }
            else -> {
                ToastHelper.showToastRes(R.string.str_app_group_info_favorite_success)
                owner.generateButtons(followedBefore, true, remoteFlag, bottomSheet)
                GroupRoomManager.instance.updateFollow(1)
                RoomManager.roomInfo?.follow = 1
                Any().postMessageEvent("message.key.room.follow.changed")
            }
        }
    }
}
