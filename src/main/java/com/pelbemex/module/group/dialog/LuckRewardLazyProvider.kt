/*
 * Supplies lazily created values for the lucky reward dialog, chosen by a fixed branch index.
 * Branches 0 to 2 look up the pager, tab layout and time text in the owner's view, and they return
 * null while that view does not exist. Any other branch builds the two page fragments and wires
 * LiveData links between them and the dialog.
 */
package com.pelbemex.module.group.dialog

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.pelbemex.module.group.R
import com.pelbemex.module.group.fragments.inner.LuckyRewardItemFragment
import com.pelbemex.module.group.fragments.inner.LuckyRewardMomentItemFragment
import com.google.android.material.tabs.TabLayout

class LuckRewardLazyProvider(
    @JvmField val owner: LuckRewardDialogFragment,
    @JvmField val branch: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (this.branch) {
            0 -> {
                return owner.view?.findViewById<ViewPager2>(R.id.lucky_reward_vp)
            }
            1 -> {
                return owner.view?.findViewById<TabLayout>(R.id.lucky_reward_tablayout)
            }
            2 -> {
                return owner.view?.findViewById<TextView>(R.id.lucky_time_tv)
            }
            else -> {
                val momentFragment = LuckyRewardMomentItemFragment()
                momentFragment.arguments = Bundle().apply {
                    putString(momentFragment.luckTypeKey, LuckRewardDialogFragment.rewardTag)
                }
                // Each change of the owner's scrollState runs the moment fragment's task. The
                // observer is bound to that fragment's lifecycle, so it stops when the fragment is
                // destroyed.
                owner.scrollState.observe(momentFragment) { momentFragment.fragmentTask.run() }

                val itemFragment = LuckyRewardItemFragment()
                itemFragment.arguments = Bundle().apply {
                    putString(itemFragment.luckTypeKey, LuckRewardDialogFragment.momentTag)
                }
                // The item fragment reacts to the same scrollState through its itemHelper, also
                // bound to its own lifecycle.
                owner.scrollState.observe(itemFragment, itemFragment.itemHelper)
                // This link runs the other way: the dialog observes the item fragment's
                // currentLuckId and hands each value to callbackHelper.
                itemFragment.currentLuckId.observe(owner, owner.callbackHelper)

                // List order sets page order: the moment fragment first, the item fragment second.
                return listOf<Fragment>(momentFragment, itemFragment)
            }
        }
    }
}
