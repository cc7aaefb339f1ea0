/*
 * Declares the single call that loads the config as a Flow of LoadResult.
 */
package service.api

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.FreeNewUserBean
import kotlinx.coroutines.flow.Flow

interface ConfigApi {

    fun fetchConfig(): Flow<LoadResult<FreeNewUserBean>>
}
