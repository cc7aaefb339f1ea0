/*
 * Shows a lucky-bag broadcast banner for an IMBroadcastLuckyBag message. configView runs once: it
 * pushes the banner down and sets the background, the bag icon margin and the avatar ring
 * background. render then fills in the avatar and name, chooses the text pair from model.type,
 * picks the bag icon from bagGold and forwards clicks on clickView to the base onViewClicked.
 */
package com.almefen.module.broadcast.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.luckyBagIcon
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setStrokeRoundBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.almefen.module.broadcast.R
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.databinding.BroadcastViewLuckyBagLayoutBinding
import kotlin.math.max

class LuckyBagBroadcastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AbsBroadcastView<IMBroadcastLuckyBag, BroadcastViewLuckyBagLayoutBinding>(context, attrs) {

    override fun getClickView(): View? = curBinding?.clickView

    override fun configView(
        view: View,
        binding: BroadcastViewLuckyBagLayoutBinding?
    ) {
        super.configView(view, binding)
        binding?.run {
            // 设置root layout的margin
            rootLayout.run {
                // The top margin is the larger of 24.scaleWidth and the status bar height, plus
                // 130.scaleWidth and 10.scaleWidth; e.g. with a 60 status bar over a 50 minimum,
                // it is 60 plus both offsets.
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                    marginLayoutParams.topMargin =
                        max(24.scaleWidth, QMUIStatusBarHelper.getStatusbarHeight(view.context)).plus(130.scaleWidth).plus(10.scaleWidth)
                    layoutParams = marginLayoutParams
                }
            }
            // 设置bg_iv宽度为340
            bgIv.updateConstraintLayoutParams(340.scaleWidth)
            // The background drawable is set here once, not per render.
            bgIv.showPlaceholder(R.drawable.ic_lucky_bag_broadcast_bg)
            bagIv.updateConstraintLayoutParams(paramsInvoke = {
                setEndMargin28(this)
            })
            avatarShadowIv.setStrokeRoundBackground(
                R.color.c_FFFFFFFF,
                R.dimen.dp25,
                R.dimen.dp1_5,
                0
            )
        }
    }

    override fun render(model: IMBroadcastLuckyBag) {
        super.render(model)

        getClickView()?.onClick {
            super.onViewClicked()
        }

        curBinding?.run {
            avatarIv.loadWithGrayBackground(model.avatarurl)
            nameTv.text = model.nickname
            var txt: Int
            var tips: String
            // Type 0 is the sender view and shows a fixed title; every other type shows the
            // grabbed gold amount as a number.
            when (model.type) {
                0 -> {
                    // 发送者显示
                    tips = R.string.str_app_lucky_bag_send_title.getStringRes()
                    txt = R.string.str_app_lucky_bag_broadcast_send
                }
                else -> {
                    // 领取者显示
                    tips = model.grabGold.toString()
                    txt = R.string.str_app_lucky_bag_broadcast_receive
                }
            }
            // The names are crossed over: the string resource in txt goes to tipsTv, and the text
            // in tips goes to coinTv.
            tipsTv.text = txt.getStringRes()
            coinTv.text = tips
            // icon
            val resId = luckyBagIcon(model.bagGold)
            bagIv.showPlaceholder(resId)
        }
    }

    /**
     * 获取显示时间
     */
    override fun duration(): Long {
        // A fixed display time, shorter than the gift banner's 6000L.
        return 5000L
    }

    override fun inflateBinding(): BroadcastViewLuckyBagLayoutBinding {
        return BroadcastViewLuckyBagLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.broadcast_view_lucky_bag_layout, null)
        )
    }

    companion object {
        @JvmStatic
        internal fun setEndMargin28(layoutParams: ConstraintLayout.LayoutParams) {
            // A fixed end margin that does not depend on screen width.
            layoutParams.marginEnd = 28.scaleWidth
        }
    }
}
