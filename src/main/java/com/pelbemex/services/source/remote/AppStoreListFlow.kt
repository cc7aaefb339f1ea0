/*
 * Turns a flow of BaseResult values into a flow of AppStoreModel lists by collecting the source
 * through a ListResultCollector that wraps the caller's collector.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.AppStoreModel
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppStoreListFlow(private val source: Flow<BaseResult<*>>) : Flow<List<AppStoreModel>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<List<AppStoreModel>>) {
        // The cast is unchecked, so nothing here verifies that the values handed on are really
        // List<AppStoreModel>.
        @Suppress("UNCHECKED_CAST")
        source.collect(ListResultCollector(collector as FlowCollector<Any>))
    }
}
