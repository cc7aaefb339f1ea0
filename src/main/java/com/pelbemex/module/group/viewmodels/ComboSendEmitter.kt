/*
 * Handles the results of a combo send request for a PelnoVelComboViewModel. Errors go to the
 * shared response error handler and loading is ignored. Each success switches the view model to
 * combo mode, adds the response's totalCount to the running count and publishes that count.
 */
package com.pelbemex.module.group.viewmodels

import android.content.Context.VIBRATOR_SERVICE
import android.os.Vibrator
import com.blankj.utilcode.util.Utils
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.app.BlindSendResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Fetched once from the application context on the first vibration, then reused by every emitter.
 */
private var vibrator: Vibrator? = null

internal class ComboSendEmitter(private val viewModel: PelnoVelComboViewModel) :
    FlowCollector<LoadResult<BlindSendResponse>> {

    override suspend fun emit(value: LoadResult<BlindSendResponse>) {
        when (value) {
            is LoadResult.LoadError -> {
                handleResponseError(value.error, -1)
            }

            LoadResult.Loading -> Unit
            is LoadResult.Success -> {
                withContext(Dispatchers.Main) {
                    viewModel.setComboType(PelnoVelComboState.COMBO)
                    // lastCount keeps adding across successes: if 5 are already counted and the
                    // response's totalCount is 3, the view model gets 8.
                    val count = viewModel.lastCount.addAndGet(value.data.totalCount)

                    viewModel.setComboCount(count)
                    // 每连击三次震动一次
                    if (viewModel.nextId.incrementAndGet() % 3 == 0) {
                        if (vibrator == null) {
                            vibrator = Utils.getApp().getSystemService(VIBRATOR_SERVICE) as Vibrator?
                        }
                        vibrator?.vibrate(100)
                    }
                }
            }
        }
    }
}
