package com.pelbemex.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/**
 * Ldg is always emitted first; an upstream exception ends the flow with Err.
 */
fun <T> Flow<T>.convSldRst(): Flow<LoadResult<T>> = ResultFlow(this)
    .onStart { emit(LoadResult.Ldg) }
    .catch { emit(LoadResult.Err(it)) }
