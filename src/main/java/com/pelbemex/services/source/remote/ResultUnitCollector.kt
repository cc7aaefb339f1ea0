/*
 * Reduces each upstream BaseResult to a success signal. The downstream collector receives Unit for
 * each successful result, and a failed one becomes a thrown business exception.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class ResultUnitCollector<T>(private val downstream: FlowCollector<Unit>) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val result = value as BaseResult<*>
        if (result.isSuccess) {
            // The payload is ignored, so only the success flag matters for what is emitted.
            downstream.emit(Unit)
        } else {
            // Throwing here ends the collection of the upstream flow.
            throw ServiceHelper.toBusinessException(result, ErrorMapper)
        }
    }
}
