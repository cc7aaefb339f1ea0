/*
 * Presents an untyped flow as a medal list flow by collecting it through
 * ArrayListNullSafeCollector, so failed results throw and null payloads arrive as empty lists.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.MedalListItemV2Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow包装类，使用NullSafeCollector来处理数据
 */
class MedalListFlow(
    private val upstream: Flow<Any>
) : Flow<List<MedalListItemV2Response>> {
    override suspend fun collect(collector: FlowCollector<List<MedalListItemV2Response>>) {
        upstream.collect(ArrayListNullSafeCollector(collector))
    }
}
