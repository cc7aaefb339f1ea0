/*
 * Holds one of two deferred actions, picked by the constructor used. The ViewHolder constructor
 * sets mode 0, which gives the message TextView a minimum width and applies BubbleLayoutApplier to
 * its frame layout params. The QMUIBottomSheet constructor sets mode 1, which cancels the sheet
 * and rebuilds the builder's buttons. Mode 1 also resets follow state in GroupRoomManager and
 * RoomManager and posts a room-follow-changed event. Fields are typed Any and cast back in invoke,
 * so each mode depends on the constructor that set it.
 */
package com.pelbemex.module.chat.im.custom

import androidx.media3.exoplayer.audio.SharedHelpers
import android.widget.TextView
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.postMessageEvent
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.module.chat.R
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.dialog.BottomSheetGroupInfoBuilder
import com.pelbemex.service.entity.im.PrivateBubble
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * 气泡样式设置（两种：收到颜色/发出颜色）
 * 弹窗收起
 */
class SheetHideOrBindAction :
    Function0<Any?> {
    private val mode: Int
    private val subject: Any
    private val owner: Any
    private val enabled: Boolean
    private val sheet: Any
    constructor(
        subject: QMUIBottomSheet,
        owner: BottomSheetGroupInfoBuilder,
        enabled: Boolean,
        sheet: QMUIBottomSheet,
    ) {
        this.mode = 1
        this.subject = subject
        this.owner = owner
        this.enabled = enabled
        this.sheet = sheet
    }
    /**
     * Here sheet holds the PrivateBubble, and enabled becomes useFromColor in BubbleLayoutApplier.
     */
    constructor(
        subject: ViewHolder,
        owner: CustomMessageListAdapter,
        sheet: PrivateBubble,
        enabled: Boolean,
    ) {
        this.mode = 0
        this.subject = subject
        this.owner = owner
        this.enabled = enabled
        this.sheet = sheet
    }
    override fun invoke() {
        when (mode) {
            0 -> {
                val holder = subject as ViewHolder
                val owner = owner as CustomMessageListAdapter
                val view = holder.getView<TextView?>(R.id.rc_text)
                // A holder without rc_text is left as it is.
                if (view != null) {
                    view.minWidth = scaleWidth(44)
                    view.updateFrameLayoutParams(
                        paramsInvoke = BubbleLayoutApplier(owner, view, sheet as PrivateBubble, enabled))
                }
            }
            else -> {
                val subjectSheet = subject as QMUIBottomSheet
                val handler = owner as BottomSheetGroupInfoBuilder
                val sheet = sheet as QMUIBottomSheet
                // A failure to cancel is only logged, and the button and follow updates below
                // still run.
                try {
                    subjectSheet.cancel()
                    LogHelper.i(
                        "弹窗 hideByState state=0 callMethodName=cancel clazzName=" +
                            subjectSheet.javaClass.name + " fromClazzName=" +
                            BottomSheetGroupInfoBuilder::class.java.name,
                    )
                } catch (e: Exception) {
                    SharedHelpers.logError(
                        e,
                        SharedHelpers.appendErrorMessage("弹窗 hideByState state=0 clazzName=unknown err=", e),
                    )
                }
                handler.generateButtons(enabled, false, false, sheet)
                // Both values passed are 0, the same value written to roomInfo.follow below.
                GroupRoomManager.instance.updateFollowAndRole(0, 0)
                // If no room is entered, roomInfo is null and only the other updates apply.
                RoomManager.roomInfo?.follow = 0
                // Listeners keyed on message.key.room.follow.changed get a bare Any() payload, so
                // they must read the new state themselves.
                postMessageEvent(Any(), "message.key.room.follow.changed")
            }
        }
    }
}
