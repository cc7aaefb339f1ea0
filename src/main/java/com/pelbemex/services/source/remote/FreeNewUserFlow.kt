/*
 * Presents a BaseResult flow as a flow of FreeNewUserBean values. Each upstream item is routed
 * through FreeNewUserCollector, which unwraps successful results and throws on failed ones.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.FreeNewUserBean
import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeNewUserFlow(private val source: Flow<BaseResult<*>>) : Flow<FreeNewUserBean> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<FreeNewUserBean>) {
        // Each call to collect starts a new collection of the source.
        source.collect(FreeNewUserCollector(collector))
    }
}
