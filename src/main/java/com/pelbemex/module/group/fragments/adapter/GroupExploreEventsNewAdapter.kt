/*
 * Lists events in a quick adapter, one row per Events item, showing its image, its name, a
 * start-to-end time range and a detail label with a gradient background.
 */
package com.pelbemex.module.group.fragments.adapter

import com.blankj.utilcode.util.TimeUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getDimension
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemGroupEventsItemNewBinding
import com.pelbemex.service.entity.Events
import java.text.SimpleDateFormat
import java.util.Locale

class GroupExploreEventsNewAdapter(isShowBottom: Boolean = true): BaseBindingQuickAdapter<Events, ItemGroupEventsItemNewBinding>(R.layout.item_group_events_item_new) {

    private val marginEnd = getDimension(R.dimen.dp12)
    /**
     * Day-month followed by 24-hour time in the English locale, e.g. 05-03 14:30. One formatter
     * instance serves every row.
     */
    private val eventDateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM HH:mm", Locale.ENGLISH)

    override fun convert(holder: BaseBindingHolder, item: Events) {
        with(holder.getViewBinding<ItemGroupEventsItemNewBinding>()) {
            icon.loadImage(item.image)
            nameText.text = item.name
            // beginTime and endTime are in seconds, so they are multiplied by 1000 to get
            // milliseconds before formatting. For example, 1700000000 becomes 1700000000000 ms.
            val beginTime = TimeUtils.millis2String(item.beginTime * 1000, eventDateFormat)
            val endTime = TimeUtils.millis2String(item.endTime * 1000, eventDateFormat)

            timeText.text = "$beginTime - $endTime"
            detailText.setGradientRadiusBackground(
                intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C),
                R.dimen.dp24
            )
        }
    }
}
