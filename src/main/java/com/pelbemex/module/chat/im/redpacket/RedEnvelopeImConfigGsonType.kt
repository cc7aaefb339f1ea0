/*
 * Gson TypeToken subclass whose getType yields RedEnvelopeImConfig for JSON parsing.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.google.gson.reflect.TypeToken

class RedEnvelopeImConfigGsonType : TypeToken<RedEnvelopeImConfig>()
