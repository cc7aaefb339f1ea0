/*
 * ViewPager2 adapter backed by a fixed fragment list, where position n returns fragments[n] and
 * the item count is the list size.
 */
package com.pelbemex.base.basic.vp2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityVp3ListAdapter(
    fragmentActivity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]

    /**
     * Item ids are plain positions.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


}
