package com.pelbemex.base.dialog.loading

import com.pelbemex.common.LoadResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import state.LoadState

/**
 * Mirrors a request's LoadResult stream on [state]: shown while Loading, closed on Success or
 * LoadError. The state is driven on the main thread, whatever thread collects the stream.
 */
fun <T> Flow<LoadResult<T>>.showLoadSlrRst(state: LoadState): Flow<LoadResult<T>> = onEach {
    withContext(Dispatchers.Main) {
        when (it) {
            LoadResult.Loading -> state.loading()
            is LoadResult.Success -> state.success()
            is LoadResult.LoadError -> state.showError()
        }
    }
}
