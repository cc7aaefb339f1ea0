/*
 * Unwraps each puzzle item result through the shared BaseResultCollector, which throws a business
 * exception on failure and emits an empty list when res is null.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PelnoVelPuzzleFlow(
    private val upstream: Flow<BaseResult<List<PelnoVelPuzzleItem>>>,
) : Flow<List<PelnoVelPuzzleItem>> {

    override suspend fun collect(collector: FlowCollector<List<PelnoVelPuzzleItem>>) {
        upstream.collect(BaseResultCollector<PelnoVelPuzzleItem>(collector))
    }
}
