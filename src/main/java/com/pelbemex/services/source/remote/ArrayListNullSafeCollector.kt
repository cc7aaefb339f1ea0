/*
 * Turns each upstream BaseResult into its payload for the wrapped collector: a failed result is
 * thrown as a business exception, and a successful null res goes on as an empty ArrayList.
 */
package com.pelbemex.services.source.remote

import app.net.error.ErrorMapper
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空安全的FlowCollector，在emit前检查数据
 */
class ArrayListNullSafeCollector<T>(
    private val upstream: FlowCollector<T>
) : FlowCollector<Any> {
    
    override suspend fun emit(value: Any) {
        val baseResult = value as BaseResult<*>
        if (!baseResult.isSuccess) {
            throw ServiceHelper.toBusinessException(baseResult, ErrorMapper)
        }
        
        // 获取结果，如果为null则返回空对象
        val result = baseResult.res ?: ArrayList<Any>()
        @Suppress("UNCHECKED_CAST")
        upstream.emit(result as T)
    }
}
