/*
 * Exposes an untyped upstream as a Flow<WearMedalResponse>; WearMedalCollector2 throws on failures
 * and fills a null res with a default instance.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.WearMedalResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WearMedalFlow2(@JvmField val upstream: Flow<Any>) :
    Flow<WearMedalResponse> {
    override suspend fun collect(collector: FlowCollector<WearMedalResponse>) {
        upstream.collect(WearMedalCollector2(collector))
    }
}
