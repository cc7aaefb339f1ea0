/*
 * Unwraps each BaseResult into its CheckInDataItem payload for the downstream collector, and
 * throws a business exception when a result failed.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.CheckInDataItem
import com.pelbemex.service.entity.ServiceHelper
import com.talsavel.http.BaseResult
import app.net.error.ErrorMapper
import kotlinx.coroutines.flow.FlowCollector

public class CheckInDataItemCollector<T> public constructor(
  @JvmField public val downstream: FlowCollector<CheckInDataItem>,
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    value as BaseResult<CheckInDataItem>
    // Success means code 0; any other code, such as the default -1, throws before anything is
    // emitted downstream.
    if (!value.isSuccess) {
      throw ServiceHelper.toBusinessException(value, ErrorMapper)
    }
    // An empty payload is replaced by a default instance
    downstream.emit(value.res ?: CheckInDataItem::class.java.getDeclaredConstructor().newInstance())
  }
}
