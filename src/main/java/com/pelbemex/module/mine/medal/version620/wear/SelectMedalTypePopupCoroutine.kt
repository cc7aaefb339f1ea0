/*
 * Copies each non-null popup selection into titleFlow. Collection suspends until the selection
 * flow completes or the coroutine is cancelled.
 */
package com.pelbemex.module.mine.medal.version620.wear

import com.pelbemex.base.widget.common.CheckItemPopup
import kotlinx.coroutines.flow.update

private object SelectMedalTypePopupCoroutine {
    internal suspend fun WearViewModel.selectMedalTypePopup(popup: CheckItemPopup<String>) {
        popup.selectedFlow.collect { title ->
            if (title != null) {
                titleFlow.update { title }
            }
        }
    }
}
