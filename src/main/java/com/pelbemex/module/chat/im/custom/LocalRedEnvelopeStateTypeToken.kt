/*
 * A Gson type token that captures the nullable LocalRedEnvelopeState type for deserialisation.
 */
package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.google.gson.reflect.TypeToken

class LocalRedEnvelopeStateTypeToken :
    TypeToken<LocalRedEnvelopeState?>()
