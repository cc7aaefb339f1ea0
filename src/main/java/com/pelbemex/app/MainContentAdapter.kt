/*
 * ViewPager2 adapter for the main tabs, creating group, event, chat and mine fragments at
 * positions 0 to 3, with the page count set by the caller.
 */
package com.pelbemex.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbemex.module.chat.ChatFragment
import com.pelbemex.module.group.GroupFragment
import com.pelbemex.module.mine.MineFragment
import com.almefen.module.moment.EventFragment

class MainContentAdapter(
    fragmentActivity: FragmentActivity,
    private val fragmentSize: Int
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentSize
    }

    override fun createFragment(position: Int): Fragment {
        // Positions past 3 fall back to GroupFragment, so a fragmentSize of 5 makes page 4 a
        // second group tab.
        when (position) {
            0 -> return GroupFragment()
            1 -> return EventFragment()
            2 -> return ChatFragment()
            3 -> return MineFragment()
            else -> return GroupFragment()
        }
    }

    /**
     * Item ids equal positions, so containsItem accepts exactly the ids 0 through fragmentSize
     * minus 1, which the adapter uses to keep or restore fragment state.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return itemId >= 0 && itemId < fragmentSize
    }
}
