package com.pelbemex.base.exts

import typetoken.TypeTokenBase

/**
 * Subclassing fixes List<Any> in the supertype, where the type argument stays readable at runtime
 * despite erasure.
 */
class ObjectListTypeToken : TypeTokenBase<List<Any>>()
