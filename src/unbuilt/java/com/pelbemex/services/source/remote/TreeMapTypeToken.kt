package com.pelbemex.services.source.remote

import reflect.TypeTokenBase
import java.util.TreeMap

/**
 * Subclassing keeps TreeMap<String, Any> in the generic supertype, readable at runtime.
 */
class TreeMapTypeToken : TypeTokenBase<TreeMap<String, Any>>() {
}
