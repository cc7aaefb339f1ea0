/*
 * Binds each NobilityCard into a fixed-size card cell whose look depends on whether it sits at the
 * selected position. The adapter reads only the public selectedPosition field, so a change to it
 * shows up only in cells bound afterward. For every item, convert first paints the unselected
 * look: background image, size, days, countdown text and, for stacked cards, a count badge. When
 * the holder's position matches selectedPosition, it then overwrites those backgrounds and colours
 * with the selected set. The companion helper supplies the four-stop gradient used for both days
 * views.
 */
package com.pelbemex.module.mine.noble

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils.getColorRes
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundDefault
import com.pelbemex.base.utils.GradientUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.DrawableRes2
import com.pelbemex.module.mine.databinding.ActivityNobilityCardItemBinding
import com.pelbemex.service.entity.noble.NobilityCard

/**
 * 贵族卡片适配器
 */
class NobilityCardAdapter : BaseBindingQuickAdapter<NobilityCard, ActivityNobilityCardItemBinding>() {

    /**
     * 选中位置
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * 卡片宽度
     */
    private val cardWidth = scaleWidth(109)

    /**
     * 卡片高度
     */
    private val cardHeight = scaleWidth(145)

    /**
     * 打底图片尺寸
     */
    private val imageSize = scaleWidth(84)


    /**
     * Every view is set on every bind, and unselected styling always comes first. A recycled
     * holder may still carry the selected look from another item, so skipping a reset would leave
     * stale colours.
     */
    override fun convert(holder: BaseBindingHolder, item: NobilityCard) {
        val binding = holder.getViewBinding<ActivityNobilityCardItemBinding>()

        // 判断图片能否显示出来
        val icon = UserUtils.nobleLevelIcon(item.nobleid)
        // The level icon id only decides whether the background is shown. The image actually
        // loaded is item.image. An id of zero or below hides the view without loading anything.
        val isImageValid = icon > 0

        // 处理图片显示
        binding.bgIcon.apply {
            if (isImageValid) {
                // 设置具体宽高
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    (layoutParams as ConstraintLayout.LayoutParams).apply {
                        // A -1 from scaleWidth leaves the layout's own size in place instead of
                        // overwriting it.
                        if (imageSize != -1) width = imageSize
                        if (imageSize != -1) height = imageSize
                    }.let {
                        // Assigning the params back is how the view learns its size changed.
                        // Editing the object alone would not request a new layout.
                        layoutParams = it
                    }
                }

                ImageLoadUtils.loadWithOptions(
                    view = binding.bgIcon,
                    url = item.image)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        // 设置卡片尺寸
        binding.itemLayout.apply {
            // Every card gets the same width and height, scaled from 109 by 145, whatever its
            // content.
            if (layoutParams != null) {
                layoutParams.apply {
                    width = cardWidth
                    height = cardHeight
                }.let { layoutParams = it }
            }
        }

        // 设置卡片天数文字
        binding.daysLabel.apply {
            text = item.days.toString()
            // false paints the unselected gradient. The selected branch below repaints it when
            // this cell is the chosen one.
            setGradientBackground(this, false) // 默认未选中渐变色
        }

        // 设置卡片文案
        binding.expiresText.apply {
            text = item.countdownText
        }

        // 设置天数背景
        binding.daysText.apply {
            setGradientBackground(this, false) // 默认未选中渐变色
        }

        // 处理多张卡片显示逻辑
        val showCountContainer = item.num > 1
        binding.countContainer.apply {
            visibility = if (showCountContainer) View.VISIBLE else View.GONE
            // The badge background and text colour are reset here on each bind, so a recycled cell
            // never keeps the selected colours.
            if (showCountContainer) {
                // 设置未选中状态的背景
                binding.countText.setGradientBackgroundDefault(
                    DimenRes2.dp0,
                    DimenRes2.dp8,
                    DimenRes2.dp8,
                    DimenRes2.dp0,
                    intArrayOf(ColorRes2.c_4DF2D078, ColorRes2.c_4DCD9B1C)
                )
                // 设置文字颜色
                binding.countText.setTextColor(getColorRes(ColorRes2.c_B3FFFFFF))
                // 设置卡片数量文案
                val countText = if (isRtl()) "${item.num}x" else "x${item.num}"
                binding.countText.text = countText
            }
        }

        // 处理选中状态
        val isSelected = holder.layoutPosition == selectedPosition
        binding.selectIcon.apply {
            if (isSelected) {
                // The selected state shows the tick image, then swaps the badge gradient, both
                // days backgrounds and the badge text colour. The text colour changes even when
                // the badge is hidden.
                ImageLoadUtils.showPlaceholder(this, DrawableRes2.ic_nobility_card_select)
                // 设置选中状态的卡片数量背景
                if (showCountContainer) {
                    binding.countText.setGradientBackgroundDefault(
                        DimenRes2.dp0,
                        DimenRes2.dp8,
                        DimenRes2.dp8,
                        DimenRes2.dp0,
                        intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C)
                    )
                }
                // 设置选中状态的天数文字背景
                setGradientBackground(binding.daysLabel, true)
                setGradientBackground(binding.daysText, true)
                // 设置选中状态的卡片数量文字颜色
                binding.countText.setTextColor(getColorRes(ColorRes2.c_FF7A5600))
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    companion object {
        /**
         * 设置贵族卡天数文字的背景渐变色
         */
        private fun setGradientBackground(textView: TextView, isSelected: Boolean) {
            // Each colour appears twice so the gradient holds flat at both ends. The selected and
            // unselected sets use different colour resources.
            val colors = if (isSelected) {
                intArrayOf(
                    getColorRes(ColorRes2.c_FFF2D078),
                    getColorRes(ColorRes2.c_FFF2D078),
                    getColorRes(ColorRes2.c_FFCD9B1C),
                    getColorRes(ColorRes2.c_FFCD9B1C)
                )
            } else {
                intArrayOf(
                    getColorRes(ColorRes2.c_B3F2D078),
                    getColorRes(ColorRes2.c_B3F2D078),
                    getColorRes(ColorRes2.c_B3CD9B1C),
                    getColorRes(ColorRes2.c_B3CD9B1C)
                )
            }

            // Stops 0, 0.2, 0.8 and 1 keep the first colour over the first fifth and blend between
            // 0.2 and 0.8. The last colour then holds to the end.
            val positions = floatArrayOf(0f, 0.2f, 0.8f, 1f)
            GradientUtils.applyGradient(textView, colors, positions)
        }
    }
}
