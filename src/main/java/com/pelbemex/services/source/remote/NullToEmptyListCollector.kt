/*
 * Forwards only successful results downstream, replacing each BaseResult with its res list.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将null值的res值转转为空列表
 */
class NullToEmptyListCollector<T>(@JvmField val collector: FlowCollector<T>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast assumes every upstream value is a BaseResult; any other value fails here before
        // reaching the downstream collector.
        val result = value as BaseResult<List<*>?>
        if (!result.isSuccess) throw ServiceHelper.toBusinessException(result, ErrorMapper)
        // Example: a successful result with a null res emits an empty ArrayList.
        val res: List<*> = result.res ?: ArrayList<Any>()
        collector.emit(res as T)
    }
}
