package com.pelbemex.base.exts

import com.pelbemex.service.entity.Forbidden
import reflect.TypeTokenBase

/**
 * Type token so Gson can parse an error message into Forbidden.
 */
class ForbiddenTypeToken : TypeTokenBase<Forbidden>()
