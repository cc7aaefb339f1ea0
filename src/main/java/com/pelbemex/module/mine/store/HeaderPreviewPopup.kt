/*
 * Shows a dimmed popup that previews a store item's SVGA or image over the current user's avatar
 * and nickname. The constructor sets the background color, the layout and a dismiss listener.
 * onViewCreated looks up the views into nullable fields and wires taps on the container and on the
 * close button to dismissal. showWithModel shows the popup and then fills those fields from
 * UserUtils and the AppStoreModel. Dismissing clears the SVGA view and nulls its field, so a later
 * showWithModel on the same instance skips the SVGA step unless that field is set again.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.cache.loadSvgaOrImage
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.service.entity.AppStoreModel
import com.jakewharton.rxbinding4.view.clicks
import com.opensource.svgaplayer.SVGAImageView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import razerdp.basepopup.BasePopupWindow
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.TimerUtils

class HeaderPreviewPopup(context: Context?) : BasePopupWindow(context) {
    @JvmField
    var containerView: View? = null
    @JvmField
    var avatarImageView: android.widget.ImageView? = null
    @JvmField
    var nicknameTextView: android.widget.TextView? = null
    @JvmField
    var headerSvgaView: SVGAImageView? = null

    init {
        val color = ContextUtils.getColorRes(ColorRes2.c_n50000000)
        this.setBackgroundColor(color)
        this.setContentView(LayoutIds.popup_header_preview)
        // Releases the SVGA animation when the popup closes; any exception while clearing is
        // printed rather than propagated.
        this.setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                try {
                    if (headerSvgaView != null) {
                        headerSvgaView!!.clear()
                        headerSvgaView!!.stopAnimation(true)
                        // Nulling the field makes showWithModel skip its SVGA block after a
                        // dismiss.
                        headerSvgaView = null
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        containerView = this.findViewById<View>(MineViewIds.pp_header_preview_container)
        // Both tap targets pass their click stream through SharedHelpers.throttleFirst with
        // TimerUtils and 1000 before dismissing; the returned subscriptions are not kept.
        if (containerView != null) {
            SharedHelpers.throttleFirst(TimerUtils, 1000, containerView!!.clicks())
                .subscribe(HeaderContainerClickConsumer(this), ThrowableLogConsumer())
        }

        val closeIb: QMUIAlphaImageButton? =
            this.findViewById<QMUIAlphaImageButton>(MineViewIds.pp_header_preview_close_ib)
        if (closeIb != null) {
            SharedHelpers.throttleFirst(TimerUtils, 1000, closeIb.clicks())
                .subscribe(HeaderCloseClickConsumer(this), StackTraceConsumer())
        }

        avatarImageView =
            this.findViewById<android.widget.ImageView>(MineViewIds.pp_header_preview_avatar_iv)
        nicknameTextView =
            this.findViewById<android.widget.TextView>(MineViewIds.pp_header_preview_nickname_tv)
        headerSvgaView =
            this.findViewById<SVGAImageView>(MineViewIds.pp_header_preview_header_siv)
    }

    companion object {

        @kotlin.jvm.JvmStatic
        fun showWithModel(popup: HeaderPreviewPopup, model: AppStoreModel) {
            // The avatar is read before showing; every view field is null-checked below because a
            // lookup in onViewCreated may have found nothing.
            val avatar: kotlin.String? = UserUtils.getCurrentAvatar()
            popup.showPopupWindow()

            if (popup.avatarImageView != null) {
                ImageLoadUtils.loadWithGrayBackground(popup.avatarImageView!!, avatar)
            }

            if (popup.nicknameTextView != null) {
                popup.nicknameTextView!!.setText(UserUtils.getCurrentNickname())
            }

            if (popup.headerSvgaView != null) {
                val svgaView: SVGAImageView? = popup.headerSvgaView
                val layoutParams: android.view.ViewGroup.LayoutParams? =
                    svgaView!!.getLayoutParams()
                // The frame is scaled relative to the width from the layout
                val defaultWidth: Int = popup.headerSvgaView!!.getLayoutParams().width
                // Example: svgaScale 1.5 with a layout width of 200 gives 300; the result is
                // truncated to Int and written back into the same params object.
                layoutParams!!.width = (model.svgaScale * defaultWidth).toInt()
                svgaView.loadSvgaOrImage(model.svga)
            }
        }
    }
}
