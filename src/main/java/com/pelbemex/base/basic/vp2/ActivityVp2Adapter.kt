/*
 * ViewPager2 adapter owned by an activity with a fixed page count, building each page fragment on
 * demand by passing its position to the supplied lambda.
 */
package com.pelbemex.base.basic.vp2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ActivityVp2Adapter(
    fragmentActivity: FragmentActivity,
    private val fragmentSize: Int,
    private val onCreateFragment: (Int) -> Fragment
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return fragmentSize
    }

    override fun createFragment(position: Int): Fragment {
        return onCreateFragment(position)
    }
    /**
     * The id equals the position, so page 2 has id 2.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
