package com.pelbemex.module.group

import com.pelbemex.cache.widget.GiftEffectLayout
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * Hands blind-box gifts from the room's gift pool to the room's show screen. A gift is shown by
 * making it the room's current gift; the pool holds back the next one while a gift is still
 * current, since the show screen clears it when its animation ends.
 */
class RoomPelnoVelShowListener(private val activity: RoomActivity) : GiftEffectLayout.PelnoVelShowListener {

    override fun isPlaying(): Boolean = activity.roomViewModel.currentGift.value != null

    override fun onPelnoVelShow(data: IMGift) {
        activity.roomViewModel.setCurrentGift(data)
    }
}
