/*
 * Feeds a MagicIndicator navigator from a list of labels: the count is the list size, each title
 * view comes from itemCreator with its position and label, and the indicator comes from
 * tabCreator.
 */
package com.pelbemex.base.exts

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class StringItemAdapter(
    private val labels: List<String>,
    private val itemCreator: (Context, Int, String) -> IPagerTitleView,
    private val context: Context?,
    private val tabCreator: (Context) -> IPagerIndicator
) : CommonNavigatorAdapter() {
    override fun getCount() = labels.size

    override fun getIndicator(context: Context?): IPagerIndicator {
        // The constructor context is used and the navigator's argument is ignored, so the
        // constructor context must be non-null when views are requested or this throws.
        return tabCreator(this.context!!)
    }

    override fun getTitleView(context: Context?, position: Int): IPagerTitleView {
        return itemCreator(this.context!!, position, labels[position])
    }
}
