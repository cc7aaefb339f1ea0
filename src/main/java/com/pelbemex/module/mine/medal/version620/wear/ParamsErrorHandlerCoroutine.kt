/*
 * Handles an exception thrown by the medal-type flow. On the main thread it marks the shared flag
 * as failed and passes control to the params page update, which shows the error page if the list
 * is still empty.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.MedalListItemV2Response
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal suspend fun paramsErrorHandlerCoroutine(
    viewModel: WearViewModel,
    stateRef: WeakReference<MultiStateContainer>,
    listState: MutableStateFlow<List<MedalListItemV2Response>>,
    hasError: Ref.BooleanRef
) {
    withContext(Dispatchers.Main) {
        hasError.element = true
        paramsStateUpdateCoroutine(stateRef, listState, hasError, viewModel)
    }
}
