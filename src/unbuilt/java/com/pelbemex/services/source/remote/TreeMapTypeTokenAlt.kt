package com.pelbemex.services.source.remote

import java.util.TreeMap
import reflect.TypeTokenBase

/**
 * A type token for parsing into a TreeMap whose keys and values may be null.
 */
class TreeMapTypeTokenAlt : TypeTokenBase<TreeMap<String?, Any?>>()
