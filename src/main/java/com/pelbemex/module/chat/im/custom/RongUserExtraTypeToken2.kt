package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken

/**
 * 解析用户信息扩展信息
 */
class RongUserExtraTypeToken2 : TypeToken<RongUserExtra>()
