/*
 * Fetches the lucky jackpot through GroupApi and returns its res payload, or null when the body is
 * missing or not successful.
 */
@file:JvmName("LuckyRewardFetcher")

package com.pelbemex.module.group.widget

import app.api.GroupApi
import com.pelbemex.service.entity.LuckyRewardBean

/**
 * 获取幸运礼物奖池信息
 * @return LuckyRewardBean? 成功返回bean，失败返回null
 */
suspend fun fetchLuckyReward(): LuckyRewardBean? {
    return try {
        val result = GroupApi.getApi().getLuckyJackpot().body()
        if (result != null && result.isSuccess) {
            val total = result.res?.total
            val deadline = result.res?.deadline
            result.res
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}
