/*
 * Declares Retrofit POST calls for medals and identities, returning three stream types. RxJava3
 * Observable is used for the activated list and detail calls, Flowable for the wear, title and
 * cells calls, and Kotlin Flow for the v2 and identity calls. Bodies are maps or typed params
 * classes, and calls without a body still send an empty POST body. Each stream type needs its own
 * call adapter registered with Retrofit.
 */
package app.api

import com.pelbemex.service.entity.AppMedalBaseModel
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import com.talsavel.http.BaseListResult
import com.talsavel.http.BaseResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

interface MedalApiService {

    @POST("/app/medal/list/activated")
    fun getActivatedMedalList(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<List<AppMedalModel>>>

    @POST("/app/medal/detail")
    fun getMedalDetail(@Body params: Map<String, @JvmSuppressWildcards Any>): Observable<BaseResult<AppMedalBaseModel>>

    @POST("/app/medal/list/activated/read")
    fun markActivatedMedalsRead(): Observable<BaseResult<Any>>

    /**
     * The path /list/activate differs from the /list/activated path used above, and this call
     * sends no body.
     */
    @POST("/app/medal/list/activate")
    fun getActivatedMedals(): Observable<BaseResult<List<AppMedalModel>>>

    @POST("/app/medal/list/wear")
    fun getWornMedals(): Flowable<BaseResult<List<AppMedalModel>>>

    @POST("/app/medal/list/wear/update")
    fun updateWornMedals(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResult<Any>>

    @POST("/app/medal/list/mytitle")
    fun getMyTitles(): Flowable<BaseResult<List<AppMedalModel>>>

    /** The same list as getMedalListV2, as an Rx stream of the app medal cells. */
    @POST("/app/medal/list/v2")
    fun getAppMedalCells(@Body params: Map<String, @JvmSuppressWildcards Any>): Flowable<BaseResult<BaseListResult<AppMedalBaseModel>>>

    /**
     * Same path as getAppMedalCells but parsed into MedalListItemV2Response, so one server payload
     * must fit both models.
     */
    @POST("/app/medal/list/v2")
    fun getMedalListV2(@Body params: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResult<BaseListResult<MedalListItemV2Response>>>

    @POST("/app/medal/detail/v2")
    fun getMedalDetailV2(@Body params: MedalDetailParams): Flow<BaseResult<MedalListItemV2Response>>

    @POST("/app/medal/detail/wear/v2")
    fun getWearMedalDetail(@Body params: MedalTypeParams): Flow<BaseResult<WearMedalResponse>>

    /**
     * The update takes typed WearUpdateParams and returns an untyped payload.
     */
    @POST("/app/medal/detail/wear/update/v2")
    fun updateWearMedal(@Body params: WearUpdateParams): Flow<BaseResult<Any>>

    @POST("/app/medal/detail/mime")
    fun getMedalDetailMime(@Body params: MedalTypeParams): Flow<BaseResult<List<MedalListItemV2Response>>>

    @POST("/app/identity/wear")
    fun wearIdentity(@Body params: WearIdentityParams): Flow<BaseResult<Any>>

    /**
     * Returns the same WearMedalResponse as getWearMedalDetail, so a change to that model affects
     * both calls.
     */
    @POST("/app/identity/wear/list")
    fun getWearIdentityList(@Body params: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResult<WearMedalResponse>>

    /**
     * Like getMedalDetailMime, the answer is a list of MedalListItemV2Response.
     */
    @POST("/app/identity/mime")
    fun getIdentityMime(@Body params: Map<String, @JvmSuppressWildcards Any>): Flow<BaseResult<List<MedalListItemV2Response>>>
}
