package com.pelbemex.module.group.viewmodels

import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGift

/**
 * One magic gift effect to fly from the sender's seat to [toUser]'s seat. A gift sent to several
 * receivers on mic gives one event for each of them.
 */
data class MagicGiftFlyEvent(val gift: IMGift, val toUser: AbsBaseSimpleUserInfo)
