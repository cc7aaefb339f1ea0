package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector
import java.util.ArrayList

/** Emits the list of a successful result, or an empty list when it carries none. */
class AppStoreListCollector<T : Any>(
    private val downstream: FlowCollector<List<T>>
) : FlowCollector<BaseResult<List<T>>> {
    override suspend fun emit(value: BaseResult<List<T>>) {
        // A failed result throws a business exception mapped through ErrorMapper, and nothing
        // reaches downstream.
        if (!value.isSuccess) throw ServiceHelper.toBusinessException(value, ErrorMapper)
        // A success with a null res emits an empty list.
        val result = value.res ?: ArrayList()
        downstream.emit(result)
    }
}
