/*
 * Unwraps BaseResult elements for flows that return lists. On success it emits the payload, or a
 * new empty mutable list when the payload is null. On failure it throws the mapped business
 * exception.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class ListResultCollector<T>(private val delegate: FlowCollector<Any>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = value as BaseResult<Any>
        if (result.isSuccess) {
            val res = result.res
            delegate.emit(res ?: mutableListOf<Any>())
        } else {
            throw ServiceHelper.toBusinessException(result, ErrorMapper)
        }
    }
}
