package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.MedalListItemV2Response
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import app.statepage.showEmptyState
import app.statepage.showErrorState
import app.statepage.showSuccessState

internal suspend fun paramsStateUpdateCoroutine(
    stateRef: WeakReference<MultiStateContainer>,
    listState: MutableStateFlow<List<MedalListItemV2Response>>,
    hasError: Ref.BooleanRef,
    viewModel: WearViewModel
) {
    // Does nothing if the container has been garbage collected.
    stateRef.get()?.apply {
        // A non-empty list always shows success. An empty list shows the error page only if a
        // LoadError or a thrown error set hasError.
        if (listState.value.isEmpty()) {
            if (hasError.element) {
                showErrorState()
            } else {
                showEmptyState(viewModel.emptyText)
            }
        } else {
            showSuccessState()
        }
    }
}
