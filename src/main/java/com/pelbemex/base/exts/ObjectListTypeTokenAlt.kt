/*
 * A second Gson type token for List<Any>, the same as ObjectListTypeToken.
 */
package com.pelbemex.base.exts

import com.google.gson.reflect.TypeToken

class ObjectListTypeTokenAlt : TypeToken<List<Any>>()
