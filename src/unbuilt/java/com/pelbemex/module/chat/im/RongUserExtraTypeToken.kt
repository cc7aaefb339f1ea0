package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import reflect.TypeTokenBase

/**
 * Concrete subclass fixing the type argument to RongUserExtra.
 */
internal class RongUserExtraTypeToken : TypeTokenBase<RongUserExtra>()
