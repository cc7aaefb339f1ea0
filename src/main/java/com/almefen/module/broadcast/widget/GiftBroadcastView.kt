/*
 * Shows a gift broadcast: a background SVGA plays while avatars, the gift icon, a count image and
 * recipient info sit on top of it. configView runs once per binding: it sets margins, sizes every
 * overlay as a fraction of the background height, and attaches an SVGA callback. On each frame,
 * that callback sets overlay alpha and visibility through changeUIAlphaOnFrameChanged. render
 * picks the background asset from the model and loads the images. It then shows either a single
 * recipient avatar or a recipient-count text. onAnimEnd detaches the callback and stops and clears
 * the animation.
 */
package com.almefen.module.broadcast.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.updateLinearLayoutParams
import com.pelbemex.base.exts.setLayoutSize
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import com.opensource.svgaplayer.SVGACallback
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewGiftLayoutBinding
import router.AppRouter as AppServices
import kotlin.math.max

class GiftBroadcastView : AbsBroadcastView<IMBroadcastGift, BroadcastViewGiftLayoutBinding> {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    /**
     * Only the dedicated clickView takes clicks, not the whole root; configView sizes that area to
     * scaleWidth(230) by a third of the background height.
     */
    override fun getClickView(): View? = curBinding?.clickView

    /**
     * The banner lasts 6000 ms, which overrides the base class duration.
     */
    override fun duration() = 6000L

    override fun onAnimEnd() {
        super.onAnimEnd()
        // The callback is removed first, so a frame step during the stop no longer changes overlay
        // alpha.
        curBinding?.bgSvga?.setCallback(null)
        curBinding?.bgSvga?.stopAnimation(true)
        curBinding?.bgSvga?.clear()
    }

    override fun closeViewTopMargin(): Int = scaleWidth(45)

    override fun closeViewEndMargin(): Int = scaleWidth(40)

