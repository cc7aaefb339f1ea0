/*
 * Ignores the response itself and asks the recycler view's adapter, if attached, to redraw all
 * rows.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.WearMedalResponse
import kotlinx.coroutines.flow.FlowCollector

internal class WearMedalAdapterRefresher(
    private val fragment: WearMedalOrTitleFragment
) : FlowCollector<WearMedalResponse?> {

    override suspend fun emit(value: WearMedalResponse?) {
        val rv = fragment.binding.recyclerView
        val adapter = rv.adapter
        if (adapter != null) {
            // Exceptions from the refresh are swallowed, so collection continues.
            runCatching { adapter.notifyDataSetChanged() }
        }
    }
}
