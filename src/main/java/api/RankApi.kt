package api

import app.api.AppApiService
import com.pelbemex.service.entity.SoloGameRankItem
import com.talsavel.http.BaseResult
import com.talsavel.http.HttpManager
import io.reactivex.rxjava3.core.Flowable

/**
 * Rank requests of the games lobby; the callers unwrap the results.
 */
object RankApi {

    private val api: AppApiService
        get() = HttpManager.getInstance().createService(AppApiService::class.java) as AppApiService

    /**
     * One entry per single-player game, each with its top players.
     */
    fun getSoloGameRank(): Flowable<BaseResult<List<SoloGameRankItem>>> = api.getSoloGameRank()
}
