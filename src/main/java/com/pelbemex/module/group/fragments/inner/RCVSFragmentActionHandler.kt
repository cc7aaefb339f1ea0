/*
 * Dispatches RCVSFragment's single-argument callbacks by the actionType fixed at construction.
 * Each branch first casts its argument to the type it expects and then acts on the fragment: it
 * expands or collapses the seat area, clears the pending invite subscription, reloads game room
 * info, resets the content layout, or switches the chat pager tab.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.game.room.GameRoomBoolCallback
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.service.entity.VideoInfo
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo

/** RCVSFragment 中单参回调的统一实现，按 actionType 分发。 */
class RCVSFragmentActionHandler(
    private val fragment: RCVSFragment,
    private val actionType: Int,
) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) {
        // If the argument is the wrong type for the chosen branch, the cast throws
        // ClassCastException before any fragment state changes.
        when (actionType) {
            0 -> {
                it as View
                fragment.setSeatExpanded(true)
            }
            1 -> {
                it as Throwable
                // Nulling the subscription lets the invite guard in RCVSFragmentPairHandler, which
                // needs disposable to be null or disposed, accept a new invite after this error.
                fragment.disposable = null
            }
            2 -> {
                it as View
                fragment.setSeatExpanded(false)
            }
            3 -> {
                it as View
                // Each guard returns silently, so nothing happens unless the fragment is attached,
                // the room type is 3, and the view model's gid matches the current group.
                if (!fragment.isAdded) return
                val uiState = fragment.gameRoomViewModel.uiState.value
                if (GroupRoomManager.getInstance().currentGroupRoomType != 3) return
                if (uiState.gid != getCurrentGroupId()) return
                val activity =
                    fragment.context?.asFragmentActivity() as? RoomActivity ?: return
                if (activity.isFinishing || activity.isDestroyed) return
                val store = activity.gameRoomModeController
                if (!store.isActivityAlive()) return
                val group = getCurrentGroupInfo() ?: return
                // The controller's own snapshot is checked against the group info too, so the
                // reload runs only when both describe the same type-3 room.
                val stateSnapshot = store.stateProvider.invoke() as GameRoomUiState
                if (group.gType != 3 || stateSnapshot.gid != group.gid) return
                store.loadRoomLatestInfo(gid = group.gid, callback = GameRoomBoolCallback(store, group))
            }
            4 -> {
                it as VideoInfo?
                fragment.contentLayout?.changeContentState(0)
            }
            5 -> {
                it as View
                fragment.onPageIndexChanged(RCChatManager.MESSAGE_ALL)
                fragment.viewPager?.currentItem = 0
            }
            6 -> {
                it as View
                fragment.onPageIndexChanged(RCChatManager.MESSAGE_CHAT)
                fragment.viewPager?.currentItem = 1
            }
            else -> {
                // Any actionType outside 0 to 6 selects the gift tab.
                it as View
                fragment.onPageIndexChanged(RCChatManager.MESSAGE_GIFT)
                fragment.viewPager?.currentItem = 2
            }
        }
    }
}
