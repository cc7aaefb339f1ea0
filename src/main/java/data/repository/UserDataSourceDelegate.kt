/*
 * Implements ConfigApi by forwarding fetchConfig to remoteDataSource and returning its Flow
 * unchanged.
 */
package data.repository

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.FreeNewUserBean
import kotlinx.coroutines.flow.Flow
import service.api.ConfigApi

class UserDataSourceDelegate(val remoteDataSource: ConfigApi) : ConfigApi {
    override fun fetchConfig(): Flow<LoadResult<FreeNewUserBean>> =
        remoteDataSource.fetchConfig()
}
