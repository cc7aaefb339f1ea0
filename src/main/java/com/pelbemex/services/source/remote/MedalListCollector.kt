package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/** Emits the list of a successful result, or an empty list when it carries none. */
class MedalListCollector<T : Any>(
    private val downstream: FlowCollector<List<T>>
) : FlowCollector<BaseResult<List<T>>> {
    override suspend fun emit(value: BaseResult<List<T>>) {
        // A failure throws here, so downstream only ever sees the lists of successful results.
        if (!value.isSuccess) throw ServiceHelper.toBusinessException(value, ErrorMapper)
        // A null res on success becomes an empty list, not null.
        val res = value.res ?: ArrayList()
        downstream.emit(res)
    }
}
