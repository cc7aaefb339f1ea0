package com.pelbemex.common

import kotlinx.coroutines.flow.FlowCollector

class SuccessCollector<T>(
    private val upstream: FlowCollector<LoadResult<T>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each upstream value is wrapped in Success before it reaches the downstream collector.
        upstream.emit(LoadResult.Success(value))
    }
}
