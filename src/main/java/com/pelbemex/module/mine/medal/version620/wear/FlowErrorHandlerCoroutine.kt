/*
 * Handles an exception thrown by the medal-count flow. On the main thread it marks the shared
 * error box, then recomputes which page the container shows.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.MedalListItemV2Response
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

internal suspend fun flowErrorHandlerCoroutine(
    viewModel: WearViewModel,
    stateRef: WeakReference<MultiStateContainer>,
    listState: MutableStateFlow<List<MedalListItemV2Response>>,
    hasError: Ref.BooleanRef
) {
    withContext(Dispatchers.Main) {
        // This is set before the update so that the update below picks the error page for an empty
        // list.
        hasError.element = true
        listStateUpdateCoroutine(stateRef, listState, hasError, viewModel)
    }
}
