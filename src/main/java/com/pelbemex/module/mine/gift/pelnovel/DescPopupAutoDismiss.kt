/*
 * Waits three seconds, then dismisses the view model's description popup if it exists and is still
 * showing.
 */
package com.pelbemex.module.mine.gift.pelnovel

import kotlinx.coroutines.delay

class DescPopupAutoDismiss(private val viewModel: UserPelnoVelGalleryViewModel) {
    suspend fun run(){
        delay(3000)
        with(viewModel.descPopup) {
            if (this?.isShowing == true) this.dismiss()
        }
    }
}
