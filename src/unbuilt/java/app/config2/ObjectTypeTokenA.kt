package app.config2

import token.TypeTokenBase

/**
 * Type token for a nullable Any, carrying no narrower type.
 */
class ObjectTypeTokenA : TypeTokenBase<Any?>()
