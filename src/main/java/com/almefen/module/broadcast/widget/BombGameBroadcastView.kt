/*
 * Shows a bomb-game broadcast banner. configView sizes an SVGA background to a 2:1 box from
 * scaleWidth(300) and places the avatar, bomb icon and click area with margins taken as fractions
 * of that box. render loads the per-message content and starts the background animation, and the
 * SVGA frame callback fades the overlay views in through changeUIAlphaOnFrameChanged. The frame
 * callback is attached in configView, while playback is started in render. When the base animation
 * ends, the background SVGA is released.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import router.AppRouter
import com.pelbemex.base.exts.addSVGACallback
import com.pelbemex.base.exts.formatCountCompact
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.DrawableRes2
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewBombGameLayoutBinding

class BombGameBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AbsBroadcastView<IMBroadcastBombGame, BroadcastViewBombGameLayoutBinding>(context, attrs) {

    /**
     * Only clickVi, not the whole banner, is returned, so render attaches onViewClicked to that
     * area alone.
     */
    override fun getClickView(): View? = curBinding?.clickVi

    override fun duration(): Long = 6000L

    override fun onAnimEnd() {
        super.onAnimEnd()
        curBinding?.bgSiv?.releaseSvga(true)
    }

    override fun configView(view: View, binding: BroadcastViewBombGameLayoutBinding?) {
        super.configView(view, binding)
        binding?.run {
            (rootLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                // Takes the larger of the scaled 24 and the status bar height, so the banner never
                // starts under the status bar; for example, a status bar of 80 wins over a scaled
                // value of 48.
                topMargin = scaleWidth(24).coerceAtLeast(QMUIStatusBarHelper.getStatusbarHeight(context))
                rootLayout.layoutParams = this
            }
            val width = scaleWidth(300)
            // Height is half the width, so a scaled width of 600 gives 300; most sizes and margins
            // below derive from these two values.
            val height = (width * 150f / 300f).toInt()
            bgSiv.updateConstraintLayoutParams(width, height)
            bgSiv.addSVGACallback { frame, percentage ->
                changeUIAlphaOnFrameChanged(frame, percentage)
            }
            // Both sizes are fractions of the height: a height of 300 gives a 68 shadow and a 58
            // avatar.
            val avatarShadowWidth = (height * 68 / 300f).toInt()
            val avatarWidth = (height * 58 / 300f).toInt()
            avatarIv.updateFrameLayoutParams(avatarWidth, avatarWidth)
            avatarShadowIv.updateFrameLayoutParams(avatarShadowWidth, avatarShadowWidth)

            avatarContainer.updateConstraintLayoutParams {
                applyAvatarLayout(width, height)
            }

            // The bomb icon is a square of the avatar's size; applyBombIconLayout takes height
            // before width, and this call passes them in that order.
            bombGameIv.updateConstraintLayoutParams(avatarWidth) {
                applyBombIconLayout(height, width)
            }

            // Width is a scaled 230 and height a third of the banner height; with a height of 300
            // the area is 100 tall and sits 88 above the bottom.
            clickVi.updateConstraintLayoutParams(
                scaleWidth(230),
                (height * 100f / 300f).toInt()
            ) {
                applyClickLayout(height)
            }
        }
    }

    override fun inflateBinding(): BroadcastViewBombGameLayoutBinding =
        BroadcastViewBombGameLayoutBinding.bind(
            LayoutInflater.from(context).inflate(
                BroadcastLayoutIds.broadcast_view_bomb_game_layout,
                null
            )
        )

    override fun render(model: IMBroadcastBombGame) {
        super.render(model)
        getClickView()?.onClick {
            onViewClicked()
        }
        curBinding?.run {
            // Picks the mirrored background asset when the layout is right-to-left.
            val url = if (isRtlLayout()) "broadcast/big_bonus_ar.svga"
            else "broadcast/big_bonus.svga"
            AppRouter.getCacheProvider()?.playSvgaWithDefaults(bgSiv, url)
            avatarIv.loadWithGrayBackground(model.avatarurl)
            avatarShadowIv.showPlaceholder(DrawableRes2.ic_gift_broadcast_avatar_shadow)
            winIv.showPlaceholder(DrawableRes2.ic_won)
            coinIv.showPlaceholder(DrawableRes2.ic_bomb_game_broadcast_coin)
            coinTv.text = model.gold.formatCountCompact()
            bombGameIv.showPlaceholder(DrawableRes2.ic_bomb_game_enter)
        }
    }

    /**
     * Frames up to 2 give alpha 0, frames 30 to 36 give frame/36 (30 gives about 0.83 and 36 gives
     * 1), and every other frame gives 1; percentage is not used.
     */
    fun changeUIAlphaOnFrameChanged(frame: Int, percentage: Double) {
        val alpha = when (frame) {
            in Int.MIN_VALUE..2 -> {
                0.0F
            }
            in 30..36 -> {
                frame * 1.0F / 36
            }
            else -> 1.0F
        }
        // Setting isVisible to false makes a view GONE, so at alpha 0 the three groups also drop
        // out of layout and touch handling.
        curBinding?.run {
            avatarContainer.alpha = alpha
            avatarContainer.isVisible = alpha > 0
            winContainer.alpha = alpha
            winContainer.isVisible = alpha > 0
            bombGameIv.alpha = alpha
            bombGameIv.isVisible = alpha > 0
        }
    }

    private companion object {
        /**
         * With a width of 600 and a height of 300 this gives a marginStart of 148 and a
         * bottomMargin of 91, because toInt truncates 91.5.
         */
        private fun ConstraintLayout.LayoutParams.applyAvatarLayout(
            width: Int,
            height: Int,
        ) {
            marginStart = (width * 74f / 300f).toInt()
            bottomMargin = (height * 91.5f / 300f).toInt()
        }

        private fun ConstraintLayout.LayoutParams.applyBombIconLayout(
            height: Int,
            width: Int,
        ) {
            bottomMargin = (height * 95f / 300f).toInt()
            marginEnd = (width * 50f / 300f).toInt()
        }

        private fun ConstraintLayout.LayoutParams.applyClickLayout(height: Int) {
            bottomMargin = (height * 88f / 300f).toInt()
        }
    }
}
