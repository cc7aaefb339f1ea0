/*
 * Captures SensitiveContent as a Gson type for parsing in CGCTextMessage.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import com.pelbemex.service.entity.SensitiveContent
import com.google.gson.reflect.TypeToken

class SensitiveContentTypeToken : TypeToken<SensitiveContent>()
