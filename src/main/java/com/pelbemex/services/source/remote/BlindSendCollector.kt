package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.app.BlindSendResponse
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

/** Emits the response of a successful result, or a default-constructed one when it carries none. */
class BlindSendCollector<T : Any>(
    private val downstream: FlowCollector<T>
) : FlowCollector<BaseResult<BlindSendResponse>?> {
    override suspend fun emit(value: BaseResult<BlindSendResponse>?) {
        // A null value throws NullPointerException before the success check.
        if (!value!!.isSuccess) throw ServiceHelper.toBusinessException(value, ErrorMapper)
        // A missing res is replaced by a new instance from the no-argument constructor, which
        // BlindSendResponse must have.
        val response = value.res ?: BlindSendResponse::class.java.getDeclaredConstructor().newInstance()
        downstream.emit(response as T)
    }
}
