/*
 * Holds a video load's success and error results, each of which may be null.
 */
package com.pelbemex.cache

data class LoadVideoResult(val succeed: LoadVideoSucceed?, val fail: LoadResultError?)
