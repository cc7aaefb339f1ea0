package api

import app.api.AppApiService
import com.pelbemex.service.entity.GameRoomRankUser
import com.pelbemex.service.entity.GameType
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.HotGame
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
     * Exchanges "number" coins into chips of the slots game "gameId"; the caller unwraps it.
     */
    fun slotsExchange(params: Map<String, Any?>): Flowable<BaseResult<Any>> = api.slotsExchange(params)
}
