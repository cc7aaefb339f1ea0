package com.pelbemex.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Loading is always emitted first; an upstream exception ends the flow with LoadError.
 */
fun <T> Flow<T>.convSldRst(): Flow<LoadResult<T>> = ResultFlow(this)
    .onStart { emit(LoadResult.Loading) }
    .catch { emit(LoadResult.LoadError(it)) }
