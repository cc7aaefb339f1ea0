/*
 * Gson type token for a nullable Any, for calls that need a Type.
 */
package com.pelbemex.base.exts

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any?>()
