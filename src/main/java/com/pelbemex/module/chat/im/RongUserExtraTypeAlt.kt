/*
 * A second Gson type token for RongUserExtra, the same as RongUserExtraType.
 */
package com.pelbemex.module.chat.im

import com.pelbemex.service.entity.RongUserExtra
import com.google.gson.reflect.TypeToken

class RongUserExtraTypeAlt : TypeToken<RongUserExtra>()
