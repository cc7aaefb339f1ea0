/*
 * Loads the obtained medal list. It first shows the loading page on the main thread, then collects
 * one of two repository flows, picked by whether params is null. A shared BooleanRef links the
 * collector and the catch handler, so either a LoadError result or a thrown exception marks the
 * load as failed.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.request.MedalTypeParams
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext

internal suspend fun initObtainedMedalListCoroutine(viewModel: WearViewModel, params: MedalTypeParams?, stateRef: WeakReference<MultiStateContainer>) {
    withContext(Dispatchers.Main) {
        emptyStateCoroutine(viewModel, stateRef)
    }

    val hasError = Ref.BooleanRef()
    val listState = viewModel.listFlow
    if (params == null) {
        viewModel.medalRepo.medalCount()
            .catch { flowErrorHandlerCoroutine(viewModel, stateRef, listState, hasError) }
            .collect(ResultCollector(hasError, viewModel))
    } else {
        viewModel.medalRepo.medalTypeInfo(params)
            .catch { paramsErrorHandlerCoroutine(viewModel, stateRef, listState, hasError) }
            .collect(ParamsResultCollector(hasError, viewModel))
    }
}
