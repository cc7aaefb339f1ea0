package com.pelbemex.module.group.search

import typetoken.TypeTokenBase

/**
 * Subclassing keeps the generic list type at runtime for Gson, which erasure would otherwise drop.
 */
class KeywordListType : TypeTokenBase<MutableList<String?>?>()
