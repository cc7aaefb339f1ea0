/*
 * Sealed set of room events, each an immutable payload: PelnoVel combo progress and end, puzzle
 * completion, popup anchoring, seat and online-user screen rectangles, task parameters and group
 * chat inserts.
 */
package com.pelbemex.service.entity.event

import android.graphics.Rect
import android.view.View

import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.im.msg_10.PelnoVelCombo

import java.lang.ref.WeakReference

const val DEFAULT_ONLINE_USER_ID = -1L

/**
 * Being sealed, a when over RoomEvent can be exhaustive without an else branch, so adding a
 * subtype flags every such when.
 */
sealed class RoomEvent{
    /**
     * 拆盲盒 连击事件
     */
    data class PelnoVelComboEvent(val combo: PelnoVelCombo) : RoomEvent()

    /**
     * 拆盲盒 连击结束事件
     */
    data class PelnoVelComboOverEvent(val comboBatch: String) : RoomEvent()

    /**
     * The view is held weakly so a queued event cannot keep it alive; data class equality compares
     * the WeakReference instances by identity.
     */
    data class ShowLuckGiftPopupEvent(val weakReference: WeakReference<View>) : RoomEvent()

    /**
     * 碎片收集完成
     */
    data class PelnoVelFrgCollectFinishEvent(val data: PelnoVelPuzzleItem) : RoomEvent()

    /**
     * 检查盲盒动画结束
     */
    data object CheckPelnoVelEndAnimList : RoomEvent()

    data class UpdateRoomExtraTaskParam(val params: RoomExtraTaskParam) : RoomEvent()

    /**
     * 设置麦位Rect
     */
    data class UpdateSeatRectMapEvent(val seatRectMap: Map<Int, Rect>) : RoomEvent()

    /**
     * 设置在线用户Rect
     */
    data class UpdateOnlineUserRectMapEvent(val onlineUserRectMap: Map<Long, Rect>) : RoomEvent()

    /**
     * 插入群聊消息
     */
    data class InsertGroupChatMessageEvent(val data: IGroupChat) : RoomEvent()
}
