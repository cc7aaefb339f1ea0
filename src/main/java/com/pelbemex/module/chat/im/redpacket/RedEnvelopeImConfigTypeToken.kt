/*
 * Another Gson TypeToken for RedEnvelopeImConfig; getType returns that same type.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.service.entity.RedEnvelopeImConfig
import com.google.gson.reflect.TypeToken

class RedEnvelopeImConfigTypeToken : TypeToken<RedEnvelopeImConfig>()
