/*
 * Shows a dimmed popup that previews a store item, loading model.svga as a static image, an SVGA
 * animation or an MP4 according to its file extension. onViewCreated finds the container and the
 * SVGA view, applies the constructor's scaleType and registers the popup as the view's SVGA
 * callback. showWithModel shows the popup first and then picks a loader: .webp and .png URLs go
 * straight to ImageLoadUtils, .svga goes to loadDriverSvga, and everything else goes to
 * SvgaResourceCache.loadGiftMP4. The popup also implements IAnimListener; in it only video start
 * logs and video completion posts work to the main thread. Dismissing releases the SVGA view and
 * nulls the field.
 */
package com.pelbemex.module.mine.store

import com.pelbemex.cache.isLowSpec
import com.pelbemex.cache.loadDriverSvga
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ConditionBranch
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.setVisible
import com.pelbemex.cache.SvgaResourceCache
import com.pelbemex.module.login.web.LoginWebTaskRunnable
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.LayoutIds
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.center.SwitchFunction2
import com.pelbemex.base.utils.aws.UploadCallbackLambda
import com.pelbemex.base.utils.image.MultiLambda
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.AppStoreModel
import com.jakewharton.rxbinding4.view.clicks
import com.opensource.svgaplayer.SVGAImageView
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import androidx.media3.exoplayer.audio.SharedHelpers
import razerdp.basepopup.BasePopupWindow

/**
 * scaleType defaults to CENTER_CROP and is applied to the SVGA view once the views are created.
 */
class HorsePreviewPopup(
    context: Context?,
    @JvmField val scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
) : BasePopupWindow(context), com.opensource.svgaplayer.SVGACallback, IAnimListener {

    @JvmField
    var containerLayout: ConstraintLayout? = null
    @JvmField
    var horseSvgaView: SVGAImageView? = null

    init {
        val color = ContextUtils.getColorRes(ColorRes2.c_n50000000)
        this.setBackgroundColor(color)
        this.setContentView(LayoutIds.popup_horse_preview)
        this.setOnDismissListener(object : OnDismissListener() {
            override fun onDismiss() {
                // Releases the view's SVGA resources on close; the field is nulled even when it
                // was already null.
                if (horseSvgaView != null) {
                    horseSvgaView.releaseSvga(true)
                }
                horseSvgaView = null
            }
        })
    }

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)

        // Looks up the container by the same view id that the header preview popup uses; its
        // throttled clicks go to HorsePreviewDismisser.
        containerLayout =
            this.findViewById<ConstraintLayout>(MineViewIds.pp_header_preview_container)
        if (containerLayout != null) {
            SharedHelpers.throttleFirst(TimerUtils, 1000, containerLayout!!.clicks())
                .subscribe(HorsePreviewDismisser<Unit>(this), StackTraceLogger<Throwable>())
        }

        horseSvgaView = this.findViewById<SVGAImageView>(MineViewIds.pp_horse_preview_pool_gpl)
        if (horseSvgaView != null) {
            horseSvgaView!!.setScaleType(scaleType)
        }

        if (horseSvgaView != null) {
            // Registers this popup's SVGACallback methods on the view.
            horseSvgaView!!.setCallback(this)
        }
    }

    /**
     * The SVGA and animation callbacks below are empty except video start and completion.
     */
    override fun onFailed(errorType: Int, errorMsg: kotlin.String?) {
    }

    override fun onVideoComplete() {
        // Posts LoginWebTaskRunnable, built with this popup and 3, to the main thread.
        AppExecutors.runOnMainThread(LoginWebTaskRunnable(this, 3))
    }

    override fun onVideoRender(frame: Int, config: AnimConfig?) {
    }

    override fun onVideoStart() {
        LogHelper.logVerbose("HorsePreviewPopup onVideoStart")
    }

    override fun onPause() {
    }

    override fun onFinished() {
    }

    override fun onStep(frame: Int, percent: Double) {
    }

    override fun onVideoDestroy() {
    }

    override fun onRepeat() {
    }

    companion object {
        @kotlin.jvm.JvmField
        val DEFAULT_FLAG: Int = 0

        @kotlin.jvm.JvmStatic
        fun showWithModel(popup: HorsePreviewPopup, model: AppStoreModel) {
            // The popup is shown before the content loads, so a null svga still leaves an empty
            // popup on screen.
            popup.showPopupWindow()
            val svgaUrl: kotlin.String? = model.svga
            // Static images are loaded straight into the view
            if (svgaUrl != null && (svgaUrl.endsWith(".webp", true) || svgaUrl.endsWith(".png", true))) {
                if (popup.horseSvgaView != null) {
                    ImageLoadUtils.loadWithOptions(popup.horseSvgaView!!,
                                                   model.svga,
                                                   0,
                                                   0,
                                                   false)
                }
                // Makes the view visible only on the static image path.
                popup.horseSvgaView?.let { setVisible(it) }
                return
            }
            val svga: kotlin.String? = model.svga
            if (svga != null) {
                // .svga files use the SVGA loader, anything else is loaded as MP4
                val cond1: ConditionBranch<*> = if (svga.endsWith(".svga")) {
                    val res1: kotlin.Unit? = popup.horseSvgaView?.let {
                        // Loads the SVGA keyed by storeId; its success callback is
                        // UploadCallbackLambda built with model, popup and 12.
                        it.loadDriverSvga(
                                                  model.svga,
                                                  model.storeId,
                                                  onSuccess = UploadCallbackLambda(
                                                      model, popup, 12)::invoke)
                    }
                    // Wrapped even when horseSvgaView is null, in which case res1 is null, so a
                    // .svga URL never reaches the MP4 loader.
                    ResultSuccess(res1)
                } else {
                    OtherwiseBranch
                }
                when (cond1) {
                    is ResultSuccess<*> -> {}
                    OtherwiseBranch -> {
                        // SwitchFunction2(4) is shared by both MP4 callbacks: onError forwards
                        // code and message to it, and MultiLambda receives it along with the
                        // popup, 6 and the model.
                        val switchFunction = SwitchFunction2(4)
                        val horseWidth: Boolean = isLowSpec
                        val resCache: SvgaResourceCache = SvgaResourceCache.getInstance()
                        // The MP4 path handles every URL that is not .webp, .png or exactly .svga,
                        // such as "b.mp4".
                        resCache.loadGiftMP4(model.svga,
                                             model.storeId,
                                             onError = { code, msg -> switchFunction(code, msg) },
                                             onSuccess = MultiLambda(popup, 6, model, switchFunction)::invoke)
                    }
                }
            }
        }

    }
}
