/*
 * Implements MedalApi by forwarding every call, with its arguments unchanged, to the wrapped
 * remoteDataSource and returning that call's Flow as is. Nothing is cached, mapped or retried
 * here, so loading, error and empty states reach callers exactly as the wrapped API emits them in
 * its LoadResult values.
 */
package data.repository

import com.pelbemex.service.entity.request.MedalDetailParams
import com.pelbemex.service.entity.request.MedalTypeParams
import com.pelbemex.service.entity.request.PageInfoParams
import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.service.entity.request.WearIdentityParams
import com.pelbemex.service.entity.request.WearUpdateParams
import kotlinx.coroutines.flow.Flow
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppMedalModel
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.WearMedalResponse
import com.talsavel.http.BaseListResult
import service.api.MedalApi

/**
 * remoteDataSource is public and fixed at construction; any MedalApi implementation can be passed,
 * including a fake.
 */
class MedalDataSourceDelegate(val remoteDataSource: MedalApi) : MedalApi {
    override fun medalDetail(params: MedalDetailParams): Flow<LoadResult<MedalListItemV2Response>> =
        remoteDataSource.medalDetail(params)

    override fun medalList(): Flow<LoadResult<List<AppMedalModel>>> =
        remoteDataSource.medalList()

    override fun medalsByType(params: MedalTypeParams): Flow<LoadResult<WearMedalResponse>> =
        remoteDataSource.medalsByType(params)

    /**
     * The payload type is Unit, so success shows only through the LoadResult state.
     */
    override fun updateWear(params: WearUpdateParams): Flow<LoadResult<Unit>> =
        remoteDataSource.updateWear(params)

    override fun wearIdentity(params: WearIdentityParams): Flow<LoadResult<Unit>> =
        remoteDataSource.wearIdentity(params)

    override fun medalTypeInfo(params: MedalTypeParams): Flow<LoadResult<List<MedalListItemV2Response>>> =
        remoteDataSource.medalTypeInfo(params)

    override fun medalSummary(): Flow<LoadResult<WearMedalResponse>> =
        remoteDataSource.medalSummary()

    override fun userMedals(params: UserCommonParams): Flow<LoadResult<List<AppMedalModel>>> =
        remoteDataSource.userMedals(params)

    /**
     * Paging state is not kept here: callers build each PageInfoParams themselves, and it is
     * passed on after the type params.
     */
    override fun medalsPage(
        params: MedalTypeParams,
        page: PageInfoParams
    ): Flow<LoadResult<BaseListResult<MedalListItemV2Response>>> =
        remoteDataSource.medalsPage(params, page)

    override fun medalCount(): Flow<LoadResult<List<MedalListItemV2Response>>> =
        remoteDataSource.medalCount()
}
