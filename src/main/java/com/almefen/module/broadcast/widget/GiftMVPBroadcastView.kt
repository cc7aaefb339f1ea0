/*
 * Shows a gift broadcast banner for an IMBroadcastGift message, drawn over an SVGA background
 * animation. configView sizes the children once from a rectangle as wide as the screen minus
 * 15.scaleWidth and half as high, and the companion helpers turn that rectangle into margins.
 * render fills in avatars, names, the gift icon and the count image, then starts the SVGA. While
 * the SVGA plays, each onStep frame sets one shared alpha for the overlay views. render chooses
 * between the single-recipient avatar and the recipient-count text, and the frame handler reads
 * that choice back from textTv's visibility.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateFrameLayoutParams
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import com.opensource.svgaplayer.SVGACallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewGiftNewLayoutBinding
import kotlin.math.max
import com.blankj.utilcode.util.ScreenUtils
import router.AppRouter as AppServices

class GiftMVPBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsBroadcastView<IMBroadcastGift, BroadcastViewGiftNewLayoutBinding>(context, attrs) {

    /**
     * Returns null until a binding exists, so render's click wiring is skipped in that case.
     */
    override fun getClickView(): View? = curBinding?.clickView

    override fun configView(view: View, binding: BroadcastViewGiftNewLayoutBinding?) {
        super.configView(view, binding)

        binding?.run {
            // 设置根布局距离顶部距离
            rootLayout.run {
                // An is-check is false for null layoutParams, so the top margin is only changed
                // once the root already has margin params; the larger of 24.scaleWidth and the
                // status bar height keeps the banner below the status bar.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams =
                        rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.topMargin =
                        max(24.scaleWidth, QMUIStatusBarHelper.getStatusbarHeight(this@GiftMVPBroadcastView.context))
                    rootLayout.layoutParams = marginLayoutParams
                }
            }

            // Every size below is derived from this rectangle; e.g. on a 1080-wide screen where
            // 15.scaleWidth is 15, rectWidth is 1065 and rectHeight is 1065/2 = 532.
            var rectWidth = ScreenUtils.getScreenWidth() - 15.scaleWidth

            // 按300:150的比例计算矩形高度
            var rectHeight = ((150f * rectWidth) / 300f).toInt()

            // 设置背景动画
            bgSvga.updateConstraintLayoutParams(rectWidth, rectHeight)
            // Only onStep does work: each frame index is passed to changeUIAlphaOnFrameChanged so
            // the overlay views follow the background timeline.
            bgSvga.setCallback(object : SVGACallback {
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

            // Sizes are fractions of a 300-unit height and truncated by toInt; with rectHeight
            // 532, avatar = 52*532/300 = 92, gift = 120, shadow = 109.
            val avatarSize = ((52 * rectHeight) / 300f).toInt()
            val giftSize = ((68 * rectHeight) / 300f).toInt()
            val padding62 = ((62 * rectHeight) / 300f).toInt()

            // 设置发送者头像
            avatarSendIv.updateFrameLayoutParams(avatarSize, avatarSize)
            // 设置发送者头像影子
            avatarSendShadowIv.updateFrameLayoutParams(padding62, padding62)

            // 发送者头像容器
            avatarContainer.updateConstraintLayoutParams(paramsInvoke = {
                // 设置start 20
                setStartAndBottomMargin(rectWidth, rectHeight, this)
            })

            // 接收者头像容器
            toAvatarContainer.updateConstraintLayoutParams(paramsInvoke = {
                setEndMargin(rectWidth, this)
            })

            // 设置接收者头像
            avatarToIv.updateFrameLayoutParams(avatarSize, avatarSize)
            // 设置接收者头像影子
            avatarToShadowIv.updateFrameLayoutParams(padding62, padding62)

            // 设置礼物图标
            giftIv.updateConstraintLayoutParams(giftSize, giftSize, paramsInvoke = {
                setBottomMargin81(rectHeight, this)
            })

            // The badge height is a fixed 18.scaleWidth, not derived from the rectangle.
            numIv.updateLinearLayoutParams(paramsInvoke = {
                // 设置height 18
                setBadgeHeight(this)
            })

            // The width is fixed, and the height is 100/300 of rectHeight, e.g. 532 gives 177,
            // with an 88/300 bottom margin of 156.
            clickView.updateConstraintLayoutParams(230.scaleWidth, ((100f * rectHeight) / 300f).toInt(),
                paramsInvoke = {
                    setBottomMargin88(rectHeight, this)
                })
        }
    }

    override fun render(model: IMBroadcastGift) {
        super.render(model)

        // A listener is set again on every render and forwards taps to the base class click
        // handling.
        getClickView()?.onClick {
            super.onViewClicked()
        }

        curBinding?.run {
            // If getCacheProvider returns null, no SVGA is started, so onStep never runs and the
            // overlay alpha is never updated.
            AppServices.getCacheProvider()?.playSvgaWithDefaults(bgSvga, "broadcast/mvip7.svga")
            // 发送者头像
            avatarSendIv.loadWithGrayBackground(model.avatarurl)
            // 发送者头像阴影
            avatarSendShadowIv.showPlaceholder(R.drawable.ic_gift_broadcast_avatar_shadow)
            // 礼物图标
            giftIv.loadGiftIcon(model.giftImg)
            // 礼物个数
            numIv.setImageResource(
                when (model.giftNum) {
                    // Only counts 7, 77, 177 and 777 have their own image; any other count, such
                    // as 10, shows the ic_bc_size_1 image.
                    7 -> R.drawable.ic_bc_size_7
                    77 -> R.drawable.ic_bc_size_77
                    177 -> R.drawable.ic_bc_size_177
                    777 -> R.drawable.ic_bc_size_777
                    else -> R.drawable.ic_bc_size_1
                }
            )
            // A null recipient list counts as 0.
            val toUserCount = model.toUsers?.size ?: 0
            // 发送者名字
            sendNameTv.text = model.nickname

            val isOneToUser = toUserCount == 1
            // Exactly one recipient shows that user's avatar and name and hides the count text.
            if (isOneToUser) {
                toAvatarContainer.setVisible()
                // 接收者头像
                avatarToIv.loadWithGrayBackground(model.toUsers?.getOrNull(0)?.avatarurl)
                toNameTv.text = model.toUsers?.getOrNull(0)?.nickname
                avatarToShadowIv.showPlaceholder(R.drawable.ic_gift_broadcast_avatar_shadow)

                textTv.setGone()

            } else {
                // Zero or several recipients hide the avatar and put the count into the string
                // resource, e.g. 3 recipients format with "3".
                toAvatarContainer.setGone()

                textTv.text = R.string.str_spp_broadcast_to.formatStringRes(
                    toUserCount.toString()
                )
                textTv.setVisible()
            }
        }
    }

    /**
     * 获取显示时间
     */
    override fun duration(): Long {
        // A fixed display time; the lucky-bag banner returns 5000L.
        return 6000L
    }

    override fun inflateBinding(): BroadcastViewGiftNewLayoutBinding {
        // Inflated without a parent, so the root's layout params are not set here.
        return BroadcastViewGiftNewLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_view_gift_new_layout, null)
        )
    }


    /**
     * 根据帧数设置UI元素的透明度
     * @param frameIndex 当前帧索引
     * @param percentage 当前播放百分比
     */
    private fun changeUIAlphaOnFrameChanged(frameIndex: Int, percentage: Double) {
        // Maps the SVGA frame to one alpha: frames 0–2 give 0, frames 3–29 give 1, frames 30–36
        // give frameIndex/36, and later frames give 1.
        val uiAlpha = when {
            frameIndex < 3 -> {
                // 前3帧隐藏
                0f
            }
            frameIndex in 3..29 -> {
                // 3-29帧完全不透明
                1f
            }
            // For example, frame 30 gives 0.83, frame 33 gives 0.92 and frame 36 gives 1.0.
            frameIndex in 30..36 -> {
                // 30-36帧按帧数计算透明度
                frameIndex * 1f / 36
            }
            else -> {
                1f
            }
        }

        curBinding?.run {
            // 设置发送者头像容器透明度
            avatarContainer.alpha = uiAlpha
            // A zero alpha also makes the view GONE, so hidden views take no layout space during
            // the first three frames.
            avatarContainer.visibility = if (uiAlpha > 0f) View.VISIBLE else View.GONE

            // 设置礼物图标透明度
            giftIv.alpha = uiAlpha
            giftIv.visibility = if (uiAlpha > 0f) View.VISIBLE else View.GONE

            // The count container follows the same alpha and visibility rule as the avatar and
            // gift views.
            numContainer.alpha = uiAlpha
            numContainer.visibility = if (uiAlpha > 0f) View.VISIBLE else View.GONE
            // 设置接收者头像容器透明度
            toAvatarContainer.alpha = uiAlpha
            // The recipient avatar stays hidden while the count text is shown.
            toAvatarContainer.visibility = if (uiAlpha > 0f && textTv.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * The callback is detached before stopping, so no further onStep call writes alpha into the
     * binding.
     */
    override fun onAnimEnd() {
        super.onAnimEnd()
        // 动画结束时停止SVGA播放
        curBinding?.bgSvga?.run {
            // 取消回调
            setCallback(null)
            stopAnimation(true)
            clear()
        }
    }

    companion object {
        @JvmStatic
        internal fun setBottomMargin81(rectHeight: Int, layoutParams: ConstraintLayout.LayoutParams) {
            layoutParams.bottomMargin = ((81.5 * rectHeight) / 300f).toInt()
            return
        }
        @JvmStatic
        internal fun setBottomMargin88(rectHeight: Int, layoutParams: ConstraintLayout.LayoutParams) {
            layoutParams.bottomMargin = ((88f * rectHeight) / 300f).toInt()
        }
        @JvmStatic
        internal fun setStartAndBottomMargin(
            rectWidth: Int,
            rectHeight: Int,
            layoutParams: ConstraintLayout.LayoutParams
        ) {
            // For example, rectWidth 1065 gives a start margin of 21300/300 = 71, and rectHeight
            // 532 gives a bottom margin of 148.
            layoutParams.marginStart = ((rectWidth * 20) / 300f).toInt()
            layoutParams.bottomMargin = ((83.5f * rectHeight) / 300f).toInt()
        }

        @JvmStatic
        internal fun setEndMargin(
            rectWidth: Int,
            layoutParams: ConstraintLayout.LayoutParams
        ) {
            // Uses the same 20/300 of rectWidth as the sender's start margin, so both avatar
            // containers sit the same distance from their edges.
            layoutParams.marginEnd = ((rectWidth * 20) / 300f).toInt()
        }


        @JvmStatic
        internal fun setBadgeHeight(linearLayoutParams: LinearLayout.LayoutParams) {
            linearLayoutParams.height = 18.scaleWidth
        }
    }
}
