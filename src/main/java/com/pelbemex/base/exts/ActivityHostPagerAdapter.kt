/*
 * Supplies a ViewPager2 with pages from a mutable fragment list owned by the caller, where the
 * list's size and order define the pages. After each bind, it updates that list with the fragment
 * the FragmentStateAdapter superclass keeps for the bound item ID. Callers reading
 * fragments[position] then get the instance actually being shown.
 */
package com.pelbemex.base.exts

import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.adapter.FragmentViewHolder

class ActivityHostPagerAdapter(
    activity: FragmentActivity,
    val fragments: MutableList<Fragment>
) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun onBindViewHolder(
        holder: FragmentViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)

        // Any exception from the reflective read, such as a missing field or a failed cast, is
        // caught and dropped, and the list stays unchanged.
        try {
            // mFragments 为私有属性，使用反射读取，并用适配器实际持有的 Fragment 替换列表中的对应项

            val mFragmentsField =
                ActivityHostPagerAdapter::class.java.superclass.getDeclaredField("mFragments")

            mFragmentsField.setAccessible(true)

            (mFragmentsField.get(this) as? LongSparseArray<*>)
                ?.run {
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
