package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import t7.a_2

/**
 * Binds a_2 to RongUserExtra and adds no members.
 */
class RongUserExtraType2 : a_2<RongUserExtra>()
