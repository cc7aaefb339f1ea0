/*
 * Captures TreeMap<String, Any> as a full generic Type for Gson by subclassing TypeToken.
 */
package com.pelbemex.services.source.remote

import com.google.gson.reflect.TypeToken
import java.util.TreeMap

class TreeMapTypeToken : TypeToken<TreeMap<String, Any>>() {
}
