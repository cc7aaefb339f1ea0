package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import t7.TypeTokenBase

/**
 * Carries the same RongUserExtra type argument as RongUserExtraType.
 */
class RongUserExtraTypeAlt : TypeTokenBase<RongUserExtra>()
