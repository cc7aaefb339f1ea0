/*
 * Calls resetAndCallNext on the gift effect pool whenever the current gift becomes null; non-null
 * gifts are ignored.
 */
package com.pelbemex.module.group

import com.pelbemex.module.group.databinding.ActivityRoomV2Binding
import com.pelbemex.service.entity.im.msg_10.IMGift
import kotlinx.coroutines.flow.FlowCollector

class GiftResetCollector(
    private val binding: ActivityRoomV2Binding
) : FlowCollector<IMGift?> {
    override suspend fun emit(value: IMGift?) {
        if (null == value) {
            binding.giftEffectPool.resetAndCallNext()
        }
    }
}
