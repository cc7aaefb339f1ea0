package com.pelbemex.module.group

import com.pelbemex.cache.widget.GiftEffectLayout
import com.pelbemex.service.entity.im.msg_10.IMGift

class GiftEffectCallback(private val activity: RoomActivity) : GiftEffectLayout.PelnoVelShowListener
{
    override fun onPelnoVelShow(imGift: IMGift)
    {
        activity.roomViewModel.setCurrentGift(imGift)
    }

    // A blind box counts as playing whenever currentGift holds a non-null value.
    override fun isPlaying(): Boolean
    {
        return activity.roomViewModel.currentGift.value != null
    }
}
