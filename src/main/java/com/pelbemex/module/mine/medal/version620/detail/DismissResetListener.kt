/*
 * Resets the view model's loading flag to false whenever the popup window is dismissed.
 */
package com.pelbemex.module.mine.medal.version620.detail

import razerdp.basepopup.BasePopupWindow

class DismissResetListener(
    private val viewModel: MedalDetailViewModel,
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        viewModel.loadingState.value = false
    }
}
