/*
 * Presents a BaseResult flow as a flow of UserPelnoVelCollection lists. Each item passes through
 * PelnoVelListCollector, which turns a null payload into an empty list and throws on failure.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PelnoVelListFlow(private val source: Flow<BaseResult<*>>) :
    Flow<List<UserPelnoVelCollection>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<UserPelnoVelCollection>>) {
        // Each call to collect starts a new collection of the source.
        source.collect(PelnoVelListCollector(collector))
    }
}
