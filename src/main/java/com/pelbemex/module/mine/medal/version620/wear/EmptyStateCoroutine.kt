/*
 * Shows the loading page, if the container still exists, only while the shared list flow is empty.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.zy.multistatepage.MultiStateContainer
import java.lang.ref.WeakReference
import app.statepage.showLoadingState

internal suspend fun emptyStateCoroutine(viewModel: WearViewModel, stateRef: WeakReference<MultiStateContainer>) {
    if (viewModel.listFlow.value.isEmpty()) {
        stateRef.get()?.showLoadingState()
    }
}
