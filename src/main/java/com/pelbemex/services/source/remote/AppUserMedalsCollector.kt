/*
 * Unwraps each upstream BaseResult into its res list. A failed result throws the business
 * exception that ServiceHelper builds with ErrorMapper, so nothing is emitted for it.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

class AppUserMedalsCollector<T>(@JvmField val collector: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as BaseResult<List<*>?>
        if (!result.isSuccess) throw ServiceHelper.toBusinessException(result, ErrorMapper)
        // A null res becomes a new empty list, so downstream never receives null.
        val res: List<*> = result.res ?: ArrayList<Any>()
        collector.emit(res as T)
    }
}
