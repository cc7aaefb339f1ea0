package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.PelnoVelDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将null值的res值转转为空列表
 */
class PelnoVelDetailListFlow(
    @JvmField val upstream: Flow<*>
) : Flow<List<PelnoVelDetailResponse>> {
    override suspend fun collect(collector: FlowCollector<List<PelnoVelDetailResponse>>) {
        // Failed results throw, and null res values reach downstream as empty lists through
        // PelnoVelDetailListCollector.
        @Suppress("UNCHECKED_CAST")
        upstream.collect(PelnoVelDetailListCollector(collector as FlowCollector<Any?>))
    }
}
