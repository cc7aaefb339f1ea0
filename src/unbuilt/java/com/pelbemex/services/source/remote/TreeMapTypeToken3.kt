package com.pelbemex.services.source.remote

import java.util.TreeMap
import t7.a_2

/**
 * The concrete type argument survives erasure in this subclass's superclass signature.
 */
public class TreeMapTypeToken3 : a_2<TreeMap<String, Any>>()
