/*
 * Drives a room owner's switch between the normal room type and the game type, and the captain
 * prompts that follow once game mode is on. Owner actions go out through GroupApi's
 * checkRoomTypeSwitch or switchRoom, and their results are handed to GameRoomCallback. Realtime
 * changes arrive as IMGroupTypeChanged and IMGroupCaptainChanged messages through
 * onGroupTypeChanged and onCaptainChanged. The four nullable fields are the state these two paths
 * share: they remember a switch in flight, a game-to-chat switch started here, a captain guide
 * still owed and a captain assignment awaiting confirmation. Most entry points first check that
 * the activity is alive and that the gid belongs to the current group, and SwitchCooldown holds
 * the per-user cooldown between switches.
 */
package com.pelbemex.module.group.game.room

import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.audio.SharedHelpers
import app.api.GroupApi
import com.pelbemex.base.exts.bindLifecycleCatching
import com.pelbemex.base.exts.bindLoadingCatching
import com.pelbemex.base.exts.getCurrentUserId
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.showToastByLength
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.global.CallbackDispatcher
import com.pelbemex.base.utils.KvStore
import com.pelbemex.cache.widget.RoomActionLambda
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.dialog.MelsaLorSelectSheet
import com.pelbemex.module.group.dialog.captain.CaptainChooserSheet
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.GroupMemberInfo
import com.pelbemex.service.entity.SeatInfo
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.User
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.im.msg_30.IMGroupCaptainChanged
import com.pelbemex.service.entity.im.msg_30.IMGroupTypeChanged
import com.talsavel.http.transformers.SchedulersTransformer
import java.util.Locale
import app.listener.getCurrentGroupId
import app.listener.getCurrentGroupInfo
import app.listener.isCurrentUserOwner

