/*
 * Gson TypeToken subclass whose getType yields RedEnvelopeImConfigResponse for JSON parsing.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.service.entity.RedEnvelopeImConfigResponse
import com.google.gson.reflect.TypeToken

class RedEnvelopeImConfigResponseType : TypeToken<RedEnvelopeImConfigResponse>()
