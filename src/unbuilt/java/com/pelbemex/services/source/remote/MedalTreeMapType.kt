package com.pelbemex.services.source.remote

import reflect.TypeTokenBase
import java.util.TreeMap

/**
 * Declared as TreeMap<String, Any>; entries are kept sorted by String key.
 */
class MedalTreeMapType : TypeTokenBase<TreeMap<String, Any>>()
