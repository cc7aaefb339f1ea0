/*
 * ViewPager2 adapter built from an explicit FragmentManager and Lifecycle instead of an activity;
 * it reports a fixed page count and creates each page by passing its position to the supplied
 * lambda.
 */
package com.pelbemex.base.basic.vp2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ChildVp2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val fragmentSize: Int,
    private val onCreateFragment: (Int) -> Fragment
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragmentSize
    }

    override fun createFragment(position: Int): Fragment {
        return onCreateFragment(position)
    }

    /**
     * The id equals the position, so page 3 has id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
