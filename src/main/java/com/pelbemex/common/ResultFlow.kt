package com.pelbemex.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultFlow<T>(
    private val upstream: Flow<T>
) : Flow<LoadResult<T>> {
    override suspend fun collect(collector: FlowCollector<LoadResult<T>>) {
        // Emits only Suc values; Ldg and Err are added by convSldRst.
        upstream.collect(SuccessCollector(collector))
    }
}
