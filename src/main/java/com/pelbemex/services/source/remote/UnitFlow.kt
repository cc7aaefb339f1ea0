/*
 * Turns a raw result flow into a Unit flow that signals each success through UnitFlowCollector.
 */
package com.pelbemex.services.source.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitFlow(private val source: Flow<Any?>) : Flow<Unit> {

    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(UnitFlowCollector(collector))
    }
}
