/*
 * Captures RongUserExtra as a Gson TypeToken for generic deserialization.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken

class RongUserExtraType2 : TypeToken<RongUserExtra>()
