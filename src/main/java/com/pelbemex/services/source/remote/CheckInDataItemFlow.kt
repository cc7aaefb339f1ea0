/*
 * Turns a flow of BaseResult wrappers into a flow of bare CheckInDataItem values by passing every
 * upstream value through CheckInDataItemCollector.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.CheckInDataItem
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CheckInDataItemFlow public constructor(
  @JvmField public val source: Flow<BaseResult<CheckInDataItem>>,
) : Flow<CheckInDataItem> {
  override suspend fun collect(collector: FlowCollector<CheckInDataItem>) {
    source.collect(CheckInDataItemCollector<BaseResult<CheckInDataItem>>(collector))
  }
}
