/*
 * A Gson type token that captures the nullable RongUserExtra type for deserialisation.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken

class RongUserExtraTypeToken : TypeToken<RongUserExtra?>()
