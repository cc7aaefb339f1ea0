/*
 * Binds the group mode cards. Each card has a background image sized to 165×100 through
 * scaleWidth, a check mark shown only when the mode's type equals selectedType, and title and tip
 * texts with scaled margins and font sizes. selectedType starts at 1 and is read only during
 * binding, so the rows must be bound again before a new selection appears.
 */
package com.pelbemex.module.group.dialog.adapter

import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.scaleFontSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.databinding.GroupModeItemBinding
import com.pelbemex.service.entity.GroupMode

/**
 * @ClassName GroupModeAdapter
 * @Description 群模式
 * */
class GroupModeAdapter :
    BaseBindingQuickAdapter<GroupMode, GroupModeItemBinding>() {

    // 定义当前选择的类型
    var selectedType: Int = 1


    override fun convert(
        holder: BaseBindingHolder,
        item: GroupMode
    ) {

        val binding = holder.getViewBinding<GroupModeItemBinding>()


        // 设置背景图
        binding!!.backgroundImage.apply {
            // The size is changed only when the parent is a ConstraintLayout; otherwise the size
            // from the layout file is kept.
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.width = scaleWidth(165)
                params.height = scaleWidth(100)
                // Assigning layoutParams again requests a new layout, so the changed size takes
                // effect.
                layoutParams = params
            }
            setImageResource(item.bg)
        }


        // 设置选中状态
        binding!!.selectImage.apply {
            // For example, with selectedType 1, the item of type 1 shows its select image and an
            // item of type 2 hides it.
            if (item.type == selectedType) {
                setImageResource(item.select)
                visibility = View.VISIBLE
            } else {
                // GONE is set explicitly so a recycled card does not keep the mark from its
                // previous item.
                visibility = View.GONE
            }
        }

        // 设置标题
        binding!!.titleText.apply {
            text = item.title
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(6)
                params.marginStart = scaleWidth(12)
                params.marginEnd = scaleWidth(12)
                layoutParams = params
            }
            // The unit is DIP, not SP, so the size is 24 run through scaleFontSize and the system
            // font scale is not applied.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24f.scaleFontSize())
        }

        // 设置标题描述
        binding!!.tipsText.apply {
            text = item.titleTips
            if (layoutParams is ConstraintLayout.LayoutParams) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = scaleWidth(3)
                layoutParams = params
            }
            // The tips text uses the same DIP unit at a base size of 11.
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f.scaleFontSize())
        }


    }
}
