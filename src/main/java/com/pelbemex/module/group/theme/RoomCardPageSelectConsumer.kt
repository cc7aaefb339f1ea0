/*
 * On each click event, moves the room card pager to the stored position with a smooth scroll.
 */
package com.pelbemex.module.group.theme

import com.pelbemex.module.group.databinding.FragmentGroupRoomCardBinding

class RoomCardPageSelectConsumer(private val binding: FragmentGroupRoomCardBinding, private val position: Int) :
    io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(t: Unit) {
        binding.pager.setCurrentItem(position, true)
    }
}
