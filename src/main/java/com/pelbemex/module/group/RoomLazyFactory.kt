/*
 * Packs four room-page actions into one no-argument function object, picked by type when invoke
 * runs: building the game-mode controller, asking the red-packet subscription for one item,
 * building a red-packet holder, or showing the red-packet list dialog.
 */
package com.pelbemex.module.group

import android.os.Bundle
import com.pelbemex.module.group.dialog.RedPacketListDialogFragment
import com.pelbemex.module.group.game.room.GameRoomModeController

/**
 * 房间页使用的无参回调
 * @param type 类型 0=创建游戏控制器 1=向红包订阅请求一条数据 2=创建红包Holder 其他=显示红包列表弹窗
 */
class RoomLazyFactory(
    private val activity: RoomActivity,
    private val type: Int
) : () -> Any {
    /**
     * Returns the new object for types 0 and 2 and Unit otherwise, so callers must cast the Any
     * result to what their type yields.
     */
    override fun invoke(): Any {
        return when (type) {
            // The lambda reads uiState.value each time it is called, so it yields the view model's
            // current state rather than a snapshot.
            0 -> GameRoomModeController(activity) { activity.gameRoomViewModel.uiState.value }
            1 -> {
                // With a null subscription nothing is requested.
                activity.redPacketHolderLazy.value.subscription?.request(1)
                Unit
            }
            2 -> RoomRedPacketHolder(activity)
            else -> {
                // Any type other than 0, 1 or 2, negatives included, lands here; the room gid goes
                // into the arguments under the key gid.
                val fragment = RedPacketListDialogFragment()
                val bundle = Bundle()
                bundle.putLong("gid", activity.roomGid)
                fragment.arguments = bundle
                fragment.show(
                    activity.supportFragmentManager,
                    "red_packet_list_tag"
                )
                Unit
            }
        }
    }
}
