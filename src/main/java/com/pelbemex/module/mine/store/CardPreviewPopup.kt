/*
 * Popup that previews a store card item over a dimmed background. The content is a base image plus
 * a top layer, and the top layer is either an SVGA animation or a still image, chosen by the
 * asset's file extension. bindModel shows the popup and loads the views that onViewCreated looked
 * up. Dismissing the popup releases the SVGA view. Header clicks pass through
 * SharedHelpers.throttleFirst to CardPreviewClickConsumer.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.cache.loadDriverSvga
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadWithHolders
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.service.entity.AppStoreModel
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import razerdp.basepopup.BasePopupWindow
import com.jakewharton.rxbinding4.view.clicks

/**
 * Card preview popup
 */
class CardPreviewPopup(
    context: Context,
    val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : BasePopupWindow(context), SVGACallback {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    var headerView: View? = null
    var svgaView: SVGAImageView? = null
    var poolImage: ImageView? = null
    var poolTopImage: ImageView? = null

    init {
        this.setBackgroundColor(ContextUtils.getColorRes(ColorRes.c_n50000000))
        this.setContentView(LayoutIds.popup_card_preview)
        this.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Releases the animation on dismiss and drops the reference to the view.
                svgaView?.let {
                    it.releaseSvga(true)
                }
                svgaView = null
            }
        })
    }

    /**
     * Picks the SVGA or still-image path for model.svga, then always loads model.image into
     * poolImage with a dp15 placeholder dimension.
     */
    fun bindModel(model: AppStoreModel) {
        this.showPopupWindow()
        val svga = model.svga
        // The extension check is case-sensitive. "a.svga" takes the SVGA path, while "a.SVGA",
        // "a.png" or null load as a still image through poolTopImage.
        if (svga != null && svga.endsWith(".svga")) {
            svgaView?.let { svgaImage ->
                svgaImage.loadDriverSvga(model.svga, level = model.storeId) { view, _ ->
                    view.scaleType = scaleType
                }
                // Pins the view to all four sides of content_container with a 110:110 (square)
                // ratio. The 0.3 vertical bias sits it above centre, and the 0.5 horizontal bias
                // centres it. All three layers use the same constraints, so they overlap.
                svgaImage.updateConstraintLayoutParams {
                    dimensionRatio = "110:110"
                    topToTop = MineViewIds.content_container
                    startToStart = MineViewIds.content_container
                    endToEnd = MineViewIds.content_container
                    bottomToBottom = MineViewIds.content_container
                    verticalBias = 0.3f
                    horizontalBias = 0.5f
                }
            }
            // Only the animation shows in this branch.
            poolTopImage?.visibility = View.GONE
        } else {
            // Hides the animation view, and the same asset path is shown as a still image instead.
            svgaView?.visibility = View.GONE
            poolTopImage?.let { topImage ->
                topImage.visibility = View.VISIBLE
                topImage.loadWithOptions(model.svga)
                topImage.updateConstraintLayoutParams {
                    dimensionRatio = "110:110"
                    topToTop = MineViewIds.content_container
                    startToStart = MineViewIds.content_container
                    endToEnd = MineViewIds.content_container
                    bottomToBottom = MineViewIds.content_container
                    verticalBias = 0.3f
                    horizontalBias = 0.5f
                }
            }
        }
        // The base image loads on both paths, under whichever top layer is visible.
        poolImage?.let { image ->
            image.loadWithHolders(model.image, DimenRes.dp15)
            image.updateConstraintLayoutParams {
                dimensionRatio = "110:110"
                topToTop = MineViewIds.content_container
                startToStart = MineViewIds.content_container
                endToEnd = MineViewIds.content_container
                bottomToBottom = MineViewIds.content_container
                verticalBias = 0.3f
                horizontalBias = 0.5f
            }
        }
    }

    /**
     * These SVGA playback callbacks are registered in onViewCreated but do nothing.
     */
    override fun onFinished() {}
    override fun onPause() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}

    /**
     * Initialize Basic Components Of Window
     * @param contentView contentview The view of initialization PopupWindow
     */
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        headerView = this.findViewById(MineViewIds.pp_header_preview_container)
        // The click subscription is only made when the header container exists.
        headerView?.let { view ->
            SharedHelpers.throttleFirst(TimerUtils, 1000, view.clicks())
                .subscribe(
                    CardPreviewClickConsumer(this),
                    ErrorTraceConsumer()
                )
        }
        // Applies the constructor's scaleType to the SVGA view, which defaults to CENTER_CROP, and
        // registers this popup as its callback.
        svgaView = this.findViewById<SVGAImageView?>(MineViewIds.pp_horse_preview_pool_gpl)?.apply {
            this.scaleType = this@CardPreviewPopup.scaleType
        }
        svgaView?.let { svga ->
            svga.setCallback(this)
        }
        poolImage = this.findViewById(MineViewIds.pp_horse_preview_pool_iv)
        poolTopImage = this.findViewById(MineViewIds.pp_horse_preview_pool_top_iv)
    }
}
