/*
 * Shows the lucky-gift win broadcast: a PAG animation from assets plays behind the sender avatar,
 * two HTML-formatted text lines and a gradient-filled multiplier count. Its data comes from a
 * LuckyInfo. configView sizes the children from scaleWidth(150) and the screen width when a
 * binding is supplied. render then loads the animation, avatar and texts through curBinding, which
 * it only touches when a binding exists. duration() reports 6000 ms, onAnimEnd clears the PAG view
 * after the base end handling, and taps on clickView go to the base onViewClicked.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.SpanUtils
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.BroadcastColors
import com.almefen.module.broadcast.BroadcastLayoutIds
import com.almefen.module.broadcast.BroadcastStringIds
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewLuckyGiftLayoutBinding
import kotlin.math.max
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils

/**
 * Lucky Gift
 */
class LuckyGiftBroadcastView : AbsBroadcastView<LuckyInfo, BroadcastViewLuckyGiftLayoutBinding> {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Maps an animation frame to one alpha shared by the avatar and text groups. Frames 0–2 give
     * 0, frames 30–36 give frame/36 (33 gives about 0.92), and all other frames give 1.
     */
    private fun changeUIAlphaOnFrameChanged(frame: Int, percentage: Double) {
        val alpha = when {
            frame < 3 -> 0f
            frame in 30..36 -> (frame) / 36f
            else -> 1f
        }
        curBinding?.run {
            avatarContainer.alpha = alpha
            // Each group is visible only while its alpha is above 0, so frames 0–2 hide both.
            avatarContainer.isVisible = alpha > 0f
            textContainer.alpha = alpha
            textContainer.isVisible = alpha > 0f
        }
    }

    /**
     * Fills the string resource with the font open and close tags plus two values, swapping the
     * values in RTL. In LTR, str1 is the first value argument; in RTL, str2 is. Html.fromHtml then
     * turns the tagged pieces into coloured spans.
     */
    private fun getHtmlText(@StringRes strId: Int, str1: String, str2: String): Spanned {
        return Html.fromHtml(
            formatStringRes(
                strId,
                "<font  color= \"#FFF84A\">",
                "</font>",
                if (isRtl()) str2 else str1,
                if (isRtl()) str1 else str2
            )
        )
    }

    override fun getClickView(): View? {
        return curBinding?.clickView
    }

    override fun onAnimEnd() {
        super.onAnimEnd()
        curBinding?.pagView?.onClear()
    }

