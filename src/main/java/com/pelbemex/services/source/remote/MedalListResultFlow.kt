/*
 * Presents an untyped flow as a flow of BaseListResult pages of medal items; each collect routes
 * values through MedalListNullSafeCollector, so failures throw and null payloads become newly
 * built BaseListResult objects.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.MedalListItemV2Response
import com.talsavel.http.BaseListResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow包装类，使用NullSafeCollector来处理数据
 */
class MedalListResultFlow(
    private val upstream: Flow<Any>
) : Flow<BaseListResult<MedalListItemV2Response>> {
    override suspend fun collect(collector: FlowCollector<BaseListResult<MedalListItemV2Response>>) {
        upstream.collect(MedalListNullSafeCollector(collector))
    }
}
