/*
 * Feeds the rank pager an effectively endless run of RecommendRankVapFragment pages. Each page is
 * handed the owner's shared item provider, execute callback and before-resume callback.
 */
package com.pelbemex.module.group.fragments

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbemex.service.entity.InnerRankItem
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.module.group.databinding.FragmentGroupRecommendBinding

class RecommendRankPageAdapter(
    private val owner: GroupRecommendFragment,
    host: BaseFragment<FragmentGroupRecommendBinding, GroupRecommendViewModel>
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int = Int.MAX_VALUE

    override fun createFragment(position: Int): Fragment {
        // The position wraps onto the URL list, e.g. position 1001 with three URLs gives index 2.
        // The list is fetched twice per call, and each fetch reads the config again.
        val index = position % owner.getRankVideoUrls().size
        val path = owner.getRankVideoUrls().getOrNull(index).orEmpty()
        val f = RecommendRankVapFragment.newInstance(path, index)
        f.itemProvider = { owner.rankItemProvider(it) as InnerRankItem? }
        f.onExecuteCallback = owner.rankExecuteCallback
        f.onBeforeResume = { owner.rankPageCallback(it) }
        return f
    }
}
