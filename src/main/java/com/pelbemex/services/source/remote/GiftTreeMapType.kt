/*
 * A Gson type token for a TreeMap with String keys and values of any type.
 */
package com.pelbemex.services.source.remote

import com.google.gson.reflect.TypeToken
import java.util.TreeMap

class GiftTreeMapType : TypeToken<TreeMap<String, Any>>()
