/*
 * Captures the RongUserExtra type for Gson deserialisation of message extras.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken

internal class RongUserExtraTypeToken : TypeToken<RongUserExtra>()
