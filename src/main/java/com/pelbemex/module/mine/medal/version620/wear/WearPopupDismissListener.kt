/*
 * Clears the view model's loading flag whenever the popup is dismissed, whatever closed it.
 */
package com.pelbemex.module.mine.medal.version620.wear

import kotlinx.coroutines.flow.update
import razerdp.basepopup.BasePopupWindow

class WearPopupDismissListener(private val viewModel: WearViewModel) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        viewModel.loadingFlow.update { false }
    }
}
