/*
 * Renders each event row by passing the event's image and dynamic values to loadSvga on the row
 * image, with an empty completion callback.
 */
package com.almefen.module.moment

import com.pelbemex.cache.loadSvga
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.service.entity.Events
import com.almefen.module.moment.databinding.ItemGroupEventsItemNewBinding

class GroupExploreEventsNewAdapter @JvmOverloads constructor(isShowBottom: Boolean = true) :
    BaseBindingQuickAdapter<Events, ItemGroupEventsItemNewBinding>(
        LayoutResources.item_group_events_item_new
    ) {

    /**
     * The base adapter inflates the layout given to its constructor, so the holder binding is cast
     * to this row binding type.
     */
    override fun convert(holder: BaseBindingHolder, item: Events) {
        val image = item.image
        val dynamic = item.dynamic
        (holder.binding as ItemGroupEventsItemNewBinding).eventsImage.loadSvga(image, dynamic) {}
    }

    companion object {
        const val DEFAULT_MODE = 0x0
    }
}
