package com.almefen.module.moment.notification

import android.widget.RelativeLayout
import ui.MomentRoomNotificationBannerView

/**
 * Sizes a banner item as a square and applies its start margin, which follows layout direction.
 */
object LayoutParamsInitializer : (RelativeLayout.LayoutParams) -> Unit {
    override fun invoke(params: RelativeLayout.LayoutParams) {
        params.height = MomentRoomNotificationBannerView.itemSize()
        params.width = MomentRoomNotificationBannerView.itemSize()
        params.setMarginStart(MomentRoomNotificationBannerView.itemMarginStart())
    }
}
