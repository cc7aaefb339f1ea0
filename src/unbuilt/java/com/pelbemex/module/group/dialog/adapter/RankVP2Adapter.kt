/*
 * Binds each pager page to its own ranking list for one group and fetches that page's data when
 * the page is bound. Each bind creates a new GroupRankItemAdapter and a new request, so a page
 * that is bound again loads again.
 */
package com.pelbemex.module.group.dialog.adapter

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.router.paramsOf
import com.pelbemex.base.exts.setDividerColor
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.request
import com.pelbemex.module.group.databinding.BottomSheetRankPagerBinding
import com.pelbemex.module.group.ColorRes
import f2.GroupApi
import o4.ApiClient

class RankVP2Adapter(private val groupId: Long) : BaseBindingQuickAdapter<String, BottomSheetRankPagerBinding>() {

    override fun convert(holder: BaseBindingHolder, item: String) {
        val binding = holder.binding as BottomSheetRankPagerBinding
        val itemAdapter = GroupRankItemAdapter()
        binding.rankRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemAdapter
            setDividerColor(ColorRes.c_FFF3F3F3)
        }
        val params = paramsOf("gid", groupId)
        // Page 1 loads last week's ranking, every other page the last 24 hours
        val request = if (holder.layoutPosition == 1) {
            ApiClient.request(GroupApi.lastWeek(params))
        } else {
            ApiClient.request(GroupApi.last24Hour(params))
        }
        // The first callback hides the progress view and shows the empty layout. The trailing one
        // shows the content and fills the list with each entry converted by toGroupItemRank.
        request.subscribeWithDefaults({
            binding.progressView.setGone()
            binding.emptyLayout.apply { if (isGone) setVisible() }
        }) {
            binding.progressView.setGone()
            binding.contentLayout.apply { if (isGone) setVisible() }
            itemAdapter.setNewData(listOf(*it.imList.map { rank -> rank.toGroupItemRank() }.toTypedArray()))
        }
    }
}
