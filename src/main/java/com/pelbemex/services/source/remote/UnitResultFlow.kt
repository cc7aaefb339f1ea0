/*
 * Adapts an upstream of results to a Flow<Unit> that emits once per successful result.
 */
package com.pelbemex.services.source.remote

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitResultFlow(@JvmField val upstream: Flow<Any>) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnitResultCollector(collector))
    }
}