    override fun configView(view: View, binding: BroadcastViewLuckyGiftLayoutBinding?) {
        super.configView(view, binding)
        binding?.run {
            // The top margin is only set when the root has margin params. It is the larger of
            // scaleWidth(24) and the status bar height, so the banner clears the status bar.
            if (rootLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                rootLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = max(scaleWidth(24), QMUIStatusBarHelper.getStatusbarHeight(context)) }
            }
            val screenWidth = ScreenUtils.getScreenWidth()
            val animWidth = scaleWidth(150)
            // Sizes are fractions of a 300-unit design scaled to animWidth. If animWidth is 150
            // px, margin is 2, animLayoutHeight is 50 and timesTextWidth is 63.
            val margin = (animWidth * 4 / 300f).toInt()
            val animLayoutHeight = (animWidth * 100 / 300f).toInt()
            val timesTextWidth = (animWidth * 126 / 300f).toInt()
            // The PAG view spans 90% of the screen width and 0.9 × animWidth in height, which is
            // 135 px in that example.
            val width = screenWidth * 0.9f
            val height = animWidth * 0.9f
            pagView.updateConstraintLayoutParams(width.toInt(), height.toInt())
            val avatarMarginStart = (animWidth * 29 / 300f).toInt()
            val avatarPaddingStart = (animWidth * 12 / 300f).toInt()
            val avatarPaddingEnd = (animWidth * 8 / 300f).toInt()
            avatarContainer.updateConstraintLayoutParams {
                // The avatar container height follows the screen width: a 1080 px screen gives 388
                // px.
                this.height = (screenWidth * 108 / 300f).toInt()
                setMarginStart(avatarMarginStart + margin)
                // Padding is set on the container itself from inside its layout-params block, and
                // it uses relative start and end so that it flips in RTL.
                avatarContainer.setPaddingRelative(avatarPaddingStart, 0, avatarPaddingEnd, 0)
            }
            sendIv.updateFrameLayoutParams(scaleWidth(36), scaleWidth(36))
            textContainer.updateConstraintLayoutParams {
                setMarginStart(scaleWidth(18))
                setMarginEnd(margin)
            }
            timeContainer.updateConstraintLayoutParams {
                this.width = timesTextWidth
                this.height = timesTextWidth
                setMarginEnd(scaleWidth(24))
                bottomMargin = scaleWidth(0)
            }
            // The tap area is scaleWidth(230) wide and animLayoutHeight tall, smaller than the
            // animation around it.
            clickView.updateConstraintLayoutParams(scaleWidth(230), animLayoutHeight)
        }
    }

    override fun inflateBinding(): BroadcastViewLuckyGiftLayoutBinding {
        return BroadcastViewLuckyGiftLayoutBinding.bind(
            LayoutInflater.from(context).inflate(BroadcastLayoutIds.broadcast_view_lucky_gift_layout, null)
        )
    }

    override fun duration(): Long {
        return 6000L
    }

    override fun render(model: LuckyInfo) {
        super.render(model)
        getClickView()?.onClick { super.onViewClicked() }
        curBinding?.run {
            // The RTL layout loads the _ar animation asset.
            val fileName = if (isRtl()) "broadcast/pag/lucky_gift_res_ar.pag" else "broadcast/pag/lucky_gift_res.pag"
            pagView.run {
                loadAssets(fileName, 3200000) { pagFile ->
                    setRepeatCount(0)
                    // play() is only called when the view is not already playing, so the load
                    // callback does not restart a running animation.
                    if (!isPlaying) play()
                }
            }
            // The sender avatar comes from the model's avatarUrl and is drawn with a grey
            // background.
            sendIv.loadWithGrayBackground(model.avatarUrl)
            SpanUtils.with(timesTv).apply {
                append(model.times.toString())
                setBold()
                // The vertical gradient runs from the top to textSize. Below 20% of that
                // height it stays FFF3C2, then blends to FFCC00. CLAMP holds the end colors
                // outside the range.
                setShader(
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        timesTv.textSize,
                        intArrayOf(
                            getColorRes(BroadcastColors.c_FFF3C2),
                            getColorRes(BroadcastColors.c_FFCC00)
                        ),
                        floatArrayOf(
                            0.2f, 1f
                        ),
                        Shader.TileMode.CLAMP
                    )
                )
                create()
            }
            // The "times" label gets the same bold vertical gradient as the count, measured
            // against its own textSize.
            SpanUtils.with(timesDescTv).apply {
                append(getStringRes(BroadcastStringIds.str_app_lucky_gift_times))
                setBold()
                setShader(
                    LinearGradient(
                        0f,
                        0f,
                        0f,
                        timesDescTv.textSize,
                        intArrayOf(
                            getColorRes(BroadcastColors.c_FFF3C2),
                            getColorRes(BroadcastColors.c_FFCC00)
                        ),
                        floatArrayOf(
                            0.2f, 1f
                        ),
                        Shader.TileMode.CLAMP
                    )
                )
                create()
            }
            // Both text views get resetTextRendering before their text is replaced.
            textTv1.resetTextRendering()
            textTv2.resetTextRendering()
            // The nickname is ellipsized to 8 and the gift name to 6, and a null value becomes an
            // empty string before formatting.
            textTv1.text = getHtmlText(
                BroadcastStringIds.str_app_lucky_gift_tv1,
                model.nickName?.let { FormatUtils.ellipsize(8, it) } ?: "",
                model.giftName?.let { FormatUtils.ellipsize(6, it) } ?: ""
            )
            // The second line takes the times, the reward gold and the lowercased gold word as
            // format arguments. Unlike getHtmlText, it never swaps argument order in RTL.
            textTv2.text = Html.fromHtml(
                formatStringRes(
                    BroadcastStringIds.str_app_lucky_gift_tv2,
                    "<font color= \"#FFF84A\">",
                    "</font>",
                    "${model.times}",
                    model.giftRewardGold.toString(),
                    getStringRes(BroadcastStringIds.str_app_golds).lowercase()
                )
            )
        }
    }
}
