/*
 * Reacts to each game-room UI state by updating the fragment's game views, seat constraints,
 * dialogs, chat notices and seat-join flow in one pass. Most steps rest on gameSeatMode, which
 * holds only when the room type is 3, the state's gid is positive and equals the current group id,
 * and the load state is neither IDLE nor DESTROYED. Fragment fields such as pendingGameUrl,
 * lastGameStateKey, pendingInviteStamp, gameCacheFlag and seatIndex carry values across emissions,
 * so repeated states do not reload icons, resend notices or repeat requests. The share-invitation
 * step near the end sets pendingInviteStamp and sends a seat request, and the wait-for-seat step
 * on a later emission then confirms or fails it.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import app.listener.getCurrentGroupId
import app.seat.BytesunSeatOperationRequest
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomUiState
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import kotlinx.coroutines.flow.FlowCollector

/**
 * 游戏房状态联动。
 *
 * 根据游戏房状态集中同步：
 * 1. 游戏容器、座位布局与游戏图标
 * 2. 上麦邀请、分享、底部弹窗的关闭
 * 3. 旁观提示消息、等待入座与分享邀请入座
 */
internal class GameStateEmitter(private val fragment: RCVSFragment) : FlowCollector<GameRoomUiState> {
    /**
     * Every step reads or writes RCVSFragment fields through with(fragment), so the order of the
     * blocks matters wherever one block resets a field that a later block reads.
     */
    override suspend fun emit(uiState: GameRoomUiState) {
        with(fragment) {
            gameContainer?.render(uiState)

            // 当前房间是否为游戏房
            val isGameRoom = GroupRoomManager.instance.currentGroupRoomType == 3

            setGameRoomVisibility(isGameRoom)
            val currentGameId = getCurrentGroupId()
            // ── gameSeatMode：当前是否处于游戏座位态 ──
            // gid<=0、不是当前群、游戏为 IDLE/DESTROYED 时，都不进入游戏座位态。
            val gameLoadStateValue = uiState.loadState
            val gameId = uiState.gid
            // Example: room type 3, gid 42, current group 42 and state READY give true; the same
            // with gid 0, gid 41 or state IDLE give false.
            val gameSeatMode =
                isGameRoom &&
                    gameId > 0L &&
                    gameId == currentGameId &&
                    gameLoadStateValue !in listOf(
                        com.pelbemex.module.group.game.room.GameLoadState.IDLE,
                        com.pelbemex.module.group.game.room.GameLoadState.DESTROYED,
                    )
            updateSeatAnchorConstraint(isGameRoom)

            seatLayout?.setGameRoomMode(gameSeatMode)

            // The gradient background is reapplied on every emission, in either mode.
            currentGameContent?.setGradientRadiusBackground(
                intArrayOf(ColorRes2.c_4D000000, ColorRes2.c_4D000000),
                GroupDimens.dp10,
            )

            currentGameLayout?.apply {
                // ── 显隐：只在 gameSeatMode 时 VISIBLE，并置于最上层
                visibility =
                    if (gameSeatMode) {
                        // bringToFront runs inside the if expression, so the layout is raised on
                        // each seat-mode state before VISIBLE is returned.
                        bringToFront()
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            // ── 按钮显隐：仅在游戏座位态且 gameRole 为 10 时显示
            switchGameButton?.visibility =
                if (gameSeatMode && uiState.gameRole == 10) View.VISIBLE else View.GONE
            // ── 座位区右边界：
            //   gameSeatMode=true → end 锚到 gameRoomCurrentGameLayout 的 start;
            //   gameSeatMode=false → end 锚到 parent 的 end。
            seatLayout?.let { seat ->
                val lp = seat.layoutParams
                // The constraint rewrite and the icon update below run only when the seat layout's
                // params are ConstraintLayout params; otherwise both are skipped.
                val cl = lp as? ConstraintLayout.LayoutParams
                if (cl != null) {
                    // changed is true only when an end constraint actually differs, so
                    // layoutParams is reassigned, and layout requested, on a mode switch and not
                    // on every state.
                    val changed =
                        if (gameSeatMode) {
                            if (cl.endToStart != com.pelbemex.module.group.GroupViewIds.gameRoomCurrentGameLayout ||
                                cl.endToEnd != ConstraintLayout.LayoutParams.UNSET
                            ) {
                                cl.endToEnd = ConstraintLayout.LayoutParams.UNSET
                                cl.endToStart = com.pelbemex.module.group.GroupViewIds.gameRoomCurrentGameLayout
                                true
                            } else {
                                false
                            }
                        } else {
                            if (cl.endToEnd != ConstraintLayout.LayoutParams.PARENT_ID ||
                                cl.endToStart != ConstraintLayout.LayoutParams.UNSET
                            ) {
                                cl.endToStart = ConstraintLayout.LayoutParams.UNSET
                                cl.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                                true
                            } else {
                                false
                            }
                        }
                    if (changed) {
                        // Reassigning the same mutated params object is what makes the view apply
                        // the new end constraint.
                        seat.layoutParams = cl
                    }

                    // ── 更新游戏图标: 仅进入游戏态时加载，非游戏态清空缓存
                    if (!gameSeatMode) {
                        pendingGameUrl = null
                    } else {
                        // The square image is preferred; a null or blank one falls back to
                        // gameInfo.image, which may itself be null.
                        val newSquareImage =
                            uiState.gameInfo
                                ?.squareImage
                                ?.takeIf { it.isNotBlank() }
                                ?: uiState.gameInfo?.image
                        // This gameId shadows the outer one and comes from gameInfo rather than
                        // uiState.gid; it is 0 when gameInfo is null.
                        val gameId = uiState.gameInfo?.id ?: 0L
                        // Example: id 7 with image a.png gives key 7|a.png, and with no image 7|.
                        // The icon reloads only when the key changes, and clearing it outside seat
                        // mode forces a reload on the next entry.
                        val cacheKey = "$gameId|${newSquareImage.orEmpty()}"
                        if (pendingGameUrl != cacheKey) {
                            pendingGameUrl = cacheKey
                            currentGameIcon?.let { icon ->
                                ImageLoadUtils.loadRoomIcon(icon, newSquareImage, GroupDimens.dp10)
                            }
                        }
                    }
                }
            }
            // A positive game-info id that differs from the stored one is saved in
            // lastMicInviteTime and lastHandledVersion is reset to 0; a null gameInfo yields 0 and
            // leaves both untouched.
            val gameInfoId = uiState.gameInfo?.id ?: 0L
            if (gameInfoId > 0L && gameInfoId != lastMicInviteTime) {
                lastMicInviteTime = gameInfoId
                lastHandledVersion = 0L
            }
            // ── 退出游戏态时：重置座位展开标记、隐藏 expandedMask、清空状态缓存，
            //   并关闭上麦邀请弹窗
            if (!gameSeatMode) {
                isSeatExpanded = false
                expandedMask?.visibility = View.GONE
                // Clearing the key lets the same spectator notice be sent again after the next
                // entry into a matching state; this runs after the block above, so outside seat
                // mode the stored id is cleared at once.
                lastGameStateKey = null
                lastMicInviteTime = 0L
                lastHandledVersion = 0L
                inviteDialog?.dismiss()
                // clearPendingDialogs runs whether or not an invite dialog existed, since the
                // dismiss above is a safe call.
                clearPendingDialogs()
            }

            // ── 非游戏态且座位已展开时收起，否则按游戏态更新展开视图
            if (!gameSeatMode && isSeatExpanded) {
                setSeatExpanded(false)
            } else {
                updateSeatExpandView(gameSeatMode)
            }
            val myRoomRole = uiState.gameRole
            // When the role is not 10 and both an invite dialog and pendingMicInvite exist, the
            // invite is declined: the dialog closes, pending dialogs are cleared, a toast shows,
            // and replyMicInvite gets that pending value with false. Without a dialog the pending
            // value is left as is.
            if (myRoomRole != 10) {
                inviteDialog
                    ?.let { dialog ->
                        pendingMicInvite?.also { version ->
                            dialog.dismiss()
                            clearPendingDialogs()
                            ToastHelper.showToastRes(GroupStrings.str_app_game_room_captain_permission_revoked)
                            RCVSFragment.replyMicInvite(version, false)
                        }
                    }
            }
            // Only a PLAYING state closes the share dialog; dismissAllowingStateLoss lets it close
            // even after the host's state has been saved, and the field is cleared only when the
            // dialog was added.
            if (gameLoadStateValue == com.pelbemex.module.group.game.room.GameLoadState.PLAYING) {
                shareDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        dialog.dismissAllowingStateLoss()
                        shareDialog = null
                    }
                }
            }

            val participationState = uiState.participationState

            // 关闭底部弹窗
            if (bottomSheet != null &&
                bottomSheet!!.isShowing &&
                (
                    participationState != GameSeatRole.PARTICIPANT ||
                        !uiState.isGameHost ||
                        gameLoadStateValue == com.pelbemex.module.group.game.room.GameLoadState.PLAYING
                )
            ) {
                disposable?.dispose()
                disposable = null
                bottomSheet?.dismiss()
                bottomSheet = null
            }

            val gameInfo = uiState.gameInfo
            val currentGroupId = getCurrentGroupId()

            // run lets the READY and else branches leave the whole block through return@run
            // without sending anything; gameId here is uiState.gid, checked again against a fresh
            // group id and room type.
            run {
                if (gameId <= 0L) {
                    // 无有效房间，不发旁观消息
                } else if (gameId != currentGroupId) {
                    // 不是当前房间，不发旁观消息
                } else if (GroupRoomManager.instance.currentGroupRoomType != 3) {
                    // 当前不是游戏房，不发旁观消息
                } else if (participationState == GameSeatRole.SPECTATOR) {
                    val spectatorNotice =
                        when (gameLoadStateValue) {
                            GameLoadState.PLAYING -> {
                                "playing" to ContextUtils.getStringRes(GroupStrings.str_app_game_room_wait_next_round)
                            }

                            GameLoadState.READY -> {
                                // 仅游戏座位已满时才发满座旁观消息
                                val maxSlots = uiState.gameSeatCapacity
                                // Example: capacity 6 with 5 occupied returns early, 6 of 6 sends
                                // the full notice, and a capacity of 0 or less never sends it.
                                if (maxSlots <= 0 || uiState.occupiedGameSeatCount < maxSlots) {
                                    return@run
                                }
                                "full" to ContextUtils.getStringRes(GroupStrings.str_app_game_room_no_available_voice_seat)
                            }

                            else -> {
                                return@run
                            }
                        }

                    // Example: gid 42, game-info id 7 and launch version 2 while PLAYING give
                    // 42:7:2:playing. A notice is sent once per key, so a new launch version or a
                    // switch between playing and full sends again, while repeated identical states
                    // do not.
                    val stateKey = "$gameId:${gameInfo?.id}:${uiState.launchVersion}:${spectatorNotice.first}"
                    if (lastGameStateKey != stateKey) {
                        lastGameStateKey = stateKey
                        RCChatManager.instance.sendMessage(
                            CGCTextOnly(spectatorNotice.second),
                        )
                    }
                }
            }

            // ── 等待入座时：自己出现在 occupiedGameSeats 中即入座成功
            val pendingStamp = pendingInviteStamp
            if (pendingStamp > 0L) {
                val myUid = UserUtils.getCurrentUserId()
                // Seat values are parsed as longs, so a non-numeric value never matches the user
                // id; newIndex is the key of the first matching entry.
                val newIndex =
                    uiState.occupiedGameSeats.entries
                        .firstOrNull { it.value.toLongOrNull() == myUid }
                        ?.key
                // Branches are tried in order and success is checked first. If room and game still
                // match but the user is not yet seated, no branch applies and the stamp is kept
                // for a later state. Example: stamp 7, game-info id 7 and own uid absent keeps
                // waiting; game-info id 8 fails with a toast.
                when {
                    gameId == currentGroupId && gameInfo != null && gameInfo.id == pendingStamp && newIndex != null -> {
                        // 游戏 id 匹配且自己已在 occupiedGameSeats 中
                        pendingInviteStamp = 0L
                        showSeatGuide(uiState, newIndex)
                    }

                    !isAdded || gameId != currentGroupId -> {
                        // 不在当前房间，按加入失败处理
                        pendingInviteStamp = 0L
                        ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                    }

                    GroupRoomManager.instance.currentGroupRoomType != 3 -> {
                        // 已不是游戏房，请求作废
                        pendingInviteStamp = 0L
                        ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                    }

                    gameInfo == null || gameInfo.id != pendingStamp -> {
                        // 游戏 id 不匹配，请求作废
                        pendingInviteStamp = 0L
                        ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                    }
                }
            }

            updateRoomHeader(uiState)

            // While gameCacheFlag is false and the fragment is added and at least STARTED, the
            // share-invitation extra is checked on each state. Each final outcome sets the flag
            // and removes the extra; the waiting cases set neither, so a later state tries again.
            if (!gameCacheFlag && isAdded && lifecycle.currentState >= Lifecycle.State.STARTED) {
                val roomActivity = activity as? RoomActivity
                val requestIntent = roomActivity?.intent
                if (roomActivity != null &&
                    requestIntent != null &&
                    requestIntent.getBooleanExtra("page_game_room_share_invitation", false)
                ) {
                    val currentRoom = GroupRoomManager.instance.currentGroupInfo
                    // If the current room info is missing or its gid differs from the activity's
                    // roomGid, nothing is decided and a later state tries again.
                    if (currentRoom != null && currentRoom.gid == roomActivity.roomGid) {
                        if (currentRoom.gType != 3) {
                            gameCacheFlag = true
                            roomActivity.intent.removeExtra("page_game_room_share_invitation")
                            ToastHelper.showToastRes(GroupStrings.str_app_game_room_share_invalid_room)
                        } else {
                            val gameInfo = uiState.gameInfo
                            if (gameInfo == null) {
                                // 游戏资料未就绪，继续等待。
                            } else {
                                // 分享的游戏须与当前游戏 id 一致。
                                val inviteGameId = requestIntent.getLongExtra("page_game_room_share_game_id", 0L)
                                if (inviteGameId <= 0L || gameInfo.id != inviteGameId) {
                                    gameCacheFlag = true
                                    roomActivity.intent.removeExtra("page_game_room_share_invitation")
                                    ToastHelper.showToastRes(GroupStrings.str_app_game_room_share_game_changed)
                                } else {
                                    when (uiState.loadState) {
                                        GameLoadState.READY -> {
                                            // 可入座：清除分享标记，记下 pendingInviteStamp，
                                            // 入座成功后由上方等待入座段展示座位引导。
                                            gameCacheFlag = true
                                            roomActivity.intent.removeExtra("page_game_room_share_invitation")
                                            // The view model's current value is read again here,
                                            // so the decision uses the latest state rather than
                                            // the emitted one, and room, room type and added state
                                            // are rechecked against it.
                                            val freshState = gameRoomViewModel.uiState.value
                                            if (!isAdded ||
                                                freshState.gid != getCurrentGroupId() ||
                                                GroupRoomManager.instance.currentGroupRoomType != 3
                                            ) {
                                                ToastHelper.showToastRes(GroupStrings.str_app_game_room_share_game_changed)
                                            } else if (freshState.gameInfo?.id == inviteGameId) {
                                                // A user who is already a PARTICIPANT ends the
                                                // invitation with no request and no toast.
                                                if (freshState.participationState == GameSeatRole.PARTICIPANT) {
                                                    // 已经是 PARTICIPANT，无需再入座
                                                } else if (freshState.loadState != GameLoadState.READY) {
                                                    pendingInviteStamp = 0L
                                                    ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                                                } else {
                                                    // The stamp is set before the request so the
                                                    // wait-for-seat step above can match this game id
                                                    // once a later state shows the user seated; action 4
                                                    // carries a seat request for the current user id
                                                    // serialized as JSON.
                                                    pendingInviteStamp = inviteGameId
                                                    gameContainer?.gameActionUpdate(
                                                        4,
                                                        BytesunSeatOperationRequest(
                                                            0,
                                                            UserUtils.getCurrentUserId().toString(),
                                                            -1,
                                                        ).toJson(),
                                                    )
                                                }
                                            } else {
                                                ToastHelper.showToastRes(GroupStrings.str_app_game_room_share_game_changed)
                                            }
                                        }

                                        GameLoadState.PLAYING -> {
                                            // 游戏进行中，无法加入
                                            gameCacheFlag = true
                                            roomActivity.intent.removeExtra("page_game_room_share_invitation")
                                            pendingInviteStamp = 0L
                                            ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                                        }

                                        else -> {
                                            // 其他状态不处理
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // ── 角色变化时同步
            val gameRole = uiState.gameRole
            // seatIndex stores the last seen gameRole, and sendGameRoleUpdate runs only when the
            // new role differs from it.
            if (seatIndex != gameRole) {
                seatIndex = gameRole
                sendGameRoleUpdate()
            }
        }
    }
}
