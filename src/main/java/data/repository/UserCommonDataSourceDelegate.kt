/*
 * Implements UserApi by passing every call, and its UserCommonParams where taken, straight to
 * remoteDataSource and returning that same Flow. No transformation happens here.
 */
package data.repository

import com.pelbemex.service.entity.request.UserCommonParams
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.AppStoreModel
import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.GiftReceivedInfo
import com.pelbemex.service.entity.ProfileCenterModel
import kotlinx.coroutines.flow.Flow
import service.api.UserApi

class UserCommonDataSourceDelegate(val remoteDataSource: UserApi) : UserApi {
    override fun userInfo(params: UserCommonParams): Flow<LoadResult<ProfileCenterModel>> =
        remoteDataSource.userInfo(params)

    /**
     * The only method here without UserCommonParams, so the caller supplies nothing to narrow the
     * request.
     */
    override fun userStatus(): Flow<LoadResult<CheckInDataItem>> =
        remoteDataSource.userStatus()

    /**
     * userProfile and userBadges share params and result types but reach different methods on the
     * wrapped API.
     */
    override fun userProfile(params: UserCommonParams): Flow<LoadResult<List<AppStoreModel>>> =
        remoteDataSource.userProfile(params)

    override fun userSettings(params: UserCommonParams): Flow<LoadResult<List<GiftReceivedInfo>>> =
        remoteDataSource.userSettings(params)

    override fun userBadges(params: UserCommonParams): Flow<LoadResult<List<AppStoreModel>>> =
        remoteDataSource.userBadges(params)
}
