/*
 * Gson type token whose Type showForbiddenNotice uses to parse Forbidden JSON.
 */
package com.pelbemex.base.exts

import com.pelbemex.service.entity.Forbidden
import com.google.gson.reflect.TypeToken

class ForbiddenTypeToken : TypeToken<Forbidden>()
