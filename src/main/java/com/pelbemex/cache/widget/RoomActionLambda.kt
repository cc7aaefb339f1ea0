/*
 * Packs several room actions into one function object. The kind field selects the action, and the
 * captured values are stored in untyped first, second and third fields that invoke casts back. The
 * invoke argument means something different for each kind: a view, a throwable, a never-ask flag
 * or a nullable Boolean. Each typed constructor fixes its kind, while the generic constructor
 * takes the kind from the caller, and any kind outside 0 to 3 reaches the text-sending branch.
 */
package com.pelbemex.cache.widget

import app.api.GroupApi
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.KvStore
import com.pelbemex.module.chat.im.custom.paivate.PrivateRedEnvelopeMessageProvider
import com.pelbemex.module.chat.im.message.msg_40.VCPrivateRedEnvelopeMessage
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.module.group.game.room.GameRoomModeController
import com.pelbemex.module.group.widget.input.ChatInputContainer
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.SeatInfo
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.ViewHolder
import java.io.Serializable
import kotlin.jvm.internal.Ref
import android.view.View

class RoomActionLambda private constructor(
    val kind: Int,
    val groupId: Long,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?) -> Any? {

    /**
     * Kind 1 stores the holder, message and uiMessage in first, second and third.
     */
    constructor(groupId: Long, provider: PrivateRedEnvelopeMessageProvider, holder: ViewHolder, message: VCPrivateRedEnvelopeMessage, uiMessage: UiMessage) : this(1, groupId, holder, message, uiMessage)

    constructor(groupId: Long, first: Long?, second: Long?, third: EnterRelationshipLayout) : this(0, groupId, first, second, third)

    constructor(gameRoomModeController: GameRoomModeController, groupId: Long, targetMember: GroupMemberInfo, targetSeatId: Int?) : this(3, groupId, gameRoomModeController, targetMember, targetSeatId)

    /**
     * The caller chooses the kind here, so any wrong value makes the casts in invoke throw
     * ClassCastException.
     */
    constructor(first: Serializable, second: Any?, groupId: Long, third: Any?, kind: Int) : this(kind, groupId, first, second, third)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // For kind 0, the argument is the clicked view, passed on together with the two
            // nullable ids and the layout.
            0 -> EnterRelationshipLayout.onRelationClick(groupId, first as Long?, second as Long?, third as EnterRelationshipLayout, p1 as View?)
            1 -> {
                val holder = first as ViewHolder
                val message = second as VCPrivateRedEnvelopeMessage
                val uiMessage = third as UiMessage
                val throwable = p1 as Throwable?
                PrivateRedEnvelopeMessageProvider.luckyBagIds.remove(groupId)
                PrivateRedEnvelopeMessageProvider.bindCardIfMatches(holder, message, uiMessage, groupId, 1)
                Unit
            }
            // Kind 2 stores the prompt key, the activity and a follow-up callback; the argument is
            // a never-ask-again flag.
            2 -> {
                val ZERO = RoomActivity.Companion
                val promptKey = first as String
                val activity = second as RoomActivity
                val callback = third as () -> Any?
                val neverAskAgain = p1 as Boolean
                if (neverAskAgain) {
                    // Stores the key as true in MMKV only when the flag is set. A false flag
                    // leaves any earlier stored value in place.
                    KvStore.mmkv.encode(promptKey, true)
                }
                // The follow-up runs only while the activity is alive and the user is still in the
                // same group, so a late reply does nothing after leaving or switching rooms.
                if (!activity.isFinishing && !activity.isDestroyed && getCurrentGroupId() == groupId) {
                    callback.invoke()
                }
                Unit
            }
            3 -> {
                val gameRoomModeController = first as GameRoomModeController
                val targetMember = second as GroupMemberInfo
                val hostTargetSeatId = third as Int?
                val targetUid = targetMember.uid
                // Proceeds only when the controller's activity is alive, both ids are positive and
                // the user is still in this group.
                if (gameRoomModeController.isActivityAlive() && groupId > 0L && targetUid > 0L && getCurrentGroupId() == groupId) {
                    if (isCurrentUserOwner()) {
                        val groupInfo2 = getCurrentGroupInfo()
                        // The invite path needs the current user to own the group, the group's
                        // gType to be 3 and the target to be someone else.
                        if (groupInfo2 != null && groupInfo2.gType == 3 && targetUid != UserUtils.getCurrentUserId()) {
                            val seats = RoomSeatManager.getInstance().currentSeatList
                            // 目标已在麦上则不再邀请
                            if (!seats.any { it.uid == targetUid }) {
                                val seatList = RoomSeatManager.getInstance().currentSeatList
                                // The Boolean this dispatcher returns for a SeatInfo decides which
                                // seats can be offered to the target.
                                val asVoiceSeat = GroupFragmentDispatcher<SeatInfo, Boolean>(13)
                                val aboutTargetSeat = seatList.firstOrNull(
                                    predicate = fun(it: SeatInfo): Boolean {
                                        val nonEmpty = hostTargetSeatId
                                        return nonEmpty != null && it.seat == nonEmpty && asVoiceSeat.invoke(it) as Boolean
                                    }
                                )
                                // Prefers the requested seat when it passes the check, otherwise
                                // takes the first seat that passes. For example, if seat 3 is
                                // requested but fails and seat 5 is the first to pass, the invite
                                // uses seat 5.
                                val nonEmptyHostTargetSeatId = (if (aboutTargetSeat == null) {
                                    seatList.firstOrNull(
                                        predicate = fun(
                                            it: SeatInfo,
                                        ): Boolean = asVoiceSeat.invoke(it) as Boolean
                                    )?.seat
                                } else {
                                    aboutTargetSeat.seat
                                }) ?: run {
                                    ToastHelper.showToastRes(GroupStrings.str_app_game_room_no_available_voice_seat)
                                    // When no seat qualifies, the user sees a toast and invoke
                                    // returns Unit without sending a request.
                                    return Unit
                                }
                                // Sends the invite with inviteType 1, showing loading on the
                                // controller's activity and handing the response to dispatcher 16.
                                GroupApi.submitGroupRequest(mapOf("gid" to groupId, "uid" to targetUid, "seat" to nonEmptyHostTargetSeatId, "inviteType" to 1))
                                    .bindLoadingCatching(gameRoomModeController.activity)
                                    .subscribeWithDefaults(onNext = GroupFragmentDispatcher(16))
                            }
                        }
                    }
                }
                // Every exit of kind 3, whether a guard failed or the request was sent, yields
                // Unit.
                Unit
            }
            else ->
                ChatInputContainer.sendTextMessage(
                    first as Ref.ObjectRef<*>,
                    second as String,
                    groupId,
                    third as ChatInputContainer,
                    p1 as Boolean?,
                )
        }
    }
}
