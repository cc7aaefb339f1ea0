/*
 * Unwraps each upstream BaseResult for the combo-over response: when isSuccess is false, a
 * business exception from ServiceHelper and ErrorMapper is thrown out of emit and propagates out
 * of collect, and otherwise res, or a default PelnoVelComboOverResponse when res is null, goes to
 * the wrapped collector.
 */
package com.pelbemex.services.source.remote

import app.net.error.ErrorMapper
import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.FlowCollector

class PelnoVelComboOverNullSafeCollector<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        val baseResult = value as BaseResult<*>
        if (!baseResult.isSuccess) {
            throw ServiceHelper.toBusinessException(baseResult, ErrorMapper)
        }

        // A null res needs PelnoVelComboOverResponse to have a no-argument constructor, or
        // reflection throws.
        val result = baseResult.res ?: PelnoVelComboOverResponse::class.java.getDeclaredConstructor().newInstance()
        @Suppress("UNCHECKED_CAST")
        upstream.emit(result as T)
    }
}
