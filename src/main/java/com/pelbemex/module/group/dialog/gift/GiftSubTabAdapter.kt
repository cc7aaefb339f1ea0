package com.pelbemex.module.group.dialog.gift

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemGiftSubTabBinding
import com.pelbemex.service.entity.Sort

/**
 * The sub tab strip under a gift category: one tab a sub category, the one at selectedPosition
 * shown selected. A sortable sub category shows its sort arrow. The whole tab is the clickable
 * child, so a tap reaches the item child click listener with the tab's position.
 */
class GiftSubTabAdapter : BaseBindingQuickAdapter<GiftSubTabUiModel, ItemGiftSubTabBinding>() {

    var selectedPosition = 0
        set(value) {
            val old = field
            field = value
            if (old != value) notifyItemChanged(old)
            notifyItemChanged(value)
        }

    init {
        setOnItemClickListener { _, view, position ->
            getOnItemChildClickListener()?.onItemChildClick(this, view, position)
        }
    }

    override fun convert(holder: BaseBindingHolder, item: GiftSubTabUiModel) {
        val tabView = holder.getViewBinding<ItemGiftSubTabBinding>().tabView
        val selected = holder.bindingAdapterPosition == selectedPosition
        tabView.text = item.category.categoryName
        tabView.isSelected = selected
        tabView.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
        // The arrow follows the sub category's own sort, and only sortable ones get one.
        val sortIcon = if (item.category.canSort) {
            ContextCompat.getDrawable(
                tabView.context, when (Sort.get(item.category.sort)) {
                    Sort.NORMAL -> R.drawable.ic_sort_normal
                    Sort.UP -> R.drawable.ic_sort_up
                    Sort.DOWN -> R.drawable.ic_sort_down
                }
            )
        } else {
            null
        }
        tabView.setCompoundDrawablesWithIntrinsicBounds(null, null, sortIcon, null)
    }
}
