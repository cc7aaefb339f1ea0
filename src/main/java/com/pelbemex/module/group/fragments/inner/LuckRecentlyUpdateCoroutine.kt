package com.pelbemex.module.group.fragments.inner

import app.api.GroupApi
import kotlinx.coroutines.delay

/**
 * Fills the moment page's marquee with the latest lucky winners and starts it one second later.
 * A failed request or an empty reply leaves the marquee as it was.
 */
internal suspend fun LuckRecentlyUpdateCoroutine(fragment: LuckyRewardMomentItemFragment) {
    val response = runCatching { GroupApi.getApi().getLastLuckyRecords() }.getOrNull() ?: return
    val list = response.body()?.res ?: return
    fragment.autoScrollAdapter.setList(list)
    delay(1000L)
    fragment.startMarquee()
}
