package com.pelbemex.module.chat.im.custom

import com.pelbemex.service.entity.LocalRedEnvelopeState
import json.TypeTokenBase

/**
 * Gson type token for reading a nullable LocalRedEnvelopeState from JSON.
 */
class LocalRedEnvelopeStateTypeToken :
    TypeTokenBase<LocalRedEnvelopeState?>()
