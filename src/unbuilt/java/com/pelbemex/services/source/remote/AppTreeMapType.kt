package com.pelbemex.services.source.remote

import reflect.TypeTokenBase
import java.util.TreeMap

/**
 * The type argument is TreeMap<String, Any>, whose keys stay sorted.
 */
class AppTreeMapType : TypeTokenBase<TreeMap<String, Any>>()
