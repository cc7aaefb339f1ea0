package com.pelbemex.base.exts

import typetoken.TypeTokenBase

/**
 * Same type as ObjectListTypeToken, kept as a separate class.
 */
class ObjectListTypeTokenAlt : TypeTokenBase<List<Any>>()
