/*
 * Feeds every currentGift emission from roomViewModel into a GiftResetCollector for this binding.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

suspend fun RoomActivity.GiftFlowCoroutine(binding: ActivityRoomV2Binding){
    roomViewModel.currentGift.collect(GiftResetCollector(binding))
}
