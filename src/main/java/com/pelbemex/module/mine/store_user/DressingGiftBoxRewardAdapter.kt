/*
 * Shows one gift-bag reward as a list cell: the gift icon, an optional count tag on a gradient
 * badge, a play marker for PAG gifts, and a label built from the bag's days or name. The host sets
 * `showNumber` before binding to turn the count tag on. Tapping a cell hands its item to
 * `decorFactory`.
 */
package com.pelbemex.module.mine.store_user

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getDimension as dimen
import com.pelbemex.base.exts.isPagGift
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.module.mine.DimenRes
import com.pelbemex.module.mine.StringRes
import com.pelbemex.module.mine.databinding.ItemDressingGiftBoxRewardBinding
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag

/**
 * Callback that gets the tapped item. When it is null, taps do nothing.
 */
class DressingGiftBoxRewardAdapter(
    var decorFactory: ((UserPelnoVelGiftBag) -> Unit)? = null
) : BaseBindingQuickAdapter<UserPelnoVelGiftBag, ItemDressingGiftBoxRewardBinding>() {

    /**
     * Read on every bind. Changing it only affects rows bound after the change, unless the host
     * rebinds the list.
     */
    var showNumber = false

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: UserPelnoVelGiftBag
    ) {
        val binding: ItemDressingGiftBoxRewardBinding = holder.getViewBinding()

        dimen(DimenRes.dp16)
        val dp12 = dimen(DimenRes.dp12)
        val bgDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                Color.parseColor("#FFFFF5C7"),
                Color.parseColor("#FFFFD66F")
            )
        ).apply {
            // GradientDrawable reads radii as x/y pairs in the order top-left, top-right,
            // bottom-right, bottom-left. So only the top-right and bottom-left corners are rounded
            // by dp12, giving a slanted tab shape.
            cornerRadii = floatArrayOf(
                0f, 0f,
                dp12, dp12,
                0f, 0f,
                dp12, dp12
            )
        }
        binding.tagTv.background = bgDrawable

        binding.imageIv.loadGiftIcon(item.image)
        // The tag shows only when `showNumber` is true and the count is above one. For example,
        // number 1 with `showNumber` true still hides the tag.
        binding.tagTv.isVisible = showNumber
        if (showNumber) {
            binding.tagTv.isVisible = item.number > 1
            // The multiplier sits on the reading-start side, so 3 becomes "3x" in RTL layouts and
            // "x3" otherwise.
            binding.tagTv.text = if (isRtl()) {
                "${item.number}x"
            } else {
                "x${item.number}"
            }
        }
        binding.playIv.isGone = !item.isPagGift()
        // The listener is set again on each bind, so a recycled row always reports the item it
        // currently shows.
        binding.root.onClick1000 {
            decorFactory?.invoke(item)
        }
        // Days take priority over the name: days 7 shows the formatted days string even if a name
        // exists. With neither, the text is set to "" so a recycled row keeps no old label.
        binding.valueTv.text = when {
            item.days > 0 -> {
                binding.root.context.getString(StringRes.room_time_days, "${item.days}")
            }

            item.name.isNotBlank() -> item.name
            else -> ""
        }
    }
}
