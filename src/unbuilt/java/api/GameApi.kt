package api

import app.api.AppApiService
import com.pelbemex.service.entity.Group
import com.pelbemex.service.entity.transformResponse
import com.talsavel.http.BaseListResult
import com.talsavel.http.HttpManager
import io.reactivex.rxjava3.core.Flowable

/**
 * Requests of the games lobby, each unwrapped and switched to the main thread.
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
}
