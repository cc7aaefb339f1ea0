/*
 * Handles the callbacks raised by the embedded game container inside a room. It turns them into
 * updates on the fragment's GameRoomViewModel, into dialogs and toasts, and into replies sent back
 * to the container. provideConfig hands out the view model's launchToken once and then clears it.
 * The failure callbacks also clear the token and set isIdle, so a later config request triggers
 * fetchGameInfo again. onGameActionCallback runs two when blocks in sequence: the first writes
 * parsed seat and load data into mutableState, and the second reacts through fragment state,
 * invites, kick replies, pending joins and profile dialogs. The two private parsers at the end
 * return null on any malformed seat field.
 */
package com.pelbemex.module.group.fragments.inner

import android.os.Bundle
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.asFragmentActivity
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.module.group.GroupRoomManager
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.game.share.GameRoomShareDialogFragment
import com.pelbemex.module.group.dialog.invite.GameSeatInviteDialog
import com.pelbemex.module.group.game.bytesun.BuildResult
import com.pelbemex.module.group.game.bytesun.BytesunGetConfig
import com.pelbemex.module.group.game.bytesun.buildBytesunKickAuthorizationCallback
import com.pelbemex.module.group.game.bytesun.buildGetConfigResult
import com.pelbemex.module.group.game.bytesun.getOptionalInt
import com.pelbemex.module.group.game.bytesun.getUserIdField
import com.pelbemex.module.group.game.bytesun.parseJsonObject
import com.pelbemex.module.group.game.room.GameLoadState
import com.pelbemex.module.group.game.room.GameRoomError
import com.pelbemex.module.group.game.room.GameRoomViewModel
import com.pelbemex.module.group.game.room.GameSeatRole
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.module.group.widget.game.MelsaLorContainerLayout
import com.talsavel.languages.LanguageManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import kotlinx.coroutines.flow.update
import app.listener.getCurrentGroupId
import org.json.JSONObject
import router.AppRouter
import app.seat.BytesunGameSeat
import app.seat.BytesunGameSeatSnapshot
import app.seat.BytesunSeatOperationRequest

/**
 * 房间内游戏交互的回调处理器。
 */
