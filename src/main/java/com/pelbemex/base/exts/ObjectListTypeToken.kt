/*
 * A Gson type token that carries the generic List<Any> type at runtime for parsing.
 */
package com.pelbemex.base.exts

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
