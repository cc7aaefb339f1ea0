/*
 * After a two-second wait, appends a game room tab to the recommend pager if the fragment still
 * has a view, the game icon is on and the audit check passes. The new page's index is the
 * adapter's current factory count. The tab is registered in tabTitleResIds and pageFactories
 * before notifyItemInserted tells the pager about it.
 */
package com.pelbemex.module.group.fragments

import androidx.fragment.app.Fragment
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.databinding.FragmentGroupRecommendBinding
import com.pelbemex.module.group.dialog.gift.pelnovel.GroupAdapterSupplier
import com.pelbemex.module.group.fragments.adapter.GroupRecommendPageAdapter
import kotlinx.coroutines.delay

internal suspend inline fun GroupRecommendFragment.scheduleGameRoomTab() {
    delay(2000)
    if (!isAdded || view == null) return
    if (!isGameIconOpen()) return
    if (!UserUtils.isAuditModule(1)) return
    // Checking for the title keeps a repeat call from adding a second tab.
    if (GroupStrings.str_app_game_room_list_tab in tabTitleResIds) return
    val adapter = (binding as FragmentGroupRecommendBinding).popularPager.adapter as? GroupRecommendPageAdapter ?: return
    try {
        val index = adapter.fragmentFactories.size
        tabTitleResIds.add(GroupStrings.str_app_game_room_list_tab)
        pageFactories.put(index, { GroupAdapterSupplier(16).invoke() as Fragment })
        adapter.notifyItemInserted(index)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
