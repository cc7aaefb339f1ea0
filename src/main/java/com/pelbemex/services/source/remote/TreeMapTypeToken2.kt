/*
 * Captures TreeMap<String?, Any?> so Gson can deserialize JSON into a sorted map.
 */
package com.pelbemex.services.source.remote

import java.util.TreeMap
import com.google.gson.reflect.TypeToken

class TreeMapTypeToken2 : TypeToken<TreeMap<String?, Any?>>()
