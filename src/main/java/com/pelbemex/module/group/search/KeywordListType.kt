/*
 * Gson type token for deserializing the cached keyword list.
 */
package com.pelbemex.module.group.search

import com.google.gson.reflect.TypeToken

class KeywordListType : TypeToken<MutableList<String?>?>()
