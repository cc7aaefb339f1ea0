package service.api

import kotlinx.coroutines.flow.Flow

/**
 * The payload type is left as a star projection.
 */
interface ConfigApi {

    fun fetchConfig(): Flow<*>
}
