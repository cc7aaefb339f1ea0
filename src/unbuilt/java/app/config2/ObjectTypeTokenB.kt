package app.config2

import token.TypeTokenBase

/**
 * Second type token for a nullable Any, with no narrower type.
 */
class ObjectTypeTokenB : TypeTokenBase<Any?>()
