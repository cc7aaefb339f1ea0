/*
 * Collects pelnoVelHistory from appServices while the fragment is at least CREATED and maps each
 * result to a main-thread action: an error shows the first-recharge popup, a non-empty success
 * posts a MAIN reward event, and an empty success shows the popup only if first is true.
 */
package com.pelbemex.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.locator.AppServices
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.event.EventRewardEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.withContext

/**
 * repeatOnLifecycle suspends until the lifecycle is destroyed, and re-runs the block, requesting
 * the history again, each time the fragment reaches CREATED again.
 */
internal suspend fun MainEventFragment.checkInviteLifecycle(appServices: AppServices, first: Boolean) = repeatOnLifecycle(Lifecycle.State.CREATED) {
        appServices.pelnoVelApi.pelnoVelHistory()
            .onCompletion {
                // onCompletion also runs on error or cancellation, so refreshJob is cleared
                // however collection stops.
                refreshJob = null
            }
            .collect { result ->
            withContext(Dispatchers.Main) {
                when (result) {
                    is LoadResult.LoadError -> {
                        // 请求出错, 显示首充弹窗
                        showFirstRechargePopup()
                    }
                    is LoadResult.Loading -> Unit
                    is LoadResult.Success -> {
                        val reward = result.data
                        if (reward.isNotEmpty) {
                            // 存在邀请奖励，通过 EventBus 通知
                            EventBusUtils.postEvent(
                                EventRewardEvent.ShowEventRewardEvent(
                                    EventRewardType.MAIN,
                                    reward
                                )
                            )
                        } else if (first) {
                            // 不存在邀请，显示首充弹窗
                            showFirstRechargePopup()
                        }
                    }
                }
            }
        }
    }
