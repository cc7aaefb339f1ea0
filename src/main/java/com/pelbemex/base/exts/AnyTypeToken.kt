/*
 * Gson type token for Any, giving a Type for deserialization.
 */
package com.pelbemex.base.exts

import com.google.gson.reflect.TypeToken

class AnyTypeToken : TypeToken<Any>()
