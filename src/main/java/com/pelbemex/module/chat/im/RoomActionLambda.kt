/*
 * A single Function1 whose opcode chooses among six separate callbacks. They handle image send
 * completion, a room-info fetch failure, a captain lookup in a paged member list, a game switch in
 * a game room, a relationship-invite gift result, and a broadcast view's enter-room dialog. Each
 * body casts target, argument and the invoke argument to the types its opcode expects, so a caller
 * must pair opcode and types or a ClassCastException is thrown. groupId is a general Long slot: a
 * group id in most bodies, but a user id for opcodes 0 and 4.
 */
package com.pelbemex.module.chat.im

import android.content.Context
import app.api.GroupApi
import com.pelbemex.module.group.constants.currentGroupId2
import com.pelbemex.module.group.constants.currentGroupInfo2
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.databinding.BsGameCaptainChooserLayoutBinding
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.module.group.game.room.GameRoomModeController
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.relationship.RelationshipInviteDialogFragment
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.RoomExtraTaskParam
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseListListResult
import com.talsavel.http.transformers.SchedulersTransformer
import com.almefen.module.broadcast.base.AbsBroadcastView

// Shared callback; [opcode] selects which body runs.
class RoomActionLambda : Function1<Any?, Any?> {
    /**
     * Selects the body in invoke; the first constructor always sets it to 2.
     */
    private val opcode: Int
    /**
     * For opcode 4 this holds the invited user's uid, and for opcode 0 the sender's user id.
     */
    private val groupId: Long
    private val target: Any?
    private val argument: Any?

    constructor(groupId: Long, target: CaptainChooserSheet, argument: String) {
        // In the captain-chooser constructor, argument is the previous page cursor; opcode 2
        // compares it with the new cursor so the same page is not requested twice in a row.
        this.opcode = 2; this.groupId = groupId; this.target = target; this.argument = argument
    }

    constructor(target: Any?, groupId: Long, argument: Any?, opcode: Int) {
        this.opcode = opcode; this.groupId = groupId; this.target = target; this.argument = argument
    }

    /**
     * Holds the same fields as the previous constructor, with argument and groupId swapped in the
     * parameter list. Overload resolution picks by the type in second position.
     */
    constructor(target: Any?, argument: Any?, groupId: Long, opcode: Int) {
        this.opcode = opcode; this.groupId = groupId; this.target = target; this.argument = argument
    }

