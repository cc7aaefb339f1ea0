/*
 * Gson type token that captures the LocalRedEnvelopeState type for deserialization.
 */
package com.pelbemex.module.chat.family

import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.google.gson.reflect.TypeToken

class LocalRedEnvelopeStateStore : TypeToken<LocalRedEnvelopeState>()
