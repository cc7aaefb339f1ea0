package com.pelbemex.module.group.box

import com.pelbemex.service.entity.LuckyBagGift
import reflect.TypeTokenBase

/**
 * Type token for a list of [LuckyBagGift].
 */
class LuckyBagGiftListType : TypeTokenBase<List<LuckyBagGift>>()