    override fun inflateBinding(): BroadcastViewGiftLayoutBinding {
        return BroadcastViewGiftLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_view_gift_layout, null)
        )
    }

    override fun configView(view: View, binding: BroadcastViewGiftLayoutBinding?) {
        super.configView(view, binding)
        binding?.apply {
            if (rootLayout.layoutParams is ViewGroup.MarginLayoutParams) {
                val params = rootLayout.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin is the larger of scaleWidth(24) and the status bar height, so the
                // banner never starts under the status bar.
                params.topMargin = max(scaleWidth(24), QMUIStatusBarHelper.getStatusbarHeight(context))
                rootLayout.layoutParams = params
            }
            val width = scaleWidth(300)
            // The background is kept at 2:1; for example, a width of 600 px gives a height of 300
            // px.
            val height = (width * 150F / 300F).toInt()
            bgSvga.updateConstraintLayoutParams(width, height)

            // 处理播放动画
            bgSvga.setCallback(object : SVGACallback {
                override fun onPause() {
                }

                override fun onFinished() {
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                    // Each frame step passes through here, so overlay visibility follows the
                    // background animation's frame number, not time.
                    changeUIAlphaOnFrameChanged(frame, percentage)
                }

            })
            // Overlay sizes scale with height over 300; at a 300 px height the avatar is 52 px,
            // its shadow 62 px, the start margin 120 px and the bottom margin 93 px.
            val avatarSize = (height * 52 / 300F).toInt()
            val avatarShadowSize = (height * 62 / 300F).toInt()
            avatarSendIv.setLayoutSize(avatarSize, avatarSize)
            avatarSendShadowIv.setLayoutSize(avatarShadowSize, avatarShadowSize)
            avatarContainer.updateConstraintLayoutParams(paramsInvoke = {
                marginStart = (width * 60 / 300F).toInt()
                bottomMargin = (height * 93.5F / 300F).toInt()
            })
            toAvatarContainer.updateConstraintLayoutParams(paramsInvoke = {
                marginEnd = (width * 60 / 300F).toInt()
            })
            avatarToIv.setLayoutSize(avatarSize, avatarSize)
            avatarToShadowIv.setLayoutSize(avatarShadowSize, avatarShadowSize)
            // At a 300 px height the gift is 68 px with a 91 px bottom margin, and the click area
            // is 100 px tall with an 88 px bottom margin.
            val giftSize = (height * 68 / 300F).toInt()
            giftIv.updateConstraintLayoutParams(giftSize, giftSize) {
                bottomMargin = (height * 91.5 / 300F).toInt()
            }
            numIv.updateLinearLayoutParams(height = scaleWidth(18))
            val clickHeight = (height * 100F / 300F).toInt()
            clickView.updateConstraintLayoutParams(scaleWidth(230), clickHeight) {
                bottomMargin = (height * 88F / 300F).toInt()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun render(model: IMBroadcastGift) {
        super.render(model)
        getClickView()?.onClick {
            super.onViewClicked()
        }
        (curBinding)?.apply {
            // 处理礼物播放动画
            val assetsPath: String = when {
                // The cp flag takes priority over level. Any level of 1 or below, including 0 or
                // negative values, uses the level-1 asset, and every level above 2 uses the
                // level-3 asset.
                model.cp == 1 -> {
                    "broadcast/gift_cp.svga"
                }

                model.level <= 1 -> {
                    "broadcast/gift_level1_new.svga"
                }

                model.level == 2 -> {
                    "broadcast/gift_level2_new.svga"
                }

                else -> {
                    "broadcast/gift_level3_new.svga"
                }
            }
            // If no cache provider is returned, the safe call skips playback and the background
            // stays empty.
            AppServices.getCacheProvider()?.playSvgaWithDefaults(bgSvga, assetsPath)
            // 处理背景图及头像
            val avatarSend = model.avatarurl
            ImageLoadUtils.loadWithGrayBackground(avatarSendIv, avatarSend)
            ImageLoadUtils.showPlaceholder(avatarSendShadowIv, R.drawable.ic_gift_broadcast_avatar_shadow)
            // 礼物图标
            ImageLoadUtils.loadGiftIcon(giftIv, model.giftImg)
            // 处理数字图标
            val numRes = when (model.giftNum) {
                // Only the exact counts 777, 177, 77 and 7 have their own image; any other count,
                // such as 10, falls back to ic_bc_size_1.
                777 -> R.drawable.ic_bc_size_777
                177 -> R.drawable.ic_bc_size_177
                77 -> R.drawable.ic_bc_size_77
                7 -> R.drawable.ic_bc_size_7
                else -> R.drawable.ic_bc_size_1
            }
            numIv.setImageResource(numRes)
            val toUsers = model.toUsers
            // A null recipient list counts as zero recipients.
            val toAvatarNumber = toUsers?.size ?: 0
            val toAvatarContainer = toAvatarContainer
            val textTv = textTv
            // Exactly one recipient shows that recipient's avatar and hides the text. Zero or two
            // or more recipients hide the avatar and show the count text instead; for 3 recipients
            // the format gets "3".
            if (toAvatarNumber == 1) {
                toAvatarContainer.setVisible()
                val avatarTo = model.toUsers?.getOrNull(0)?.avatarurl
                ImageLoadUtils.loadWithGrayBackground(avatarToIv, avatarTo)
                ImageLoadUtils.showPlaceholder(avatarToShadowIv, R.drawable.ic_gift_broadcast_avatar_shadow)
                textTv.setGone()
            } else {
                toAvatarContainer.setGone()
                textTv.text = ContextUtils.formatStringRes(R.string.str_spp_broadcast_to, "$toAvatarNumber")
                textTv.setVisible()
            }
        }
    }

    /**
     * 根据背景动画的帧更新各视图的透明度和可见性
     */
    private fun changeUIAlphaOnFrameChanged(frame: Int, percentage: Double) {
        val alpha = when {
            // Frames 0–2 are fully transparent and frames 30–36 scale as frame/36, so frame 30
            // gives about 0.83 and frame 36 gives 1.0. Frames 3–29 and 37 onward are fully opaque.
            frame < 3 -> 0f
            frame in 30..36 -> {
                frame * 1f / 36
            }

            else -> 1f
        }
        // Nothing changes when no binding exists. Otherwise every step rewrites visibility, which
        // overrides earlier visibility settings for these views, apart from render's
        // text-versus-avatar choice kept by the last condition.
        curBinding?.apply {
            avatarContainer.alpha = alpha
            // Views are hidden when alpha is 0, which happens only on frames 0–2. The recipient
            // avatar also stays hidden while the count text is shown.
            avatarContainer.isVisible = alpha > 0f
            giftIv.alpha = alpha
            giftIv.isVisible = alpha > 0f
            numContainer.alpha = alpha
            numContainer.isVisible = alpha > 0f
            toAvatarContainer.alpha = alpha
            toAvatarContainer.isVisible = alpha > 0f && !textTv.isVisible
        }
    }

}
