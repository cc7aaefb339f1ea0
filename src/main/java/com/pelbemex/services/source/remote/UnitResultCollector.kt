/*
 * Reduces each BaseResult to a Unit signal. A failed result throws through ServiceHelper and
 * ErrorMapper; a successful one emits Unit and discards its res.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class UnitResultCollector<T>(@JvmField val collector: FlowCollector<Unit>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as BaseResult<*>
        if (!result.isSuccess) throw ServiceHelper.toBusinessException(result, ErrorMapper)
        collector.emit(Unit)
    }
}
