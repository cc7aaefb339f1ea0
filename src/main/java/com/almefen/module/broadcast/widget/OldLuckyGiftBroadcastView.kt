/*
 * Shows a lucky-gift broadcast banner over a full-width SVGA background animation. configView
 * sizes every child from the screen width and hooks the animation's per-frame callback. render
 * then fills in the avatar, texts and multiplier and starts the RTL or LTR animation asset. During
 * playback, changeUIAlphaOnFrameChanged fades the avatar and text blocks in step with the frames.
 * onAnimEnd detaches that callback and clears the animation, so frame-driven alpha changes stop
 * once the broadcast ends.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.opensource.svgaplayer.SVGACallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.BroadcastStringIds
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewLuckyGiftLayoutOldBinding
import kotlin.math.max
import router.AppRouter as AppServices
import com.blankj.utilcode.util.ScreenUtils

class OldLuckyGiftBroadcastView : AbsBroadcastView<LuckyInfo, BroadcastViewLuckyGiftLayoutOldBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun inflateBinding(): BroadcastViewLuckyGiftLayoutOldBinding {
        // Inflated with no parent, so the root's layout params are whatever the base class assigns
        // when it attaches the view.
        return BroadcastViewLuckyGiftLayoutOldBinding.bind(LayoutInflater.from(context).inflate(BroadcastLayoutIds.broadcast_view_lucky_gift_layout_old, null))
    }

    override fun getClickView(): View? {
        return curBinding?.clickView
    }

    override fun onAnimEnd() {
        super.onAnimEnd()
        curBinding?.backgroundSvga?.setCallback(null)
        curBinding?.backgroundSvga?.stopAnimation(true)
        curBinding?.backgroundSvga?.clear()
    }

    override fun configView(view: View, binding: BroadcastViewLuckyGiftLayoutOldBinding?) {
        super.configView(view, binding)
        binding?.apply {
            // The top margin is only changed when the container's params support margins;
            // otherwise the XML margin stays.
            if (container.layoutParams is ViewGroup.MarginLayoutParams) {
                container.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    // Keeps the banner below the status bar: the larger of the scaled 24 units and
                    // the real status bar height wins.
                    topMargin =
                        max(
                            24.scaleWidth,
                            QMUIStatusBarHelper.getStatusbarHeight(context)
                        )
                }
            }
            // all sizes are scaled against the 300-unit design width of the animation
            val svgaWidth = ScreenUtils.getScreenWidth()
            // Height is half the screen width; for example, a 1080 px screen gives 540 px.
            val svgaHeight = (svgaWidth * 150F / 300F).toInt()
            // With svgaHeight 540 this gives (540*60/300F).toInt() = 108 px, and the smaller
            // values truncate, for example 8 → 14 and 4 → 7.
            val iconSize = (svgaHeight * 60 / 300F).toInt()
            val viewPaddingEnd = (svgaHeight * 8 / 300F).toInt()
            val smallMargin = (svgaHeight * 4 / 300F).toInt()
            val textContainerStartMargin = (svgaHeight * 10 / 300F).toInt()
            val viewPaddingStart = (svgaHeight * 12 / 300F).toInt()
            val timeContainerEndMargin = (svgaHeight * 20 / 300F).toInt()
            val avatarContainerStartMargin = (svgaHeight * 29 / 300F).toInt()
            val timeContainerBottomMargin = (svgaHeight * 24 / 300F).toInt()
            val timeContainerWidth = (svgaHeight * 126 / 300F).toInt()
            backgroundSvga.updateConstraintLayoutParams(svgaWidth, svgaHeight)
            // Only onStep does work; the other callbacks are intentionally empty.
            backgroundSvga.setCallback(object : SVGACallback {
                override fun onFinished() {
                }

                override fun onPause() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                    changeUIAlphaOnFrameChanged(frame, percentage)
                }
            })
            val clickViewHeight = (svgaHeight * 100 / 300F).toInt()
            avatarContainer.updateConstraintLayoutParams {
                // This height is derived from svgaWidth, not svgaHeight: 1080 px gives 388 px.
                height = (svgaWidth * 108 / 300F).toInt()
                marginStart = avatarContainerStartMargin
                // This pads the avatar container. Relative padding swaps start and end in RTL.
                avatarContainer.setPaddingRelative(viewPaddingStart, 0, viewPaddingEnd, 0)
            }
            avatarSendIv.updateFrameLayoutParams(iconSize, iconSize)
            textContainer.updateConstraintLayoutParams {
                marginStart = textContainerStartMargin
                marginEnd = smallMargin
            }
            textView1.updateConstraintLayoutParams {
                bottomMargin = smallMargin
            }
            textView2.updateConstraintLayoutParams {
                bottomMargin = smallMargin
            }
            timeContainer.updateConstraintLayoutParams {
                width = timeContainerWidth
                // The time container is square, with its width used for both sides: 540 gives 226
                // px.
                height = timeContainerWidth
                marginEnd = timeContainerEndMargin
                bottomMargin = timeContainerBottomMargin
            }
            clickView.updateConstraintLayoutParams(230.scaleWidth, clickViewHeight)
        }
    }

    /**
     * Maps the animation frame to one alpha value shared by the avatar and text containers;
     * percentage is not used.
     */
    private fun changeUIAlphaOnFrameChanged(
        frame: Int,
        percentage: Double,
    ) {
        val alpha = when {
            // Frames 0 through 2 hide both blocks.
            frame < 3 -> 0F
            // Frames 30 through 36 ramp up: 30 gives 30/36 ≈ 0.83, and 36 gives 1. Frames 3
            // through 29 and above 36 use full opacity.
            frame in 30..36 -> frame.toFloat() / 36.0f
            else -> 1F
        }

        curBinding?.avatarContainer?.let { ua ->
            ua.alpha = alpha
            // Zero alpha also sets the view to GONE, so it takes no space and ignores touches, not
            // just looks transparent.
            ua.isVisible = alpha > 0f
        }
        curBinding?.textContainer?.let { ua ->
            ua.alpha = alpha
            ua.isVisible = alpha > 0f
        }
    }

    override fun render(model: LuckyInfo) {
        super.render(model)
        // The listener is set on every render, so it replaces any listener from an earlier model.
        getClickView()?.onClick {
            super.onViewClicked()
        }
        curBinding?.apply {
            var svgaUrl: String = if (isRtl()) {
                "broadcast/lucky_gift_ar.svga"
            } else {
                "broadcast/lucky_gift.svga"
            }
            // The asset is picked by direction; if the cache provider is null, nothing plays and
            // the frame callback never fires.
            AppServices.getCacheProvider()?.playSvgaWithDefaults(skeletonView = backgroundSvga, assetFileName = svgaUrl)
            avatarSendIv.loadWithGrayBackground(model.avatarUrl)
            timeTextView.text = "${model.times}"
            textView1.text = getHtmlText(
                BroadcastStringIds.str_app_lucky_gift_tv1,
                model.nickName?.let { FormatUtils.ellipsize(8, it) } ?: "",
                model.giftName?.let { FormatUtils.ellipsize(6, it) } ?: ""
            )
            textView2.text =
                model.times.toString().run {
                    val rtlStr = if (isRtlLayout()) "\u200F" else "\u200E"
                    return@run "$rtlStr" + "$this" + "X" + "$rtlStr"
                }.run {
                    String.format(getStringRes(BroadcastStringIds.str_app_lucky_reward_info), this)
                }
        }
    }

    private fun getHtmlText(id: Int, nick: String, giftName: String): Spanned {
        // The string resource gets the font open and close tags, then two values. In RTL the gift
        // name comes first and the nickname second, which swaps their placeholder slots.
        val str = formatStringRes(
            id,
            "<font  color= \"#FFF84A\">",
            "</font>",
            if (isRtl()) {
                giftName
            } else {
                nick
            },
            if (isRtl()) {
                nick
            } else {
                giftName
            }
        )
        return Html.fromHtml(str)
    }

    override fun duration(): Long {
        // Fixed for every model; the value does not depend on the gift or its times.
        return 6000
    }

    companion object {
        /** Sets start/end margins and width on constraint params in place. */
        fun applySizeAndMargins(marginStart: Int, marginEnd: Int, width: Int, params: ConstraintLayout.LayoutParams) {
            params.marginStart = marginStart
            params.marginEnd = marginEnd
            params.width = width
        }
    }
}
