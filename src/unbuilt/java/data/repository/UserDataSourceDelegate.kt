package data.repository

import kotlinx.coroutines.flow.Flow
import service.api.ConfigApi

/**
 * Passes fetchConfig straight through to the wrapped ConfigApi.
 */
class UserDataSourceDelegate(val remoteDataSource: ConfigApi) : ConfigApi {
    override fun fetchConfig(): Flow<ApiResult<AppConfigResp>> =
        remoteDataSource.fetchConfig()
}
