/*
 * Captures the generic type TreeMap<String, Any> so that Gson can deserialize into it.
 */
package com.pelbemex.services.source.remote

import java.util.TreeMap
import com.google.gson.reflect.TypeToken

public class TreeMapTypeToken3 : TypeToken<TreeMap<String, Any>>()
