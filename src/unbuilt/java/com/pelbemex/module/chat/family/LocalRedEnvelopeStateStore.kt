package com.pelbemex.module.chat.family

import com.pelbemex.service.entity.LocalRedEnvelopeState
import reflect.TypeTokenBase

/**
 * As a subclass, it keeps LocalRedEnvelopeState as a generic type argument that erasure would
 * otherwise drop.
 */
class LocalRedEnvelopeStateStore : TypeTokenBase<LocalRedEnvelopeState>()
