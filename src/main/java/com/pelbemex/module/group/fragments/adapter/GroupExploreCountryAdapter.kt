/*
 * Binds CountryInfo items into capsule-shaped rows from the explore-country item layout, each
 * showing the country icon with the country code as its label.
 */
package com.pelbemex.module.group.fragments.adapter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupResources
import com.pelbemex.module.group.databinding.FragmentGroupExploreCountryItemBinding
import com.pelbemex.service.entity.CountryInfo

class GroupExploreCountryAdapter : BaseBindingQuickAdapter<CountryInfo, FragmentGroupExploreCountryItemBinding>(GroupResources.fragment_group_explore_country_list_item){

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: CountryInfo) {
        val binding = holder.binding as FragmentGroupExploreCountryItemBinding
        binding.contentLayout.setBackgroundResource(GroupDrawables.bg_capsule_selector)
        ImageLoadUtils.loadCountryIcon(binding.icon, item.countryIcon)
        // The label is the raw country code, not a display name.
        binding.name.text = item.countryCode
    }
}
