/*
 * Gson TypeToken for RedEnvelopeSkin, used by the create page's skin result.
 */
package com.pelbemex.module.chat.im.redpacket

import com.pelbemex.service.entity.RedEnvelopeSkin
import com.google.gson.reflect.TypeToken

class RedEnvelopeSkinGsonType : TypeToken<RedEnvelopeSkin>()
