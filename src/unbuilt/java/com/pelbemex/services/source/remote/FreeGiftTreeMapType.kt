package com.pelbemex.services.source.remote

import reflect.TypeTokenBase
import java.util.TreeMap

/**
 * Declared as TreeMap<String, Any>, so its String keys iterate in sorted order.
 */
class FreeGiftTreeMapType : TypeTokenBase<TreeMap<String, Any>>()
