/*
 * Popup that previews a store bubble item. It shows a dimmed background and the item's preview
 * image in an avatar view. The views are looked up in onViewCreated. Clicks on the header
 * container pass through SharedHelpers.throttleFirst before reaching BubblePreviewClickConsumer,
 * and errors go to ErrorLogConsumer.
 */
package com.pelbemex.module.mine.store

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.service.entity.AppStoreModel
import razerdp.basepopup.BasePopupWindow
import com.jakewharton.rxbinding4.view.clicks

/**
 * Bubble preview
 */
class BubblePreviewPopup(context: Context) : BasePopupWindow(context) {

    var headerView: View? = null
    var avatarView: ImageView? = null

    init {
        this.setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_n50000000))
        this.setContentView(LayoutIds.popup_bubble_preview)
    }

    /**
     * Shows the popup, then loads model.preview into avatarView. The load is skipped when the
     * avatar lookup found nothing.
     */
    fun showPreview(model: AppStoreModel) {
        this.showPopupWindow()
        this.avatarView?.loadGiftIcon(model.preview)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        headerView = this.findViewById(MineViewIds.pp_header_preview_container)
        // The click subscription is only made when the header view exists in the layout.
        headerView?.let { view ->
            SharedHelpers.throttleFirst(TimerUtils, 1000, view.clicks())
                .subscribe(
                    BubblePreviewClickConsumer(this),
                    ErrorLogConsumer()
                )
        }
        avatarView = this.findViewById(MineViewIds.pp_bubble_preview_avatar_iv)
    }
}
