/*
 * Pages one ItemCountryFragment per entry of GroupCountryFragment.countries, reading that list on
 * every call rather than keeping a copy. Item IDs are each country's hashCode, and containsItem
 * checks the same hashes, so FragmentStateAdapter can tell which page fragments to keep after the
 * list changes.
 */
package com.pelbemex.module.group.fragments.popular

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.module.group.databinding.FragmentGroupItemCountryBinding

class CountryPagerAdapter(
    private val fragment: GroupCountryFragment,
    host: BaseFragment<FragmentGroupItemCountryBinding, BaseViewModel>
) : FragmentStateAdapter(host) {

    override fun getItemCount(): Int {
        return fragment.countries.size
    }

    override fun containsItem(itemId: Long): Boolean {
        return fragment.countries.any { it.hashCode().toLong() == itemId }
    }

    override fun getItemId(position: Int): Long {
        return fragment.countries.getOrNull(position)?.let { country ->
            country.hashCode().toLong()
        } ?: 0
    }

    override fun createFragment(position: Int): Fragment {

        val country = fragment.countries.getOrNull(position)
        country ?. let { country->
            val fragment = ItemCountryFragment()
            val args = Bundle()
            // The country travels to the page as a Parcelable argument under this key.
            args.putParcelable("key_country_info_key", country)
            fragment.arguments = args
            return fragment
        }
        // A position with no country gets an empty Fragment instead of throwing.
        return Fragment()
    }
}