class GameRoomModeController(
    val activity: RoomActivity,
    val stateProvider: () -> GameRoomUiState
) {
    /**
     * Set to the gid just before switchRoom is sent and cleared when the type-change message for
     * that gid arrives. While it is set, further switch requests only show the cooldown toast.
     */
    var pendingSwitchGid: Long? = null
    /**
     * Set only when a switch to type 1 is sent. onGroupTypeChanged reads it to tell whether this
     * owner started the return to chat, and it is cleared on any type change of that group.
     */
    var switchToChatGid: Long? = null
    /**
     * Marks a group whose owner still owes the captain guide. showCaptainGuide does nothing unless
     * this matches, and it clears the field once the guide gets past its checks.
     */
    private var pendingCaptainGid: Long? = null
    var pendingCaptainSet: PendingCaptainSet? = null

    /**
     * Asks the server whether the owner may switch before any switch happens. Only two moves start
     * a check: 1 to 3 when toGame, and 3 to 1 otherwise. For example, toGame while gType is
     * already 3 does nothing.
     */
    fun requestModeSwitch(toGame: Boolean) {
        if (!isActivityAlive()) return
        val currentGroup = getCurrentGroupInfo() ?: return
        if (!isCurrentUserOwner() || currentGroup.gid <= 0) return
        if (pendingSwitchGid == currentGroup.gid || SwitchCooldown.isCooldownActive()) {
            // The 30 in the message is the same length as SwitchCooldown's window.
            showToastByLength(
                String.format(
                    Locale.ENGLISH,
                    getStringRes(R.string.str_app_game_room_mode_switch_cooldown),
                    30
                ),
                false
            )
            return
        }

        // gtype 3 is the game mode, 1 the normal room mode
        val targetType = if (toGame) 3 else 1
        // A target type the group does not list in supportGTypes is dropped without a message.
        val entered = currentGroup.supportGTypes.contains(targetType)
        if (!entered) return

        if (toGame && currentGroup.gType == 1) {
            requestSwitchEntered(currentGroup.gid)
        } else if (!toGame && currentGroup.gType == 3) {
            requestExitEntered(currentGroup.gid)
        }
    }

    private fun requestSwitchEntered(gid: Long) {
        // The guards run again here because the current group or the owner may have changed since
        // the caller checked.
        if (!isActivityAlive() || gid <= 0 || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        val group = getCurrentGroupInfo() ?: return
        if (group.gType != 1) return
        GroupApi.checkRoomTypeSwitch(mapOf("gid" to gid, "gtype" to 3))
            .bindLoadingCatching(activity)
            .subscribeWithDefaults(
                onNext = GameRoomCallback(this, gid, 1)
            )
    }

    private fun requestExitEntered(gid: Long) {
        if (!isActivityAlive() || gid <= 0 || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        val group = getCurrentGroupInfo() ?: return
        if (group.gType != 3) return
        GroupApi.checkRoomTypeSwitch(mapOf("gid" to gid, "gtype" to 1))
            .bindLoadingCatching(activity)
            .subscribeWithDefaults(
                onNext = GameRoomCallback(this, gid, 4)
            )
    }

    /**
     * Sends the actual type switch. Its failure and its success each get their own
     * GameRoomCallback.
     */
    fun switchGroupType(targetType: Int, gid: Long, gameId: Long) {
        if (!isActivityAlive() || gid <= 0 || getCurrentGroupId() != gid || !isCurrentUserOwner()) return
        if (pendingSwitchGid == gid || SwitchCooldown.isCooldownActive()) {
            showToastByLength(
                String.format(
                    Locale.ENGLISH,
                    getStringRes(R.string.str_app_game_room_mode_switch_cooldown),
                    30
                ),
                false
            )
            return
        }
        val group = getCurrentGroupInfo() ?: return
        val entered = group.supportGTypes.contains(targetType)
        if (!entered) return

        val currentType = group.gType
        // Only opposite moves go on. Target 3 needs current type 1, and target 1 needs current
        // type 3, so a request for the type the room already has returns here.
        if (targetType == 3 && currentType != 1) return
        if (targetType == 1 && currentType != 3) return

        val params = mapOf("gid" to gid, "gtype" to targetType, "gameId" to gameId)
        // These are set before the request, so a second tap while it is running is refused at the
        // pendingSwitchGid check above.
        pendingSwitchGid = gid
        if (targetType == 1) switchToChatGid = gid
        ServiceHelper.transformResponse(
            SchedulersTransformer,
            GroupApi.getApi().switchRoom(params),
            "switchGroupType(...)"
        )
            .bindLoadingCatching(activity)
            .subscribeWithDefaults(
                onError = GameRoomCallback(this, gid, 6),
                onNext = GameRoomCallback(
                    controller = this,
                    gid = gid,
                    type = 7
                )
            )
    }

    /**
     * Handles the server's realtime notice that the group's type changed. It applies to every
     * member, but only the owner starts the cooldown and gets the follow-up prompts.
     */
    fun onGroupTypeChanged(data: IMGroupTypeChanged) {
        val gid = data.gid
        val gtype = data.gType
        if (gid <= 0 || gid != getCurrentGroupId()) return
        if (isCurrentUserOwner()) {
            SwitchCooldown.startCooldown()
        }
        if (pendingSwitchGid == gid) pendingSwitchGid = null
        val isCurrentUserOwner = isCurrentUserOwner()
        if (gtype == 3) {
            switchToChatGid = null
            if (!isCurrentUserOwner) {
                val currentUid = getCurrentUserId()
                // Non-owners are told their mic went off only when the room came from type 1 and
                // their uid is in micUids.
                if (data.preGType == 1 && currentUid > 0 && data.micUids.contains(currentUid)) {
                    showMessageDialog(R.string.str_app_game_room_owner_opened_mode_mic_off)
                }
                return
            }

            pendingCaptainGid = gid
            // showCaptainGuide runs only when the UI state already shows the owner as captain, and
            // it clears pendingCaptainGid when it gets that far. If the field is still set
            // afterward, group info is reloaded quietly and the marker is cleared when that load
            // succeeds.
            showCaptainGuide(gid)
            if (pendingCaptainGid == gid) {
                loadRoomLatestInfo(gid, showLoading = false) { success ->
                    if (success) pendingCaptainGid = null
                }
            }
        } else {
            // Leaving game mode cancels any captain assignment or guide still waiting.
            pendingCaptainSet = null
            pendingCaptainGid = null
            // This is read before clearing, so the closing prompt goes only to the owner whose own
            // switchRoom call asked for type 1.
            val cameFromGame = switchToChatGid == gid
            switchToChatGid = null
            if (!isCurrentUserOwner) {
                if (data.preGType == 3) {
                    showMessageDialog(R.string.str_app_game_room_owner_closed_mode)
                }
                return
            }
            if (!cameFromGame || gid <= 0) return
            // A stored expiry time for this user that is still in the future suppresses the
            // prompt. A missing key reads as 0, so the prompt shows.
            if (KvStore.mmkv.decodeLong(SharedHelpers.appendUserId(StringBuilder("game_room_close_success_prompt_expire_at_")), 0L) > System.currentTimeMillis()) return
            // The dialog is shown only while the activity is at least resumed.
            if (!isActivityAlive() || !activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

            GameRoomPromptDialogBuilder(activity).apply {
                content = getStringRes(R.string.str_app_game_room_owner_closed_mode)
                checkboxText = getStringRes(R.string.str_app_game_room_no_remind_seven_days)
                setOnlyNegativeAction(getStringRes(R.string.str_app_tips_confirm), GroupFragmentDispatcher(17))
            }.show()
        }
    }

    /**
     * Reloads the group info and reports success through callback. It reports false at once when
     * the activity is gone or gid is not the current group. requestKind is passed on as retryCount
     * and showLoading as includeGameInfo. With showLoading false, the call is tied to the
     * lifecycle and not to a loading indicator.
     */
    fun loadRoomLatestInfo(
        gid: Long,
        requestKind: Int = 1,
        showLoading: Boolean = true,
        callback: (Boolean) -> Unit
    ) {
        if (!isActivityAlive() || gid <= 0 || getCurrentGroupId() != gid) {
            callback.invoke(false)
            return
        }
        // Each request takes a new key, so a result whose key is no longer the latest is dropped.
        val requestKey = ++activity.gameRoomViewModel.lastRequestId
        val request = SharedHelpers.applySchedulers(
            SchedulersTransformer,
            GroupApi.getApi().getGroupInfoV2(SharedHelpers.singleEntryMap("gid", gid))
        )
        val requestBinding = if (showLoading) {
            request.bindLoadingCatching(activity)
        } else {
            request.bindLifecycleCatching(activity, GroupFragmentDispatcher(12))
        }
        requestBinding.subscribeWithDefaults(
            onError = CallbackDispatcher(28) { callback(it as Boolean) },
            onNext = LatestInfoCallback(
                controller = this,
                gid = gid,
                onResult = callback,
                requestId = requestKey,
                retryCount = requestKind,
                includeGameInfo = showLoading
            )
        )
    }

    fun isActivityAlive(): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * lastOrNull uses the last entry when a uid appears more than once. A null list counts as
     * empty, so only the pending checks below run, and they return early.
     */
    fun onCaptainChanged(data: IMGroupCaptainChanged) {
        val container = data.gid
        if (container <= 0 || container != getCurrentGroupId()) return
        val items = data.list.let { it ?: emptyList() }
        val confirmed = items.lastOrNull { it.uid == getCurrentUserId() }?.set
        when (confirmed) {
            // True hands control to showCaptainGuide, which still needs pendingCaptainGid to
            // match. False gives up the guide owed for this group.
            true -> showCaptainGuide(data.gid)
            false -> if (pendingCaptainGid == data.gid) pendingCaptainGid = null
            null -> Unit
        }
        val pending = pendingCaptainSet ?: return
        if (pending.gid != data.gid) return
        val result = items.lastOrNull { it.uid == pending.member.uid } ?: return
        // A realtime entry that unsets the chosen member cancels the pending assignment.
        if (!result.set) {
            pendingCaptainSet = null
            return
        }
        pending.realtimeConfirmed = true
        // The prompt still waits until requestAccepted is also true, because showCaptainSetPrompt
        // checks both flags.
        showCaptainSetPrompt(pending)
    }

    fun showCaptainSetPrompt(pending: PendingCaptainSet) {
        // The check uses !== because PendingCaptainSet is a data class: a newer pending set with
        // equal fields would pass ==, while identity makes sure only the current one is shown.
        if (pendingCaptainSet !== pending || !pending.requestAccepted || !pending.realtimeConfirmed) return
        // The field is cleared before the other checks, so a pending assignment produces at most
        // one prompt, even when a later check stops it.
        pendingCaptainSet = null
        if (!isActivityAlive()) return
        val activeGid = getCurrentGroupId()
        val targetGid = pending.gid
        if (activeGid != targetGid) return
        val group = getCurrentGroupInfo() ?: return
        if (group.gType != 3 || !isCurrentUserOwner()) return
        val member = pending.member
        // The invite button is only offered when the new captain is someone else and not on a seat yet
        val shouldShowInviteButton = member.uid != getCurrentUserId() &&
            !RoomSeatManager.getInstance().currentSeatList.any { it.uid == member.uid }
        // A blank or whitespace-only nickname falls back to the inviter placeholder string. A
        // blank duid falls back to the numeric uid.
        val displayName = member.nickname?.trim().takeUnless { it.isNullOrEmpty() }
            ?: getStringRes(R.string.str_app_game_room_game_seat_inviter_fallback)
        val displayUserId = String.format(
            Locale.ENGLISH,
            getStringRes(R.string.str_app_game_room_user_id_format),
            member.duid?.trim().takeUnless { it.isNullOrEmpty() } ?: member.uid.toString()
        )
        GameRoomPromptDialogBuilder(activity).apply {
            imageUrl = member.avatarurl
            nickname = displayName
            userId = displayUserId
            content = getStringRes(R.string.str_app_game_room_captain_set_result_message)
            if (shouldShowInviteButton) {
                setNegativeAction(
                    getStringRes(R.string.str_app_tips_confirm),
                    null
                )
                setPositiveAction(
                    getStringRes(R.string.str_app_game_room_invite_voice_seat),
                    { RoomActionLambda(this@GameRoomModeController, targetGid, member, pending.preferredVoiceSeat).invoke(it) }
                )
            } else {
                setOnlyNegativeAction(
                    getStringRes(R.string.str_app_tips_confirm),
                    null
                )
            }
        }.show()
    }

    /**
     * Opens the captain picker with the current captain excluded.
     */
    fun showCaptainSelectionSheet(preferredVoiceSeat: Int?) {
        if (!isActivityAlive()) return
        val group = getCurrentGroupInfo() ?: return
        if (!isCurrentUserOwner() || group.gType != 3) return
        val state = stateProvider()
        // Game role 10 marks the captain
        val oldCaptainSeat = RoomSeatManager.getInstance()
            .currentSeatList
            .firstOrNull { it.uid > 0 && it.gameRole == 10 }
        // The old captain is found from the seats first. If none matches, the owner is used when
        // the UI state gives them role 10, and otherwise 0L means no captain. For example, an
        // owner who is captain but has no seat gets their own uid.
        val oldCaptainUid = oldCaptainSeat?.uid ?: getCurrentUserId().takeIf { state.gameRole == 10 } ?: 0L
        val oldCaptain = oldCaptainSeat?.toGroupMember() ?: GlobalUserManager.getInstance().getUser()?.toGroupMember()?.takeIf { oldCaptainUid == getCurrentUserId() }
        CaptainChooserSheet(
            hostContext = activity,
            groupId = group.gid,
            currentCaptainUid = oldCaptainUid,
            currentCaptain = oldCaptain,
            excludedUserIds = setOf(oldCaptainUid).filterTo(LinkedHashSet()) { it > 0L },
            onCaptainSelected = CaptainAssignAction(this, group, preferredVoiceSeat)
        ).setStyle(R.style.Room_Bottom_Sheet_Style89955).show()
    }

    fun showChooseGameSheet(gid: Long) {
        // The non-null assertion only runs after the gType check has seen a non-null group.
        if (!isActivityAlive() || gid <= 0 || getCurrentGroupId() != gid ||
            !isCurrentUserOwner() || getCurrentGroupInfo()?.gType != 1 ||
            !getCurrentGroupInfo()!!.supportGTypes.contains(3)
        ) {
            return
        }
        MelsaLorSelectSheet(
            mContext = activity,
            titleResId = R.string.str_app_game_room_choose_game,
            onGameSelected = GameRoomCallback(this, gid, 2)
        ).setStyle(R.style.Room_Bottom_Sheet_Style89955).show()
    }

    fun showMessageDialog(contentRes: Int) {
        if (!isActivityAlive()) return
        GameRoomPromptDialogBuilder(activity).apply {
            content = getStringRes(contentRes)
            setOnlyNegativeAction(getStringRes(R.string.str_app_tips_confirm), null)
        }.show()
    }

    fun showCaptainGuide(gid: Long) {
        if (pendingCaptainGid != gid || !isActivityAlive() || getCurrentGroupId() != gid) return
        val group = getCurrentGroupInfo() ?: return
        if (group.gType != 3 || !isCurrentUserOwner() || stateProvider().gameRole != 10) return
        pendingCaptainGid = null
        // The marker was already cleared above, so a guide suppressed by the stored expiry is not
        // retried.
        if (KvStore.mmkv.decodeLong(SharedHelpers.appendUserId(StringBuilder("game_room_captain_guide_prompt_expire_at_")), 0L) > System.currentTimeMillis()) return

        // The same dispatcher serves the skip button and is passed to GameRoomBoolCallback for the
        // grant button.
        val skipAction = GroupFragmentDispatcher<Boolean, Unit>(15)
        GameRoomPromptDialogBuilder(activity).apply {
            content = getStringRes(R.string.str_app_game_room_open_success_content)
            note = getStringRes(R.string.str_app_game_room_open_success_note)
            checkboxText = getStringRes(R.string.str_app_game_room_no_remind_seven_days)
            setNegativeAction(
                getStringRes(R.string.str_app_set_image_skip),
                skipAction
            )
            setPositiveAction(
                getStringRes(R.string.str_app_game_room_grant_captain),
                GameRoomBoolCallback(skipAction, this@GameRoomModeController)
            )
        }.show()
    }

    /**
     * Copies only the display fields a seat carries. The User version below also copies wealth,
     * charm and medal data.
     */
    private fun SeatInfo.toGroupMember(): GroupMemberInfo {
        val seat = this
        return GroupMemberInfo(true).apply {
            uid = seat.uid
            duid = seat.duid
            nickname = seat.nickname
            avatarurl = seat.avatarurl
            gender = seat.gender
            role = seat.role
            headid = seat.headid
            headUrl = seat.headUrl
            svgaScale = seat.svgaScale
            nobleLvId = seat.nobleLvId
            nobleUrl = seat.nobleUrl
        }
    }

    private fun User.toGroupMember(): GroupMemberInfo {
        val user = this
        return GroupMemberInfo(true).apply {
            uid = user.uid
            duid = user.duid
            nickname = user.nickname
            avatarurl = user.avatarurl
            gender = user.gender
            role = user.role
            headid = user.headid
            headUrl = user.headUrl
            svgaScale = user.svgaScale
            nobleLvId = user.nobleLvId
            nobleUrl = user.nobleUrl
            wealthLv = user.wealthLv
            charmLv = user.charmLv
            medalsIcon = user.medalsIcon
        }
    }

    // A captain assignment that waits for both the request result and the realtime message
    data class PendingCaptainSet(
        val gid: Long,
        val member: GroupMemberInfo,
        val preferredVoiceSeat: Int?,
        var requestAccepted: Boolean = false,
        var realtimeConfirmed: Boolean = false
    )
}
