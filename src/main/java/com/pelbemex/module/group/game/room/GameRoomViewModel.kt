/*
 * Holds the game-room launch state in a StateFlow and moves it through PREPARING, LOADING, LOADED
 * and READY, or into ERROR. prepareGame resets the state for a new gid and game, then
 * fetchGameInfo requests the config and a token. A valid reply, or a direct start with a token,
 * moves the state to LOADING and bumps launchVersion. markLoaded then moves LOADING to LOADED and,
 * five seconds later, to READY if the same launch is still current. sessionSeq and the held game
 * id keep network replies from being applied after a reset or a newer request, and cancelLaunch
 * drops the pending READY timer.
 */
package com.pelbemex.module.group.game.room

import app.api.GroupApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.game.bytesun.BuildResult
import com.pelbemex.module.group.game.bytesun.buildGetConfigResult
import com.pelbemex.module.group.game.bytesun.isValidHttpsUrl
import com.pelbemex.service.entity.MelsaLorInfo
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LanguageManager
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class GameRoomViewModel : ViewModel() {
    /**
     * This public mutable flow is the only writer; uiState is its read-only view.
     */
    val mutableState = MutableStateFlow(GameRoomUiState())
    val uiState: StateFlow<GameRoomUiState> = mutableState.asStateFlow()
    /**
     * Reads the current state, so the value follows every state update.
     */
    val gameRoomGid: Long get() = uiState.value.gid
    var eventVersion: Long = 0L  // bumped by the room on each room-type, game or captain change
    /**
     * This is the in-flight config request; it is disposed before each new fetch and by reset.
     */
    var requestDisposable: Disposable? = null
    var sessionSeq: Long = 0L   // 单调递增的会话序号，每次重置或发起请求时递增，用于识别过期回调
    var launchToken: String? = null  // 当前用于启动游戏的 token
    var isIdle = true  // start 成功后置为 false，重置、发起请求或出错时置为 true
    var lastGameId: Long = -1L
    var lastRequestId: Long = 0L
    var lastVoiceSeatGuideVersion: Long = 0L  // launchVersion whose voice-seat guide was already shown
    /**
     * This is the delayed READY timer started by markLoaded.
     */
    private var launchJob: Job? = null
    /**
     * Records which launchVersion already has a timer, with -1 meaning none, so repeated
     * markLoaded calls for one launch do not restart the delay.
     */
    private var launchedVersion: Long = -1L
    /**
     * Lists the action types already logged since the last start, so each parse error is logged
     * once per launch.
     */
    private val reportedActions = LinkedHashSet<Int>()

    fun start(gameInfo: MelsaLorInfo, token: String) {
        // Drops any READY timer left from the previous launch before the new one begins.
        cancelLaunch()
        reportedActions.clear()
        val currentState = uiState.value
        val req = buildGetConfigResult(
            gameInfo = gameInfo,
            gameToken = token,
            gid = currentState.gid,
            uid = UserUtils.getCurrentUserId(),
            language = LanguageManager.getLanguage2(),
            mode = currentState.gameRole
        )
        // Only a MissingField result stops the launch; that field is logged and the state becomes
        // ERROR.
        val missingField = (req as? BuildResult.MissingField)?.field
        if (missingField != null) {
            LogHelper.logMessage("Bytesun 启动缺少字段: $missingField")
            setError(GameRoomError.MISSING_PROTOCOL_FIELD, gameInfo)
            return
        }

        launchToken = token
        isIdle = false
        // Bumping launchVersion, for example from 2 to 3, makes markLoaded treat this as a new
        // launch and arm a fresh timer.
        mutableState.update {
            it.copy(
                gameInfo = cloneGameInfo(gameInfo),
                loadState = GameLoadState.LOADING,
                error = null,
                launchVersion = it.launchVersion + 1
            )
        }
    }

    /**
     * A held game can be started again without a new request while its launch token is kept and
     * its info is still playable.
     */
    val canRelaunch: Boolean
        get() = launchToken != null && isPlayable(uiState.value.gameInfo)

    /**
     * Starts the held game again, e.g. after the game view was recreated: with the kept token when
     * there is one, otherwise the game info and a new token are fetched.
     */
    fun relaunch() {
        // With no held game, relaunch does nothing.
        val gameInfo = uiState.value.gameInfo ?: return
        val token = launchToken
        if (token != null) {
            start(gameInfo, token)
        } else {
            fetchGameInfo()
        }
    }

    fun fetchGameInfo() {
        cancelLaunch()
        val currentState = uiState.value
        val gameInfo = currentState.gameInfo
        // cancelLaunch has already run, so the timer is gone even though nothing is fetched.
        if (gameInfo == null) return
        val gid = currentState.gid
        // A non-positive gid or game id sets ERROR without sending any request.
        if (gid <= 0L || gameInfo.id <= 0L) {
            setError(GameRoomError.INVALID_GAME_INFO, gameInfo)
            return
        }
        requestDisposable?.dispose()
        // Example: a fetch captures seq 4, then a reset makes it 5, so the reply for 4 is ignored.
        sessionSeq += 1
        val expectSeq = sessionSeq
        val gameId = gameInfo.id
        // The token stays null until a reply arrives, so canRelaunch is false in the meantime.
        launchToken = null
        isIdle = true
        mutableState.update { it.copy(loadState = GameLoadState.PREPARING, error = null) }
        // Both callbacks ignore a reply when sessionSeq has moved on or the held game id has
        // changed. A reply without a gameToken is also ignored, which leaves the state at
        // PREPARING.
        requestDisposable = ServiceHelper.transformResponse(
            SchedulersTransformer,
            GroupApi.getApi().getMelsaLor(mapOf("gid" to gid, "gameId" to gameId)),
            "getGroupGame(...)"
        )
            .subscribeWithDefaults(onNext = { config ->
                if (sessionSeq != expectSeq || mutableState.value.gameInfo?.id != gameInfo.id) {
                    return@subscribeWithDefaults Unit
                }
                val token = config.gameToken ?: return@subscribeWithDefaults Unit
                requestDisposable = null
                launchToken = token
                isIdle = false
                mutableState.update {
                    // The server config replaces the held info, and launchVersion is bumped the
                    // same way start does it.
                    it.copy(
                        gameInfo = cloneGameInfo(config),
                        loadState = GameLoadState.LOADING,
                        launchVersion = it.launchVersion + 1
                    )
                }
            }, onError = {
                if (sessionSeq != expectSeq || mutableState.value.gameInfo?.id != gameInfo.id) return@subscribeWithDefaults Unit
                requestDisposable = null
                setError(GameRoomError.TOKEN_REQUEST_FAILED, gameInfo)
            })
    }

    fun prepareGame(gid: Long, gameId: Long) {
        // Non-positive ids are ignored.
        if (gid <= 0L || gameId <= 0L) return
        val currentState = uiState.value
        // If the same gid and game are already held, nothing happens, so repeated calls do not
        // restart the fetch.
        if (currentState.gid == gid && currentState.gameInfo?.id == gameId) return
        requestDisposable?.dispose()
        requestDisposable = null
        sessionSeq += 1
        launchToken = null
        isIdle = true
        lastGameId = -1L
        // Replaces the whole state with a placeholder game that carries only the id and keeps
        // gameRole; fetchGameInfo below then fills it in.
        mutableState.value = GameRoomUiState(
            gid = gid,
            gameInfo = MelsaLorInfo(id = gameId),
            loadState = GameLoadState.PREPARING,
            gameRole = currentState.gameRole
        )
        fetchGameInfo()
    }

    fun markLoaded() {
        // Only LOADING moves to LOADED; calls in any other state leave the state as it is.
        mutableState.update {
            if (it.loadState != GameLoadState.LOADING) it
            else it.copy(loadState = GameLoadState.LOADED, error = null)
        }
        val snapshot = uiState.value
        // A launchVersion of 0 means nothing was launched; the launchedVersion check keeps a
        // second call for the same launch from restarting the five-second delay.
        if (snapshot.loadState == GameLoadState.LOADED && snapshot.launchVersion > 0L
            && launchedVersion != snapshot.launchVersion
        ) {
            cancelLaunch()
            launchedVersion = snapshot.launchVersion
            launchJob = viewModelScope.launch {
                delay(5000)
                val current = uiState.value
                // Re-checks after the delay. Example: launch 3 is loaded, then start bumps the
                // version to 4, so the timer for 3 does not set READY.
                if (current.loadState == GameLoadState.LOADED && current.launchVersion == snapshot.launchVersion) {
                    mutableState.update {
                        if (it.loadState == GameLoadState.LOADED) it.copy(loadState = GameLoadState.READY)
                        else it
                    }
                }
            }
        }
    }

    fun reset() {
        cancelLaunch()
        requestDisposable?.dispose()
        requestDisposable = null
        // Bumping the sequence makes any in-flight reply stale.
        sessionSeq += 1
        launchToken = null
        isIdle = true
        lastGameId = -1L
        mutableState.value = GameRoomUiState(loadState = GameLoadState.IDLE)
    }

    public override fun onCleared() {
        reset()
        // After reset the state ends at DESTROYED instead of IDLE.
        mutableState.value = GameRoomUiState(loadState = GameLoadState.DESTROYED)
        super.onCleared()
    }

    fun setError(error: GameRoomError, gameInfo: MelsaLorInfo?) {
        val currentState = uiState.value
        // Token request failures are also left out of the log, yet the state still becomes ERROR.
        if (error !in silentErrors && error != GameRoomError.TOKEN_REQUEST_FAILED) {
            LogHelper.logMessage(
                "Bytesun 游戏状态异常: error=$error gid=${currentState.gid} gameId=${gameInfo?.id ?: currentState.gameInfo?.id} loadState=${currentState.loadState} launchVersion=${currentState.launchVersion}"
            )
        }
        cancelLaunch()
        launchToken = null
        isIdle = true
        mutableState.update {
            it.copy(
                gameInfo = gameInfo?.let(::cloneGameInfo) ?: it.gameInfo,
                loadState = GameLoadState.ERROR,
                error = error
            )
        }
    }

    fun reportActionError(actionType: Int) {
        // add returns false for a type already present, so a repeat is not logged again until
        // start clears the set.
        if (!reportedActions.add(actionType)) return
        val currentState = uiState.value
        LogHelper.logMessage(
            "Bytesun action 参数解析失败: type=$actionType gid=${currentState.gid} gameId=${currentState.gameInfo?.id} launchVersion=${currentState.launchVersion}"
        )
    }

    fun cancelLaunch() {
        launchJob?.cancel()
        launchJob = null
        // Resetting to -1 lets the next markLoaded arm a timer again, even for the same
        // launchVersion.
        launchedVersion = -1L
    }

    companion object {
        // 游戏已开始加载或运行中的状态
        val readyStates = setOf(
            GameLoadState.LOADING,
            GameLoadState.LOADED,
            GameLoadState.READY,
            GameLoadState.PLAYING
        )

        // 这些 WebView 类错误不写入异常日志
        val silentErrors = setOf(
            GameRoomError.WEB_LOAD_FAILED,
            GameRoomError.WEB_RENDER_GONE,
            GameRoomError.WEB_TIMEOUT
        )

        // 校验游戏信息：id 有效、高度为有限正数且链接有效
        @JvmStatic
        fun isPlayable(gameInfo: MelsaLorInfo?): Boolean {
            if (gameInfo == null || gameInfo.id <= 0L) return false
            val height = gameInfo.height
            // Examples: a height of 0, -1, NaN or Infinity all make the game unplayable.
            if (height.isInfinite() || height.isNaN() || height <= 0) return false
            return isValidHttpsUrl(gameInfo.link)
        }

        fun cloneGameInfo(gameInfo: MelsaLorInfo): MelsaLorInfo {
            // The stored copy is taken without gameMelsaLorAction.
            return gameInfo.copy()
        }
    }
}
