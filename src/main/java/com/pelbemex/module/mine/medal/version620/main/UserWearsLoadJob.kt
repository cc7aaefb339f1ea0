/*
 * Picks the repository query for the given tab type: a typed query for MEDAL and TITLE, or the
 * summary query for IDENTIFY. It then collects the results and stores each successful response in
 * the view model's wear state for that type.
 */
package com.pelbemex.module.mine.medal.version620.main

import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.request.MedalType
import com.pelbemex.service.entity.request.MedalTypeParams
import kotlinx.coroutines.flow.update

/**
 * 加载用户佩戴的勋章/头衔/身份。
 * 加载成功后，更新 [AppMedalViewModel.wearMedalOf] 中对应类型的状态。
 */
class UserWearsLoadJob(
    private val wearType: MedalTabType,
    private val viewModel: AppMedalViewModel
) {
    suspend fun run() {
        val param = when (wearType) {
            MedalTabType.MEDAL   -> MedalTypeParams(MedalType.MEDAL.value)
            MedalTabType.TITLE   -> MedalTypeParams(MedalType.TITLE.value)
            // IDENTIFY has no type parameter, and the null routes it to medalSummary below.
            MedalTabType.IDENTIFY -> null
        }
        val flow = if (param == null) {
            viewModel.medalRepository.medalSummary()
        } else {
            viewModel.medalRepository.medalsByType(param)
        }
        flow.collect { result ->
            when (result) {
                is LoadResult.Success -> {
                    // Both queries must deliver a WearMedalResponse on success, because any other
                    // payload type makes this cast throw ClassCastException.
                    val data = result.data as WearMedalResponse
                    viewModel.wearMedalOf(wearType).update { data }
                }
                is LoadResult.LoadError -> {}
                LoadResult.Loading -> {}
            }
        }
    }
}
