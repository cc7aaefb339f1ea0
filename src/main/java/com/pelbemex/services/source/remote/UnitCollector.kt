/*
 * Checks each BaseResult and emits Unit downstream without passing on any payload; a result with a
 * non-zero code throws a business exception instead.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

public class UnitCollector<T> public constructor(
  @JvmField public val downstream: FlowCollector<Unit>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as BaseResult<Unit>
    if (!value.isSuccess) {
      throw ServiceHelper.toBusinessException(value, ErrorMapper)
    }
    downstream.emit(Unit)
  }
}
