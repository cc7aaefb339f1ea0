package data.repository

import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import kotlinx.coroutines.flow.Flow
import service.api.MedalApi

/**
 * Forwards each MedalApi call unchanged, with the same arguments, and returns the wrapped Flow
 * without transforming it.
 */
class MedalDataSourceDelegate(val remoteDataSource: MedalApi) : MedalApi {
    override fun medalDetail(params: MedalDetailParams): Flow<ApiResult<MedalDetailResp>> =
        remoteDataSource.medalDetail(params)

    /**
     * The list inside the result may be null, so callers must handle null apart from an empty
     * list.
     */
    override fun medalList(): Flow<ApiResult<List<MedalListResp>?>> =
        remoteDataSource.medalList()

    override fun medalsByType(params: MedalTypeParams): Flow<ApiResult<List<MedalsByTypeResp>?>> =
        remoteDataSource.medalsByType(params)

    override fun updateWear(params: WearUpdateParams): Flow<ApiResult<List<UpdateWearResp>?>> =
        remoteDataSource.updateWear(params)

    override fun wearIdentity(params: WearIdentityParams): Flow<ApiResult<String>> =
        remoteDataSource.wearIdentity(params)

    override fun medalTypeInfo(params: MedalTypeParams): Flow<ApiResult<MedalTypeInfoResp>> =
        remoteDataSource.medalTypeInfo(params)

    override fun medalSummary(): Flow<ApiResult<MedalSummaryResp>> =
        remoteDataSource.medalSummary()

    override fun userMedals(params: UserCommonParams): Flow<ApiResult<UserMedalsResp>> =
        remoteDataSource.userMedals(params)

    /**
     * The type filter and the paging info are passed as separate arguments, in this order.
     */
    override fun medalsPage(
        params: MedalTypeParams,
        page: PageInfoParams
    ): Flow<ApiResult<MedalsPageResp>> =
        remoteDataSource.medalsPage(params, page)

    override fun medalCount(): Flow<ApiResult<Map<String, Any?>>> =
        remoteDataSource.medalCount()
}
