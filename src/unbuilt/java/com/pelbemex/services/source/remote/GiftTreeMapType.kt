package com.pelbemex.services.source.remote

import reflect.TypeTokenBase
import java.util.TreeMap

/**
 * The type argument is TreeMap<String, Any>; TreeMap keeps String keys ordered.
 */
class GiftTreeMapType : TypeTokenBase<TreeMap<String, Any>>()
