package data.repository

import com.pelbemex.service.entity.request.UserCommonParams
import kotlinx.coroutines.flow.Flow
import service.api.UserApi

/**
 * Forwards each UserApi call unchanged, with the same arguments, and returns the wrapped Flow
 * without caching or error mapping.
 */
class UserCommonDataSourceDelegate(val remoteDataSource: UserApi) : UserApi {
    override fun userInfo(params: UserCommonParams): Flow<ApiResult<UserInfoResp>> =
        remoteDataSource.userInfo(params)

    override fun userStatus(): Flow<ApiResult<UserStatusResp>> =
        remoteDataSource.userStatus()

    override fun userProfile(params: UserCommonParams): Flow<ApiResult<UserProfileResp>> =
        remoteDataSource.userProfile(params)

    override fun userSettings(params: UserCommonParams): Flow<ApiResult<UserSettingsResp>> =
        remoteDataSource.userSettings(params)

    override fun userBadges(params: UserCommonParams): Flow<ApiResult<UserBadgesResp>> =
        remoteDataSource.userBadges(params)
}
