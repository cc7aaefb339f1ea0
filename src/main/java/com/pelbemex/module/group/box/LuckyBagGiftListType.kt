package com.pelbemex.module.group.box

import com.pelbemex.service.entity.LuckyBagGift
import com.google.gson.reflect.TypeToken

/**
 * Type token for a list of [LuckyBagGift].
 */
class LuckyBagGiftListType : TypeToken<List<LuckyBagGift>>()
