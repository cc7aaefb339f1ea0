package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import t7.TypeTokenBase

/**
 * Subclassing fixes RongUserExtra as the type argument of TypeTokenBase.
 */
class RongUserExtraType : TypeTokenBase<RongUserExtra>()
