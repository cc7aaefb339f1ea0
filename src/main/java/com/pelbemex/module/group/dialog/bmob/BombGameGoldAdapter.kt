/*
 * Binds a list of integer gold amounts into fixed-height rows. The row at selectedPosition gets
 * the highlighted background and text colour, and every other row gets the normal ones; both
 * backgrounds have an RTL variant. convert only reads selectedPosition, so whoever changes it must
 * rebind the affected rows.
 */
package com.pelbemex.module.group.dialog.bmob

import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.ItemBombGameGoldBinding

class BombGameGoldAdapter : BaseBindingQuickAdapter<Int, ItemBombGameGoldBinding>() {

    /**
     * Defaults to the second row, so for [10, 50, 100] the 50 starts highlighted.
     */
    var selectedPosition = 1

    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: Int) {
        val gold = item
        with(holder) {
            with(binding) {
                root.run {
                    (layoutParams as? RecyclerView.LayoutParams)?.run {
                        height = 28.scaleWidth
                        layoutParams = this
                    }
                }
                // Compared with layoutPosition, so a row is highlighted by its position, not its
                // value; a duplicate amount at another position stays normal.
                if (layoutPosition == selectedPosition) {
                    if (isRtlLayout()) {
                        bgImage.showPlaceholder(GroupDrawables.ic_bomb_game_gold_select_ar)
                    } else {
                        bgImage.showPlaceholder(GroupDrawables.ic_bomb_game_gold_select)
                    }
                    goldText.setTextColor(ColorRes2.c_FFFEE097.getColorRes())
                } else {
                    if (isRtlLayout()) {
                        bgImage.showPlaceholder(GroupDrawables.ic_bomb_game_gold_normal_ar)
                    } else {
                        bgImage.showPlaceholder(GroupDrawables.ic_bomb_game_gold_normal)
                    }
                    goldText.setTextColor(ColorRes2.c_FF666666.getColorRes())
                }
                goldText.text = gold.toString()
            }
        }
    }

}
