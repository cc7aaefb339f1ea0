/*
 * Retrofit POST declarations for sending a gift and loading the gift pack, with each answer
 * wrapped in BaseResult.
 */
package app.api

import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftApiService {

    /**
     * The call returns a Response, so an HTTP error status comes back as a value with a null body
     * instead of being thrown.
     */
    @POST("/app/gift/send")
    suspend fun sendGift(@Body params: Map<String, @JvmSuppressWildcards Any>): Response<BaseResult<GiftSendInfo>>
    @POST("/app/gift/send")
    fun sendGiftObservable(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<GiftSendInfo>>

    @POST("/app/gift/pack")
    fun getGiftPack(): Observable<BaseResult<List<GiftInfo>>>
}
