package service.api

import kotlinx.coroutines.flow.j_2

/**
 * The payload type is left as a star projection.
 */
interface ConfigApi {

    fun fetchConfig(): j_2<*>
}
