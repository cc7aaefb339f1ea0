/*
 * Presents a BaseResult flow as a flow of GiftReceivedInfo lists. Each item is routed through
 * GiftReceivedCollector, which turns a null payload into an empty list.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.GiftReceivedInfo
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GiftReceivedListFlow(private val source: Flow<BaseResult<*>>) : Flow<List<GiftReceivedInfo>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<GiftReceivedInfo>>) {
        // Each call to collect starts a new collection of the source.
        source.collect(GiftReceivedCollector(collector))
    }
}
