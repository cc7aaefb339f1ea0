/*
 * Works like the activity-hosted pager adapter, but the FragmentStateAdapter is built from a
 * parent fragment, so its pages belong to that fragment. Pages come from a mutable list the caller
 * owns, and after each bind the list entry is aligned with the superclass's stored fragment.
 */
package com.pelbemex.base.exts

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class FragmentHostPagerAdapter(fragment: Fragment, val fragments : MutableList<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun onBindViewHolder(holder: FragmentViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        try {
            val mFragmentsField =
                FragmentHostPagerAdapter::class.java.superclass!!.getDeclaredField("mFragments")

            mFragmentsField.setAccessible(true)

            (mFragmentsField.get(this) as? LongSparseArray<*>)
                ?.run {
                    // The lookup uses holder.itemId. A null result or the same instance leaves the
                    // list alone; otherwise the stored fragment replaces the list entry.
                    val viewHolderFrag = get(holder.itemId)
                    if (viewHolderFrag != null && viewHolderFrag != fragments[position]) {
                        fragments[position] = viewHolderFrag as Fragment
                    }
                }

        } catch (ex: Exception) {
            // ignored
        }
    }
}
