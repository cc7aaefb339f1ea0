/*
 * Shows a big-bonus broadcast banner with an SVGA background and an avatar and text drawn over it.
 * configView sizes the children from the scaled width, and render picks the SVGA asset by layout
 * direction and loads the images. The SVGA step callback then sets the avatar and text alpha frame
 * by frame. onAnimEnd releases the SVGA after the base class finishes its own handling.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.addSVGACallback
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewBigBonusLayoutBinding
import kotlin.math.max
import router.AppRouter as AppServices

class BigBonusBroadcastView : AbsBroadcastView<IMBroadcastBigBonus, BroadcastViewBigBonusLayoutBinding> {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

    }

    // Hides the avatar and the lucky text during the first frames of the SVGA animation.
    private fun changeUIAlphaOnFrameChanged(frame: Int, percentage: Double) {
        // Frames 0–2 give 0, frames 30–36 give frame/36 (frame 30 → about 0.83, frame 36 → 1), and
        // all other frames give 1.
        val alpha = when {
            frame < 3 -> 0f
            frame in 30..36 -> frame * 1f / 36
            else -> 1f
        }
        curBinding?.apply {
            // Visibility follows alpha, so at alpha 0 isVisible is false and the view is hidden
            // rather than only transparent.
            avatarContainer.isVisible = alpha > 0
            avatarContainer.alpha = alpha
            luckyIv.isVisible = alpha > 0
            luckyIv.alpha = alpha
        }
    }

    override fun getClickView(): View? {
        return curBinding?.clickVi
    }

    override fun onAnimEnd() {
        super.onAnimEnd()
        curBinding?.bgSiv?.releaseSvga(true)
    }


    override fun configView(view: View, binding: BroadcastViewBigBonusLayoutBinding?) {
        super.configView(view, binding)
        binding ?: return
        val container = binding.rootLayout
        // The typed updateLayoutParams casts the params, so it runs only when they are
        // MarginLayoutParams.
        if (container.layoutParams is ViewGroup.MarginLayoutParams) {
            container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The top margin is at least the status bar height, so the banner sits below the
                // status bar.
                topMargin = max(
                    scaleWidth(24),
                    QMUIStatusBarHelper.getStatusbarHeight(context)
                )
            }
        }

        val width = scaleWidth(300)
        // Height is half the width. Child sizes below scale height or width by n/300, so a scaled
        // width of 300 gives height 150, shadow 34 and avatar 29.
        val height = (width * 150f / 300).toInt()
        val shadowWidth = (height * 68 / 300f).toInt()
        val avatarWidth = (height * 58 / 300f).toInt()
        binding.bgSiv.updateConstraintLayoutParams(width = width, height = height)
        // Registers changeUIAlphaOnFrameChanged as the per-frame callback, which drives the alpha
        // changes during playback.
        binding.bgSiv.addSVGACallback(onStep = ::changeUIAlphaOnFrameChanged)
        binding.avatarShadowIv.updateFrameLayoutParams(width = shadowWidth, height = shadowWidth)
        binding.avatarIv.updateFrameLayoutParams(width = avatarWidth, height = avatarWidth)
        binding.avatarContainer.updateConstraintLayoutParams {
            // The start margin scales from width while the bottom margin scales from height.
            marginStart = (width * 74 / 300f).toInt()
            bottomMargin = (height * 91.5f / 300f).toInt()
        }
        binding.luckyIv.updateConstraintLayoutParams(height = (height * 25 / 300f).toInt()) {
            marginStart = (width * 20 / 300f).toInt()
        }
        binding.clickVi.updateConstraintLayoutParams(
            width = scaleWidth(230),
            height = (height * 100f / 300).toInt()
        ) {
            bottomMargin = (height * 88f / 300).toInt()
        }
    }


    override fun inflateBinding(): BroadcastViewBigBonusLayoutBinding {
        return BroadcastViewBigBonusLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_view_big_bonus_layout, null)
        )
    }

    override fun render(model: IMBroadcastBigBonus) {
        super.render(model)
        // The click listener is set on each render and routes to the base class's click handling.
        getClickView()?.onClick { super.onViewClicked() }
        curBinding?.let {
            // Right-to-left layouts get a separate asset.
            val resName =
                if (isRtlLayout()) "broadcast/big_bonus_ar.svga" else "broadcast/big_bonus.svga"
            AppServices.getCacheProvider()?.playSvgaWithDefaults(it.bgSiv, resName)
            ImageLoadUtils.loadWithGrayBackground(it.avatarIv, model.avatarurl)
            ImageLoadUtils.showPlaceholder(
                it.avatarShadowIv,
                R.drawable.ic_gift_broadcast_avatar_shadow
            )
            ImageLoadUtils.showPlaceholder(
                it.luckyIv,
                R.drawable.ic_broadcast_big_bonus_text
            )
        }
    }


    override fun duration(): Long {
        // The banner's display time comes from the file-level DURATION constant.
        return DURATION
    }

}

private const val DURATION = 6000L
