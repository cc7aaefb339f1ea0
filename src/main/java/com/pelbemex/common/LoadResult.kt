package com.pelbemex.common

/**
 * Load state of one flow: Ldg before data, then Suc per value or Err.
 */
sealed class LoadResult<out T> {
    data class Suc<T>(val data: T) : LoadResult<T>()
    data class Err(val error: Throwable) : LoadResult<Nothing>()
    data object Ldg : LoadResult<Nothing>()
}
