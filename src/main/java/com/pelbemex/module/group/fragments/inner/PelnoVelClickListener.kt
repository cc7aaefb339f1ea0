/*
 * On click, either routes the item's jump URL through the link manager or opens the gift dialog
 * with the item's gift preselected, depending on openJumpUrl.
 */
package com.pelbemex.module.group.fragments.inner

import android.view.View
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem

class PelnoVelClickListener(
    val openJumpUrl: Boolean,
    val item: PelnoVelPuzzleItem
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (openJumpUrl) {
            val jumpUrl = item.jumpUrl
            // With an empty URL, the click does nothing.
            if (jumpUrl.isNotEmpty()) {
                SharedHelpers.routeByScheme(LinkManager.Companion, jumpUrl)
            }
        } else {
            // The item's pelnoVelId is used as the selected gift.
            GiftDialogManager.getInstance().showGiftDialog(selectGiftId = item.pelnoVelId)
        }
    }
}
