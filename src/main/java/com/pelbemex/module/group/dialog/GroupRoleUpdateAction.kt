/*
 * Callback run after a group state change. It cancels one sheet and logs either the cancel or any
 * exception it throws. It then rebuilds the buttons on the other sheet reference from joined and
 * followed, sets the room role to 0, and posts a follow-changed event. A failing cancel is caught,
 * so the later steps still run.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.postEvent
import com.pelbemex.module.group.GroupRoomManager
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet

class GroupRoleUpdateAction(
    sheet: QMUIBottomSheet,
    builder: BottomSheetGroupInfoBuilder,
    joined: Boolean,
    followed: Boolean,
    bottomSheet: QMUIBottomSheet
) : () -> Unit {

    private val sheet: QMUIBottomSheet = sheet
    private val builder: BottomSheetGroupInfoBuilder = builder
    private val joined: Boolean = joined
    private val followed: Boolean = followed
    private val bottomSheet: QMUIBottomSheet = bottomSheet

    override fun invoke() {
        try {
            sheet.cancel()
            logInfo("弹窗 hideByState state=0 callMethodName=cancel clazzName=${sheet.javaClass.name} fromClazzName=${BottomSheetGroupInfoBuilder::class.java.name}")
        } catch (e: Exception) {
            androidx.media3.exoplayer.audio.SharedHelpers.logError(
                e,
                androidx.media3.exoplayer.audio.SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e)
            )
        }
        // Buttons are rebuilt from the joined and followed values captured at construction, not
        // read again now.
        builder.generateButtons(joined, followed, false, bottomSheet)
        GroupRoomManager.getInstance().updateRole(0)

        // The payload is a fresh Any, so listeners can only act on the event key.
        postEvent(Any(), "message.key.room.follow.changed")
    }
}
