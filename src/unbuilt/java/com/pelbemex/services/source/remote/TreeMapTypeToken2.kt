package com.pelbemex.services.source.remote

import java.util.TreeMap
import reflect.TypeTokenBase

/**
 * A type token for parsing into a TreeMap whose keys and values may be null.
 */
class TreeMapTypeToken2 : TypeTokenBase<TreeMap<String?, Any?>>()
