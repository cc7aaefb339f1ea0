/*
 * Presents a BaseResult flow as a flow of WearMedalResponse values. Each item passes through
 * WearMedalCollector, which supplies a default instance when the payload is null.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.WearMedalResponse
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WearMedalFlow(private val source: Flow<BaseResult<*>>) : Flow<WearMedalResponse> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<WearMedalResponse>) {
        // Each call to collect starts a new collection of the source.
        source.collect(WearMedalCollector(collector))
    }
}
