/*
 * Unwraps each blind-send result from upstream via BlindSendCollector, which throws a business
 * exception on failure and emits a reflectively constructed default response when none arrives.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.BlindSendResponse
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BlindSendFlow(
    private val upstream: Flow<BaseResult<BlindSendResponse>?>
) : Flow<BlindSendResponse> {

    override suspend fun collect(collector: FlowCollector<BlindSendResponse>) {
        upstream.collect(BlindSendCollector(collector))
    }
}
