/*
 * Binds each GiftInfo row of the finger-guess gift grid. For each row it sizes the views, loads
 * the gift image and shows the gift's gold beside a coin icon. One row is marked as selected. The
 * selection lives only in selectedPosition and is compared with the holder's layout position on
 * each bind, so a change shows only when rows are bound again.
 */
package com.pelbemex.module.group.dialog.finger

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setUniformCornerBackground
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.FingerGiftItemLayoutBinding
import com.pelbemex.service.entity.GiftInfo

class BSFingerGiftAdapter : BaseBindingQuickAdapter<GiftInfo, FingerGiftItemLayoutBinding>() {

    /**
     * Index of the highlighted row, 0 by default. That is the first gift, the same gift
     * FingerGuessDialog stores in selectedGift after a non-empty load. Setting it does not notify
     * the adapter, so rows keep their old highlight until they are rebound.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: GiftInfo) {
        val position = holder.layoutPosition
        val binding = holder.binding as FingerGiftItemLayoutBinding

        with(binding) {
            bgIv.setUniformCornerBackground(ColorRes2.c_n10FFFFFF, scaleWidth(12))
            // Each size is applied only when the view's params are ConstraintLayout params; any
            // other params are left as they are. Assigning layoutParams back makes the view lay
            // out again with the scaled sizes.
            if (bgIv.layoutParams is ConstraintLayout.LayoutParams) {
                val params = bgIv.layoutParams as ConstraintLayout.LayoutParams
                params.width = scaleWidth(80)
                params.height = scaleWidth(80)
                bgIv.layoutParams = params
            }
            if (giftIv.layoutParams is ConstraintLayout.LayoutParams) {
                val params = giftIv.layoutParams as ConstraintLayout.LayoutParams
                params.width = scaleWidth(60)
                params.height = scaleWidth(60)
                params.topMargin = scaleWidth(4)
                giftIv.layoutParams = params
            }
            if (coinIv.layoutParams is ConstraintLayout.LayoutParams) {
                val params = coinIv.layoutParams as ConstraintLayout.LayoutParams
                params.width = scaleWidth(10)
                params.height = scaleWidth(10)
                coinIv.layoutParams = params
            }
            if (amountTv.layoutParams is ConstraintLayout.LayoutParams) {
                val params = amountTv.layoutParams as ConstraintLayout.LayoutParams
                params.bottomMargin = scaleWidth(6)
                amountTv.layoutParams = params
            }

            giftIv.loadGiftIcon(item.image)

            coinIv.showPlaceholder(GroupDrawables.ic_coin_14_14)
            amountTv.text = item.gold.toString()
            val isSelect = position == selectedPosition
            selectBgIv.apply {
                // The select image is set only for the selected row, and every other row hides the
                // view with GONE, so a recycled view may keep an old image but never shows it.
                if (isSelect) setImageResource(GroupDrawables.game_mora_gift_select)
                visibility = if (isSelect) View.VISIBLE else View.GONE
            }
        }
    }

}