class MelsaLorActionHandler(
    val fragment: RCVSFragment
) : MelsaLorContainerLayout.Callback {

    /**
     * Shows the share dialog only when every check passes: the fragment and RoomActivity are
     * alive, gid is positive and equals getCurrentGroupId(), the game id is positive, the game is
     * not PLAYING, the room type equals 3 and no share dialog is attached. Any failed check
     * returns silently.
     */
    override fun onShareClicked() {
        val gameVM = fragment.gameRoomViewModel
        val currentState = gameVM.uiState.value
        val gameInfo = currentState.gameInfo ?: return
        val activity = fragment.activity as? RoomActivity ?: return
        if (!fragment.isAdded || activity.isFinishing || activity.isDestroyed) return
        val currentGid = currentState.gid
        if (currentGid <= 0L || currentGid != getCurrentGroupId() || gameInfo.id <= 0L) return
        if (currentState.loadState == GameLoadState.PLAYING) return
        if (GroupRoomManager.getInstance().currentGroupRoomType != 3) return
        if (fragment.shareDialog?.isAdded == true) return

        val gameId = gameInfo.id
        val gameName = gameInfo.name
        // Uses a non-blank squareImage when there is one; a null, empty or whitespace-only value
        // falls back to image.
        val gameIcon = gameInfo.squareImage?.takeIf { it.isNotBlank() } ?: gameInfo.image
        // Clamps the count so the dialog never receives a negative player count, e.g. -1 becomes
        // 0.
        val playerCount = maxOf(0, currentState.occupiedGameSeatCount)
        val shareDialog = GameRoomShareDialogFragment().apply {
            arguments = Bundle().apply {
                putLong("arg_game_id", gameId)
                putString("arg_game_name", gameName)
                putString("arg_game_icon", gameIcon)
                putInt("arg_game_player_count", playerCount)
            }
        }
        DialogUtils.showDialog(shareDialog, activity)
        // The reference is stored after showing, so the isAdded check above blocks a second dialog
        // on a repeated tap.
        fragment.shareDialog = shareDialog
    }

    override fun onRetryClicked() {
        val gameVM = fragment.gameRoomViewModel
        val currentState = gameVM.mutableState.value
        // Refetches only when a positive gid already has resolved game info; otherwise a retry
        // does nothing.
        if (currentState.gid > 0L && currentState.gameInfo != null) {
            gameVM.fetchGameInfo()
        }
    }

    /**
     * With no usable token or while idle, it calls fetchGameInfo and returns null. A config is
     * only built when a non-blank token is present and isIdle is false.
     */
    override fun provideConfig(): BytesunGetConfig? {
        val gameVM = fragment.gameRoomViewModel
        val currentState = gameVM.mutableState.value
        val gameInfo = currentState.gameInfo ?: return null
        val launchToken = gameVM.launchToken
        if (launchToken.isNullOrBlank() || gameVM.isIdle) {
            gameVM.fetchGameInfo()
            return null
        }
        val currentUserId = UserUtils.getCurrentUserId()
        val currentLanguage = LanguageManager.getLanguage2()
        val gid = currentState.gid

        return when (val result = buildGetConfigResult(gameInfo, launchToken, gid, currentUserId, currentLanguage, currentState.gameRole)) {
            is BuildResult.Success -> {
                // Clearing the token and setting isIdle after success makes each token single-use;
                // the next call goes back to fetchGameInfo.
                gameVM.launchToken = null
                gameVM.isIdle = true
                LogHelper.logMessage("Bytesun getConfig 成功: gid=$gid gameId=${gameInfo.id}")
                result.config
            }
            is BuildResult.MissingField -> {
                LogHelper.logMessage("Bytesun getConfig 缺少字段: ${result.field}")
                // A missing protocol field gets the same reset. The error state also records which
                // game failed.
                gameVM.launchToken = null
                gameVM.isIdle = true
                gameVM.setError(GameRoomError.MISSING_PROTOCOL_FIELD, gameInfo)
                null
            }
        }
    }

    /**
     * Marks the view model loaded first, then sends the role update to the container.
     */
    override fun onGameLoadedCallback() {
        fragment.gameRoomViewModel.markLoaded()
        fragment.sendGameRoleUpdate()
    }

    /**
     * Treats destruction of the web game as an error. It resets the token and idle flag like the
     * other failure paths, so the next provideConfig call fetches game info again.
     */
    override fun onDestroyCallback() {
        val gameVM = fragment.gameRoomViewModel
        gameVM.launchToken = null
        gameVM.isIdle = true
        gameVM.setError(
            GameRoomError.H5_DESTROYED,
            gameInfo = gameVM.mutableState.value.gameInfo
        )
    }

    /**
     * Types 20 and 30 appear in both blocks. For them, the state change in the first block is
     * applied before the second block runs.
     */
    override fun onGameActionCallback(type: Int, jsonStr: String) {
        val gameVM = fragment.gameRoomViewModel
        val mutableState = gameVM.mutableState

        when (type) {
            16 -> {
                // A null snapshot means bad JSON, a bad seat or a duplicate seat number. It is
                // reported and the state is left unchanged.
                val seatSnapshot = jsonStr.parseGameSeatSnapshot()
                if (seatSnapshot == null) {
                    gameVM.reportActionError(16)
                } else {
                    mutableState.update { currentState ->
                        val occupiedSeats = seatSnapshot.occupiedSeats
                        val currentUserId = UserUtils.getCurrentUserId()
                        currentState.copy(
                            participationState = if (currentUserId > 0L && occupiedSeats.values.any { it.userId == currentUserId.toString() }) {
                                GameSeatRole.PARTICIPANT
                            } else {
                                GameSeatRole.SPECTATOR
                            },
                            occupiedGameSeatCount = occupiedSeats.size,
                            occupiedGameSeats = occupiedSeats.mapValues { it.value.userId },
                            isCurrentUserGameHost = currentUserId > 0L && occupiedSeats.values.any {
                                // Host status needs the current user's own seat to carry role 2.
                                // Roles that are missing or unparsable become 0 in the parser, so
                                // they never make the user host.
                                it.userId == currentUserId.toString() && it.role == 2
                            }
                        )
                    }
                }
            }
            13 -> {
                // Cancels any pending launch before forcing the load state; type 14 below does the
                // same with READY.
                gameVM.cancelLaunch()
                mutableState.update { currentState ->
                    currentState.copy(loadState = GameLoadState.PLAYING)
                }
            }
            14 -> {
                gameVM.cancelLaunch()
                mutableState.update { currentState ->
                    currentState.copy(loadState = GameLoadState.READY)
                }
            }
            20 -> {
                gameVM.cancelLaunch()
                mutableState.update { currentState ->
                    currentState.copy(
                        loadState = when (currentState.loadState) {
                            // Only LOADING and LOADED move to READY; any other state, such as
                            // PLAYING, is kept. voiceSeatPromptRevision still increments on every
                            // type 20, so each event yields a new revision value even when
                            // loadState does not change.
                            GameLoadState.LOADING, GameLoadState.LOADED -> GameLoadState.READY
                            else -> currentState.loadState
                        },
                        voiceSeatPromptRevision = currentState.voiceSeatPromptRevision + 1
                    )
                }
            }
            30 -> {
                // peopleNum must parse and be above zero. For example, 0 or a missing field is
                // reported as an error and the previous capacity stays.
                val peopleNum = parseJsonObject(jsonStr)?.let { getOptionalInt(it, "peopleNum") }?.takeIf { it > 0 }
                if (peopleNum == null) {
                    gameVM.reportActionError(30)
                } else {
                    mutableState.update { currentState ->
                        currentState.copy(gameSeatCapacity = peopleNum)
                    }
                }
            }
        }

        when (type) {
            15 -> {
                // A seat request is dropped if it fails validation, targets another group or
                // concerns a user other than the current one.
                val seatOperation = buildBytesunSeatOperationRequest(jsonStr)
                if (seatOperation == null) {
                    LogHelper.logMessage("Bytesun 上下游戏座位鉴权参数非法")
                    return
                }
                val liveState = fragment.gameRoomViewModel.uiState.value
                if (liveState.gid <= 0L || liveState.gid != getCurrentGroupId()) {
                    return
                }

                val currentUserId = UserUtils.getCurrentUserId()
                if (seatOperation.userId != currentUserId.toString()) {
                    return
                }

                val container = fragment.gameContainer
                // The parser allows only 0 or 1, so an optType of 1 is forwarded straight back to
                // the container as action 4.
                if (seatOperation.optType != 0) {
                    container?.gameActionUpdate(4, seatOperation.toJson())
                    return
                }

                // For optType 0, UNKNOWN drops the request and SPECTATOR forwards it as action 4.
                // Only PARTICIPANT continues to the invite path.
                when (liveState.participationState) {
                    GameSeatRole.UNKNOWN -> return
                    GameSeatRole.SPECTATOR -> {
                        container?.gameActionUpdate(4, seatOperation.toJson())
                        return
                    }
                    GameSeatRole.PARTICIPANT -> Unit
                }

                // A participant gets an invite dialog only as host, outside PLAYING, and for a
                // seat nobody occupies.
                if (
                    liveState.loadState == GameLoadState.PLAYING ||
                    !liveState.isGameHost ||
                    seatOperation.seat in liveState.occupiedGameSeats
                ) {
                    return
                }

                val activity = fragment.activity as? RoomActivity ?: return
                if (!fragment.isAdded || seatOperation.seat < 0 || liveState.gid <= 0L) return
                // An invite sheet that is already showing blocks opening another.
                if (fragment.bottomSheet?.isShowing == true) return

                // Already seated users and the current user are excluded from the invite
                // candidates.
                val selectedUserIds = liveState.occupiedGameSeatIds + UserUtils.getCurrentUserId()
                val inviteDialog = GameSeatInviteDialog(
                    context = activity,
                    groupId = liveState.gid,
                    excludedUserIds = selectedUserIds,
                    onInviteRequested = { member, done -> RCVSFragmentPairHandler(fragment, liveState, seatOperation.seat, 0)(member, done) }
                ).setStyle(StyleRes.Room_Bottom_Sheet_Style89955)
                // Keeping the shown sheet on the fragment lets the isShowing check above see it on
                // the next request.
                fragment.bottomSheet = inviteDialog.show()
            }
            17 -> {
                // A null result is logged and dropped; otherwise the result is passed to the
                // container as action 6.
                val result = buildBytesunKickAuthorizationCallback(jsonStr)
                if (result == null) {
                    LogHelper.logMessage("Bytesun 踢人鉴权参数非法")
                    return
                }
                val container = fragment.gameContainer
                container?.gameActionUpdate(6, result)
            }
            20 -> {
                // The role update is sent on every type 20, even when the state is not READY; only
                // the pending-join step depends on READY.
                fragment.sendGameRoleUpdate()
                val readyState = fragment.gameRoomViewModel.uiState.value
                if (readyState.loadState != GameLoadState.READY) return
                val pendingSeat = fragment.pendingJoinSeat
                if (pendingSeat != null) {
                    // The game id is read before both pending fields are reset, and the reset
                    // happens before joinInvitedSeat, so a stored join runs at most once.
                    val pendingGameId = fragment.pendingJoinGameId
                    fragment.pendingJoinSeat = null
                    fragment.pendingJoinGameId = 0L
                    fragment.joinInvitedSeat(pendingSeat, pendingGameId)
                }
            }
            // These types need nothing more here; type 30 was already handled in the first block.
            // Listing them keeps them out of the unknown-action log.
            3001, 29, 30 -> Unit
            7 -> {
                if (!fragment.isAdded) return
                // optString returns an empty string for a missing key, which toLongOrNull turns
                // into null. runCatching turns malformed JSON into null as well.
                val userId = runCatching {
                    JSONObject(jsonStr).optString("userId").toLongOrNull()
                }.getOrNull()
                if (userId == null) {
                    fragment.reportSeatEvent(
                        key = "type7_parse_failed",
                        message = "Bytesun 游戏位资料参数解析失败: type=7"
                    )
                    return
                }
                // The profile dialog opens only for a user seated in the game, and only while the
                // fragment has a context.
                if (fragment.isUidInGameSeat(userId)) {
                    val currentContext = fragment.context ?: return
                    UserInfoDialogManager.instance.showUserInfoDialog(
                        currentContext,
                        getCurrentGroupId(),
                        userId,
                        0,
                        true
                    )
                }
            }
            18 -> {
                // A payload without a readable user id is reported as a parse failure.
                val userId = parseJsonObject(jsonStr)?.let { getUserIdField(it) }
                if (userId == null) {
                    fragment.reportSeatEvent(
                        key = "type18_parse_failed",
                        message = "Bytesun 游戏位失败消息解析失败: type=18"
                    )
                    return
                }
                // Seat failures for other users are ignored after a successful parse.
                if (userId != UserUtils.getCurrentUserId().toString()) return

                fragment.reportSeatEvent(
                    key = "type18_current_user_failed",
                    message = "Bytesun 当前用户上游戏位失败: type=18"
                )

                // A pending invite stamp is cleared. The same join-failed toast shows whether or
                // not one was set.
                if (fragment.pendingInviteStamp > 0L) {
                    fragment.pendingInviteStamp = 0L
                    ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                } else {
                    ToastHelper.showToastRes(GroupStrings.str_app_game_room_game_seat_join_failed)
                }
            }
            // Already handled in the first block; listed so they are not logged as unknown.
            13, 14, 16 -> Unit
            21, 22, 23 -> Unit
            else -> LogHelper.logMessage("Bytesun 未知 action: type=$type")
        }
    }

    /**
     * Opens the recharge screen only while the fragment is added and its activity is neither
     * finishing nor destroyed.
     */
    override fun onRechargeCallback() {
        val currentContext = fragment.context ?: return
        val activity = currentContext.asFragmentActivity() ?: return
        if (!fragment.isAdded || activity.isFinishing || activity.isDestroyed) return
        AppRouter.navigate("/module_main/SKUActivity", requestCode = -1)
    }

    override fun onWebErrorCallback(error: GameRoomError) {
        val gameVM = fragment.gameRoomViewModel
        // Only errors in silentErrors are handled. For those, it logs the state and then resets
        // the token and idle flag like the other failure paths.
        if (error !in GameRoomViewModel.silentErrors) return
        val currentState = gameVM.mutableState.value
        LogHelper.logMessage(
            "Bytesun 游戏加载失败状态: error=$error " +
                "gid=${currentState.gid} " +
                "gameId=${currentState.gameInfo?.id} " +
                "loadState=${currentState.loadState} " +
                "launchVersion=${currentState.launchVersion}"
        )
        gameVM.launchToken = null
        gameVM.isIdle = true
        gameVM.setError(error, gameInfo = currentState.gameInfo)
    }

    /**
     * 解析 type=16 的座位列表；任一座位非法或座位号重复时返回 null。
     */
    private fun String.parseGameSeatSnapshot(): BytesunGameSeatSnapshot? {
        // A missing or non-array seats field gives null. An empty array gives a snapshot with no
        // occupied seats, which makes everyone a spectator.
        val seats = parseJsonObject(this)?.get("seats") as? JsonArray ?: return null
        // A LinkedHashMap keeps the JSON order of the seats, and its key lookup detects duplicate
        // seat numbers.
        val occupiedSeats = LinkedHashMap<Int, BytesunGameSeat>()
        for (element in seats) {
            val seatJson = element as? JsonObject ?: return null
            val userId = getUserIdField(seatJson) ?: return null
            val seat = getOptionalInt(seatJson, "seat")?.takeIf { it >= 0 } ?: return null
            val roleElement = seatJson.get("role") as? JsonPrimitive
            // Accepts a string or a number. For example, "2" and 2 both give 2, while "x", 2.5 or
            // a boolean fall back to 0.
            val role = if (roleElement != null && (roleElement.isString || roleElement.isNumber)) {
                roleElement.asString.toIntOrNull()
            } else {
                null
            } ?: 0
            // One duplicate seat number rejects the whole snapshot rather than keeping the first
            // entry.
            if (occupiedSeats.containsKey(seat)) return null
            occupiedSeats[seat] = BytesunGameSeat(seat, userId, role)
        }
        return BytesunGameSeatSnapshot(occupiedSeats)
    }

    /**
     * 解析 type=15 的上下座位请求：optType 只能为 0 或 1，座位号不能为负。
     */
    private fun buildBytesunSeatOperationRequest(jsonStr: String): BytesunSeatOperationRequest? {
        val json = parseJsonObject(jsonStr) ?: return null
        // Fields are checked in sequence. The first one that is missing or out of range returns
        // null, so a partial request is never built.
        val optType = getOptionalInt(json, "optType")?.takeIf { it == 0 || it == 1 } ?: return null
        val userId = getUserIdField(json) ?: return null
        val seat = getOptionalInt(json, "seat")?.takeIf { it >= 0 } ?: return null
        return BytesunSeatOperationRequest(optType, userId, seat)
    }

}
