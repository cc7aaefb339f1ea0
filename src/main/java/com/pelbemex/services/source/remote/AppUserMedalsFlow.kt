/*
 * Exposes an untyped upstream as a medal-list flow through AppUserMedalsCollector, which throws on
 * failure and emits empty lists for null res.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.AppMedalModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将null值的res值转转为空列表
 */
class AppUserMedalsFlow(@JvmField val upstream: Flow<*>) :
    Flow<List<AppMedalModel>> {
    override suspend fun collect(collector: FlowCollector<List<AppMedalModel>>) {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(AppUserMedalsCollector(collector as FlowCollector<Any?>))
    }
}
