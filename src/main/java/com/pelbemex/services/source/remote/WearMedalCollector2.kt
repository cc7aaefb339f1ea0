/*
 * Unwraps each upstream BaseResult into its WearMedalResponse for the downstream collector,
 * throwing the mapped business exception when the result is not successful.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.pelbemex.service.entity.WearMedalResponse
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将null值的res值转为通过无参构造创建的[WearMedalResponse]
 */
class WearMedalCollector2<T>(@JvmField val collector: FlowCollector<WearMedalResponse>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as BaseResult<WearMedalResponse?>
        if (!result.isSuccess) throw ServiceHelper.toBusinessException(result, ErrorMapper)
        var res = result.res
        // A null res is replaced by an instance built by reflection through the no-arg
        // constructor, so downstream never gets null; this throws if that constructor is missing.
        if (res == null) res = WearMedalResponse::class.java.getDeclaredConstructor().newInstance()
        collector.emit(res)
    }
}
