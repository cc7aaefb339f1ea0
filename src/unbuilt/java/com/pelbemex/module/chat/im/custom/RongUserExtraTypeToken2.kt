package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.RongUserExtra
import typetoken.TypeTokenBase

/**
 * 解析用户信息扩展信息
 */
class RongUserExtraTypeToken2 : TypeTokenBase<RongUserExtra>()
