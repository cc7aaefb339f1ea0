/*
 * Turns a BaseResult flow into a flow of Unit. The collector emits one Unit per successful result
 * and throws on a failed one.
 */
package com.pelbemex.services.source.remote

import com.talsavel.http.BaseResult
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitFlow2(private val source: Flow<BaseResult<*>>) : Flow<Unit> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // Each call to collect starts a new collection of the source.
        source.collect(ResultUnitCollector<Unit>(collector))
    }
}
