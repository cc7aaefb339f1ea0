/*
 * Holds a nullable success and failure; nothing here forces exactly one.
 */
package com.pelbemex.cache

data class LoadSvgaResult(val succeed: LoadSvgaSucceed?, val fail: LoadResultError?)
