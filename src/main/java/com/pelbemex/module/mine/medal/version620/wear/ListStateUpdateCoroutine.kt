/*
 * Picks the container's page from the list and the error flag. Any items show success. No items
 * show the error page when hasError is set, and otherwise the empty page with the view model's
 * empty text. If the WeakReference is cleared, nothing is shown.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.service.entity.MedalListItemV2Response
import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import app.statepage.showEmptyState
import app.statepage.showErrorState
import app.statepage.showSuccessState

internal suspend fun listStateUpdateCoroutine(
    stateRef: WeakReference<MultiStateContainer>,
    listState: MutableStateFlow<List<MedalListItemV2Response>>,
    hasError: Ref.BooleanRef,
    viewModel: WearViewModel
) {
    stateRef.get()?.apply {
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
