/*
 * Binds CountryInfo rows for AreaActivity's list, using one item layout for both header and
 * country rows. For each item, convert shows only the title for headers, and only the icon, name
 * and plus-prefixed code for countries.
 */
package com.pelbemex.module.login.login.area

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.login.LayoutIds
import com.pelbemex.module.login.LoginStrings
import com.pelbemex.module.login.databinding.ActivityAreaItemBinding
import com.pelbemex.service.entity.CountryInfo

class AreasAdapter :
    BaseBindingQuickAdapter<CountryInfo, ActivityAreaItemBinding>(
        LayoutIds.activity_area_item
    ) {
    /**
     * Every branch sets the visibility of all four views. RecyclerView reuses holders, so a row
     * last bound as a header may be rebound as a country, or the reverse.
     */
    override fun convert(holder: BaseBindingHolder, item: CountryInfo) {

        holder.getViewBinding<ActivityAreaItemBinding>().run {

            // countryId 为负数时表示分组标题项
            val section = item.countryId < 0

            acAreaItemTitleTv.run {
                visibility = if (section) {

                    // Id -1 gets the hot title with a fixed prefix string. Any other negative id,
                    // not only -2, gets the all title.
                    text = ContextUtils.getStringRes(
                        if (item.countryId == -1) LoginStrings.str_app_area_hot else LoginStrings.str_app_area_all
                    )

                    if (item.countryId == -1) {
                        text = "\uD83D\uDD25$text"
                    }

                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            acAreaItemIconIv.run {
                visibility = if (!section) {
                    ImageLoadUtils.loadCountryIcon(acAreaItemIconIv, item.countryIcon)
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            acAreaItemCountryNameIv.run {
                visibility = if (!section) {
                    text = item.countryName
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            acAreaItemCountryCodeTv.run {
                visibility = if (!section) {
                    // For example, countryArea 86 is shown as "+86", the same form that the search
                    // text filter accepts.
                    text = "+${item.countryArea}"
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }


        }
    }
}
