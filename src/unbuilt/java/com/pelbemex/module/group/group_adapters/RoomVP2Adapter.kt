/*
 * Shows RoomItem lists through one delegate provider, RoomItemProvider. It registers layouts under
 * types 0 and 1, but its getItemType returns 1 for every position, so each item inflates the seat
 * layout and gets no data binding.
 */
package com.pelbemex.module.group.group_adapters

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.module.group.R
import com.chad.library.adapter.base.provider.BaseItemProvider
import model.RoomItem

class RoomVP2Adapter : BaseDelegateMultiAdapter<RoomItem, BaseViewHolder>() {
    class RoomItemProvider : BaseItemProvider<RoomItem>() {
        init {
            addItemType(0, R.layout.fg_room_inner_game_sud)
            addItemType(1, R.layout.fg_room_inner_seat)
        }
        // Every item uses the seat layout.
        override fun getItemType(position: Int, data: List<RoomItem>): Int {
            return 1
        }
    }

    init {
        u = RoomItemProvider()
    }

    // No per-item binding is done here.
    override fun convert(holder: BaseViewHolder, item: RoomItem) {
    }
}
