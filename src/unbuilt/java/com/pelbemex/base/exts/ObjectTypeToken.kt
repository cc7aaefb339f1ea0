package com.pelbemex.base.exts

import reflect.TypeTokenBase

/**
 * Type token for nullable Any, used to parse untyped payloads.
 */
class ObjectTypeToken : TypeTokenBase<Any?>()
