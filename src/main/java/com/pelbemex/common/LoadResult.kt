package com.pelbemex.common

/**
 * Load state of one flow: Loading before data, then Success per value or LoadError.
 */
sealed class LoadResult<out T> {
    data class Success<T>(val data: T) : LoadResult<T>()
    data class LoadError(val error: Throwable) : LoadResult<Nothing>()
    data object Loading : LoadResult<Nothing>()
}
