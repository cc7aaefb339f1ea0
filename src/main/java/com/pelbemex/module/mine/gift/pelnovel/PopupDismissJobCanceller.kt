/*
 * When the popup is dismissed, cancels the view model's popupJob, if one is set.
 */
package com.pelbemex.module.mine.gift.pelnovel

import razerdp.basepopup.BasePopupWindow

class PopupDismissJobCanceller(private val viewModel: UserPelnoVelGalleryViewModel):
    BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        viewModel.popupJob?.cancel()
    }
}
