/*
 * When the popup is dismissed, sets the view model's loadingState to false, whatever its previous
 * value.
 */
package com.pelbemex.module.mine.gift.pelnovel

import kotlinx.coroutines.flow.update
import razerdp.basepopup.BasePopupWindow

class PopupDismissStateReset(private val viewModel: UserPelnoVelGalleryViewModel):
    BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        viewModel.loadingState.update { false }
    }
}
