/*
 * Emits Unit for each successful BaseResult and ignores its payload. For a failed result it throws
 * the mapped business exception, which ends collection of the source flow.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class UnitFlowCollector<T>(private val delegate: FlowCollector<Unit>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as BaseResult<*>
        if (result.isSuccess) {
            delegate.emit(Unit)
        } else {
            throw ServiceHelper.toBusinessException(result, ErrorMapper)
        }
    }
}
