/*
 * Unwraps each BaseResult for EventRewardFlow. On success it passes the payload downstream. On
 * failure it throws the exception that ServiceHelper.toBusinessException builds, which propagates
 * out of the source collect.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.app.EventReward
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class EventRewardFlowCollector<T>(private val delegate: FlowCollector<EventReward>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An element that is not a BaseResult fails here with ClassCastException.
        val result = value as BaseResult<EventReward>
        if (result.isSuccess) {
            val res = result.res
            // A missing payload is replaced by a freshly constructed instance
            delegate.emit(res ?: EventReward::class.java.getDeclaredConstructor().newInstance())
        } else {
            throw ServiceHelper.toBusinessException(result, ErrorMapper)
        }
    }
}
