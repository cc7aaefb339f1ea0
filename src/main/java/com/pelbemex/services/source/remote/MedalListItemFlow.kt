/*
 * Turns a flow of BaseResult wrappers into a flow of bare MedalListItemV2Response values by
 * passing every upstream value through MedalListItemCollector.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.MedalListItemV2Response
import com.talsavel.http.BaseResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MedalListItemFlow public constructor(
  @JvmField public val source: Flow<BaseResult<MedalListItemV2Response>>,
) : Flow<MedalListItemV2Response> {
  override suspend fun collect(collector: FlowCollector<MedalListItemV2Response>) {
    source.collect(MedalListItemCollector<BaseResult<MedalListItemV2Response>>(collector))
  }
}
