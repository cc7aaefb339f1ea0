/*
 * Keeps only the puzzle items whose expireTime still has time left and stores them as the room
 * view model's resetState.
 */
package com.pelbemex.module.group.viewmodels

import com.pelbemex.base.utils.remainingMillis
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem

internal class PelnoVelPuzzleFilter(
    private val dataList: List<PelnoVelPuzzleItem>,
    private val viewModel: RoomViewModel
) {

    fun run() {
        val filtered = ArrayList<PelnoVelPuzzleItem>()
        for (item in dataList) {
            // An item with exactly zero milliseconds left counts as expired and is dropped.
            if (remainingMillis(item.expireTime) > 0) {
                filtered.add(item)
            }
        }
        viewModel.resetState.value = filtered
    }
}
