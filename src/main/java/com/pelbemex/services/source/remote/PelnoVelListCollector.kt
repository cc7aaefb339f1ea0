/*
 * Unwraps each upstream BaseResult into a list of UserPelnoVelCollection for the downstream
 * collector. A failed result is turned into a business exception and thrown, which ends the
 * collection.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.UserPelnoVelCollection
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class PelnoVelListCollector<T>(private val downstream: FlowCollector<T>) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any value that is not a BaseResult fails here with a ClassCastException.
        val result = value as BaseResult<*>
        if (result.isSuccess) {
            // A missing payload is passed on as an empty list
            downstream.emit(
                (result.res ?: mutableListOf<UserPelnoVelCollection>()) as T
            )
        } else {
            // The exception escapes the source's collect call, so no later results are delivered.
            throw ServiceHelper.toBusinessException(result, ErrorMapper)
        }
    }
}
