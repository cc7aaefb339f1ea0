/*
 * Pairs an integer error code with a message for failed loads.
 */
package com.pelbemex.cache

data class LoadResultError(val code: Int, val msg: String)