    override fun invoke(obj: Any?): Any? {
        when (opcode) {
            0 -> {
                val rongChatManager = target as RongChatManager
                val rongCloudMessage = argument as String
                // Returns whatever onSendImageSuccess returns; the invoke argument may be a null
                // Boolean.
                return RongChatManager.onSendImageSuccess(rongChatManager, rongCloudMessage, groupId, obj as Boolean?)
            }

            1 -> {
                val err = obj as Throwable
                val activity = target as RoomActivity
                val callback = argument as Function1<Any?, Any?>
                // Drops the finished fetch's disposable reference on the activity.
                activity.groupInfoDisposable = null
                LogHelper.logMessage("\u6700\u65b0\u623f\u95f4\u4fe1\u606f\u83b7\u53d6\u5931\u8d25: ${err.javaClass.simpleName}")
                // The callback runs, with null in place of a Boolean result, only while the
                // activity is neither finishing nor destroyed and still shows room groupId.
                if (!activity.isFinishing && !activity.isDestroyed && groupId == activity.roomGid) {
                    callback.invoke(null as Boolean?)
                }
                return Unit
            }

            2 -> {
                val chain = target as CaptainChooserSheet
                val lastUid = argument as String?
                val baseListListResult = obj as BaseListListResult<*>
                // Drops a stale page when the sheet has moved to another group or already has a
                // captain.
                if (groupId != chain.groupId || chain.captain != null) return Unit

                val baseListResult = baseListListResult.list
                val list = baseListResult?.list
                // Searches only the current page for the member whose uid is the sheet's
                // currentCaptainUid.
                val monsterEntity = list?.firstOrNull { (it as GroupMemberInfo).uid == chain.currentCaptainUid } as GroupMemberInfo?

                if (monsterEntity != null) {
                    chain.captain = monsterEntity
                    // The captain is stored before prependCaptain runs.
                    chain.prependCaptain()
                    return Unit
                }
                val scroll = baseListResult?.scroll
                // Paging continues only when the server reports more pages and returns a non-blank
                // cursor.
                if (baseListResult != null && baseListResult.hasMore && !scroll.isNullOrBlank()) {
                    // Example: previous cursor "20" and new cursor "40" post a load of the next
                    // page onto the root view's queue. A repeated "20" stops the loop.
                    if (scroll != lastUid) {
                        (chain.binding as BsGameCaptainChooserLayoutBinding).root.post(
                            androidx.media3.exoplayer.video.LoadMoreCandidatesRunnable(chain, groupId, scroll, 5)
                        )
                    }
                }
                return Unit
            }

            3 -> {
                val canSwitch = obj as Boolean
                val room = argument as MelsaLorInfo
                val controller = target as GameRoomModeController
                // A refused switch shows the revoked-permission dialog and sends no request.
                if (!canSwitch) {
                    controller.showMessageDialog(GroupStrings.str_app_game_room_captain_permission_revoked)
                    return Unit
                }
                val gameId = room.id
                // Requires a live activity, positive group and game ids, and the global current
                // group to still equal groupId.
                if (!controller.isActivityAlive() || groupId <= 0L || gameId <= 0L || currentGroupId2 != groupId) return Unit
                val state = controller.stateProvider.invoke() as GameRoomUiState
                val info = currentGroupInfo2
                // Proceeds only when the cached group info has gType 3 and the UI state is for the
                // same gid with gameRole 10.
                if (info == null || info.gType != 3 || state.gid != groupId || state.gameRole != 10) return Unit
                // Sends gid and gameId to switchMelsaLor on the scheduler transformer, binds a
                // loading indicator to the controller's activity, and hands the result to
                // GroupFragmentDispatcher(14).
                ServiceHelper.transformResponse(
                    SchedulersTransformer.Companion,
                    GroupApi.getApi().switchMelsaLor(mapOf("gid" to groupId, "gameId" to gameId)),
                    "switchGroupGame(...)"
                )
                    .bindLoadingCatching(controller.activity)
                    .subscribeWithDefaults(onNext = GroupFragmentDispatcher(14))
                return Unit
            }

            4 -> {
                val response = obj as GiftSendInfo
                val dialog = target as RelationshipInviteDialogFragment
                // The loading indicator is hidden first so it clears whatever follows.
                dialog.setLoadingVisible(false)
                // The coin balance is refreshed only for a positive totalCoin.
                if (response.totalCoin > 0) {
                    GlobalUserManager.singleton.refreshUserCoinBySub(response.totalCoin)
                }
                // Clear the current selection
                dialog.selectedUid = 0L
                val adapter = dialog.adapter
                adapter.selectedUid = 0L
                adapter.notifyDataSetChanged()
                // Add the invitee to the invited uids and sync them to the adapter
                if (groupId > 0) {
                    val updatedSet = dialog.invitedUids
                    // The adapter's selectedUids is cleared and refilled from the whole set.
                    // Example: invitedUids {5} plus invitee 9 gives {5, 9}, and the adapter then
                    // marks both.
                    updatedSet.add(groupId)
                    val updatedAdapter = dialog.adapter
                    val selectedUids = updatedAdapter.selectedUids
                    selectedUids.clear()
                    selectedUids.addAll(updatedSet)
                    updatedAdapter.notifyDataSetChanged()
                }
                ToastHelper.showToastRes(StringRes2.str_app_group_invite_success)
                return Unit
            }

            else -> {
                val text = obj as Context
                val view = target as AbsBroadcastView<*, *>
                val task = argument as RoomExtraTaskParam
                // Uses the invoke argument as the Context and returns the dialog call's result.
                return view.showEnterRoomDialog(groupId, task, text)
            }
        }
    }
}
