package api

import app.api.AppApiService
import com.pelbemex.service.entity.GameConfig
import com.pelbemex.service.entity.GameRoomRankUser
import com.pelbemex.service.entity.GameType
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.HotGame
import com.pelbemex.service.entity.SmokeBaseModel
import com.pelbemex.service.entity.SudBetInfo
import com.pelbemex.service.entity.SudPlatformGameRound
import com.pelbemex.service.entity.SudReRollModel
import com.pelbemex.service.entity.UserGameState
import com.pelbemex.service.entity.transformResponse
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import com.talsavel.http.HttpManager
import io.reactivex.rxjava3.core.Flowable

/**
 * Requests of the games lobby. getMultiplayerGroupList is unwrapped and switched to the main
 * thread here; the others return the server's reply, which their callers unwrap.
 */
object GameApi {

    private val api: AppApiService
        get() = HttpManager.getInstance().createService(AppApiService::class.java) as AppApiService

    /**
     * One page of the rooms playing the game named by "gameName"; "scroll" is the page cursor,
     * empty for the first page.
     */
    fun getMultiplayerGroupList(params: Map<String, Any?>): Flowable<BaseListResult<Group>> =
        api.getGroupsByGame(params).transformResponse()

    /**
     * The current user's game round state; the caller unwraps it.
     */
    fun getCurUserGameState(): Flowable<BaseResult<UserGameState>> = api.getCurUserGameState()

    /**
     * The games that can be played in a group room, for the game type tabs.
     */
    fun getMultiplayerGameList(): Flowable<BaseResult<List<GameType>>> = api.getMultiplayerGameList()

    /**
     * The rank of the game named by "gameName".
     */
    fun getMultiplayerRankList(params: Map<String, Any?>): Flowable<BaseResult<List<GameRoomRankUser>>> =
        api.getMultiplayerRankList(params)

    /**
     * The single-player games, hottest first.
     */
    fun getSoloGameList(): Flowable<BaseResult<List<HotGame>>> = api.getSoloGameList()

    /**
     * Saves the game settings of the group "gid": bet, and mode, piece and props where modes apply.
     */
    fun sudGameConfigUpdate(params: Map<String, Any?>): Flowable<BaseResult<Any>> = api.sudGameConfigUpdate(params)

    /**
     * The user's Sud game code; the caller unwraps it.
     */
    fun getSudGameConfig(): Flowable<BaseResult<GameConfig>> = api.getSudGameConfig()

    /**
     * Leaves the Sud round "gameRoundId" (0: the user's current one); the caller unwraps it.
     */
    fun sudGameExit(params: Map<String, Any?>): Flowable<BaseResult<Any>> = api.sudGameExit(params)

    /**
     * Takes a seat in the Sud round "gameRoundId"; the caller unwraps it.
     */
    fun sudGameJoin(params: Map<String, Any?>): Flowable<BaseResult<Any>> = api.sudGameJoin(params)

    /**
     * The group's current Sud round; the caller unwraps it.
     */
    fun sudGameRound(params: Map<String, Any?>): Flowable<BaseResult<SudPlatformGameRound>> = api.sudGameRound(params)

    /**
     * Switches the group's Sud game; the reply is the new round, which the caller unwraps.
     */
    fun sudGameSwitch(params: Map<String, Any?>): Flowable<BaseResult<SudPlatformGameRound>> = api.sudGameSwitch(params)

    /**
     * Starts or ends the user's match for a Sud game; a started match replies with the group to
     * enter, which the caller unwraps.
     */
    fun sudGameMatch(params: Map<String, Any?>): Flowable<BaseResult<Group>> = api.sudGameMatch(params)

    /**
     * Bets coins on a player of a running Sud round; the caller unwraps the player's bets.
     */
    fun sudGameBet(params: Map<String, Any?>): Flowable<BaseResult<SudBetInfo>> = api.sudGameBet(params)

    /**
     * Sends re-roll props to players of a running round; the caller unwraps it.
     */
    fun sudPlatformGameSendReRoll(params: Map<String, Any?>): Flowable<BaseResult<SudReRollModel>> =
        api.sudPlatformGameSendReRoll(params)

    /**
     * Sends smoke props to players of a running round; the caller unwraps it.
     */
    fun sudPlatformGameSendSmoke(params: Map<String, Any?>): Flowable<BaseResult<SmokeBaseModel>> =
        api.sudPlatformGameSendSmoke(params)

    /**
     * Exchanges "number" coins into chips of the slots game "gameId"; the caller unwraps it.
     */
    fun slotsExchange(params: Map<String, Any?>): Flowable<BaseResult<Any>> = api.slotsExchange(params)
}
