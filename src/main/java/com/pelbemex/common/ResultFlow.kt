package com.pelbemex.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow<T>(
    private val upstream: Flow<T>
) : Flow<LoadResult<T>> {
    override suspend fun collect(collector: FlowCollector<LoadResult<T>>) {
        // Emits only Success values; Loading and LoadError are added by convSldRst.
        upstream.collect(SuccessCollector(collector))
    }
}
