/*
 * Adapts a flow of BaseResult<Unit> into a flow of Unit signals, one for each successful result,
 * by way of UnitCollector.
 */
package com.pelbemex.services.source.remote

import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class UnitFlow3 public constructor(
  @JvmField public val source: Flow<BaseResult<Unit>>,
) : Flow<Unit> {
  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(UnitCollector<BaseResult<Unit>>(collector))
  }
}
