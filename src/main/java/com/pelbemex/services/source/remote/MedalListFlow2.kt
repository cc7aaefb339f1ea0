/*
 * Turns upstream medal list results into plain lists via MedalListCollector: a failed result
 * throws a business exception, and a missing list becomes empty.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.MedalListItemV2Response
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MedalListFlow2(
    private val upstream: Flow<BaseResult<List<MedalListItemV2Response>>>
) : Flow<List<MedalListItemV2Response>> {

    override suspend fun collect(collector: FlowCollector<List<MedalListItemV2Response>>) {
        upstream.collect(MedalListCollector(collector))
    }
}
