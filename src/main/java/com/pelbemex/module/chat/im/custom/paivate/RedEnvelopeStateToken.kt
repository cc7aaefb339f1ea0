/*
 * Supplies the generic Gson Type that parseState uses for LocalRedEnvelopeState.
 */
package com.pelbemex.module.chat.im.custom.paivate

import com.pelbemex.service.entity.LocalRedEnvelopeState
import com.google.gson.reflect.TypeToken

class RedEnvelopeStateToken : TypeToken<LocalRedEnvelopeState?>()
