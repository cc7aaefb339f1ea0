package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PelnoVelComboOverFlow(
    @JvmField val upstream: Flow<Any>
) : Flow<PelnoVelComboOverResponse> {
    override suspend fun collect(collector: FlowCollector<PelnoVelComboOverResponse>) {
        // Every upstream value passes through PelnoVelComboOverNullSafeCollector before it reaches
        // the collector.
        upstream.collect(PelnoVelComboOverNullSafeCollector(collector))
    }
}
