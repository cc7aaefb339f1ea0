/*
 * Gson TypeToken for RedEnvelopeSkin, used by the random dialog's skin result.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.service.entity.RedEnvelopeSkin
import com.google.gson.reflect.TypeToken

class RedEnvelopeSkinTypeToken : TypeToken<RedEnvelopeSkin>()
