/*
 * Wraps an untyped upstream as a medal-list flow; NullToEmptyListCollector throws on failed
 * results and emits an empty list when res is null.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.AppMedalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将null值的res值转转为空列表
 */
class AppMedalListFlow(
    @JvmField val upstream: Flow<*>
) : Flow<List<AppMedalModel>> {
    override suspend fun collect(collector: FlowCollector<List<AppMedalModel>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(NullToEmptyListCollector(collector as FlowCollector<Any?>))
    }
}
