package com.pelbemex.module.group.fragments.inner

import app.api.GroupApi

/**
 * Loads the current lucky top list into the moment page's rank list. A failed request or an empty
 * reply leaves the list as it was.
 */
internal suspend fun LuckRankUpdateCoroutine(fragment: LuckyRewardMomentItemFragment) {
    val response = runCatching { GroupApi.getApi().getCurrentLuckyTop() }.getOrNull() ?: return
    val rank = response.body()?.res ?: return
    fragment.listAdapter.setList(rank.top)
}
