package com.pelbemex.base.exts

import reflect.TypeTokenBase

/**
 * Type token for non-null Any. ObjectTypeToken is the nullable variant.
 */
class AnyTypeToken : TypeTokenBase<Any>()
