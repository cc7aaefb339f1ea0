/*
 * Supplies ViewPager2 pages from a map of fragment factories keyed by position. A new fragment is
 * created each time the pager asks for a position.
 */
package com.pelbemex.module.group.fragments.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 推荐页面适配器
 */
class GroupRecommendPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragmentFactories: Map<Int, () -> Fragment>,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = fragmentFactories.size

    override fun createFragment(position: Int): Fragment {
        // Keys must run from 0 to size-1. With keys {0, 1, 3} the count is 3, and position 2
        // throws.
        return fragmentFactories[position]?.invoke() ?: throw IllegalArgumentException("No fragment factory for position $position")
    }

    override fun getItemId(position: Int): Long = position.toLong()
}
