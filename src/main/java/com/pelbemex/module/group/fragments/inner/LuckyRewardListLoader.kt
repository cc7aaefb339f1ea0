/*
 * Fetches yesterday's lucky rank list, loads it into the scroller adapter and starts the marquee
 * one second later.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.lifecycleScope
import app.api.GroupApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun LuckyRewardItemFragment.LuckyRewardListLoader() {
    val response = try {
        GroupApi.getApi().getYesterdayLuckyRank()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        return
    }
    val list = response.body()?.res ?: return
    scrollerAdapter.setList(list)
    lifecycleScope.launch {
        delay(1000L)
        startMarquee()
    }
}
