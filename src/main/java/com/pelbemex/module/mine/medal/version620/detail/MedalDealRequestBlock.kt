/*
 * Requests medal detail from the repository and stores only successful results. start() first
 * records lastRequestTime into lastShownMedalId. It then builds the request from the current
 * medalDetail, turning zero ids and an empty key into null. MedalDealResultCollector receives the
 * repository flow.
 */
package com.pelbemex.module.mine.medal.version620.detail

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.MedalListItemV2Response
import com.pelbemex.service.entity.request.MedalDetailParams
import kotlinx.coroutines.flow.FlowCollector

class MedalDealRequestBlock(
    private val viewModel: MedalDetailViewModel,
    private val lastRequestTime: Long,
) {
    suspend fun start() {
        viewModel.lastShownMedalId = lastRequestTime
        viewModel.medalDetail.value.run {
            // A zero uid is sent as null, and the medal id, detail id and key below follow the
            // same rule.
            val uid = (viewModel.uidFlow.value).takeIf { it != 0L }
            val medalId = medalId.takeIf { it != 0L }
            val medalDetailId = showMedalData().medalDetailId
                .takeIf { it != 0L }
            val medalKey = medalKey.ifEmpty { null }
            val params = MedalDetailParams(
                uid, medalId, medalDetailId, medalKey
            )
            viewModel.medalRepo.medalDetail(params)
                .collect(MedalDealResultCollector(viewModel))
        }
    }

    class MedalDealResultCollector(
        private val viewModel: MedalDetailViewModel,
    ) : FlowCollector<LoadResult<MedalListItemV2Response>> {

        override suspend fun emit(value: LoadResult<MedalListItemV2Response>) {
            when (value) {
                is LoadResult.LoadError, LoadResult.Loading -> Unit
                is LoadResult.Success -> {
                    viewModel.medalDetailState.value = value.data
                }
            }
        }
    }
}
