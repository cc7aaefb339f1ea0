/*
 * Binds group cards. Each cell is forced square, the first cell gets a leading margin, and each
 * cell shows the group logo, the name, up to five visitor avatars and a gradient background. Sizes
 * come from scaleWidth values computed once when the adapter is built. Every bind resets margins
 * and avatar visibility because holders are reused across positions.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.ItemGroupTopLayoutBinding
import com.pelbemex.service.entity.Group

class GroupTopAdapter : BaseBindingQuickAdapter<Group, ItemGroupTopLayoutBinding>() {
    /**
     * These are pixel sizes from scaleWidth, evaluated once per adapter instance rather than on
     * each bind.
     */
    val groupIconSize = scaleWidth(96)
    val memberSize = scaleWidth(86)
    val containerSize = scaleWidth(104)
    val iconMarginTop = scaleWidth(18)
    val smallMargin = scaleWidth(10)
    val startMargin = scaleWidth(11)
    override fun convert(holder: BaseBindingHolder, group: Group) {
        holder.getViewBinding<ItemGroupTopLayoutBinding>().apply {
            rootView.apply {
                layoutParams.run {
                    // Sizing only runs when the params are RecyclerView.LayoutParams; any other
                    // params type is left unchanged.
                    if (this is RecyclerView.LayoutParams) {
                        val position = holder.layoutPosition
                        // Every position sets its margin explicitly. A holder first bound at
                        // position 0 may later be reused at another position and would otherwise
                        // keep startMargin.
                        if (position == 0) {
                            width = containerSize
                            marginStart = startMargin
                        } else {
                            width = containerSize
                            marginStart = 0
                        }
                        height = containerSize
                        // Assigning the params object back to the view makes it request a new
                        // layout with the changed size and margin.
                        layoutParams = this
                    }
                }
            }
            // 头像
            headImage.onClick { }
            ImageLoadUtils.loadRoomIcon(headImage, group.logourl)

            // 标题
            val titleName = group.name
            titleText.text = titleName
            // 图标
            listOf(image5.topImage1, image5.topImage2, image5.topImage3, image5.topImage4, image5.topImage5).forEach { it.isVisible = false }
            // Each list index maps to one slot. Entries past the fifth are ignored, and empty
            // strings keep their slot hidden, so ["a", "", "c"] shows slots 1 and 3.
            group.visitorAvatarList?.forEachIndexed { index, avatar ->
                when (index) {
                    0 -> image5.topImage1.apply {
                        isVisible = if (avatar.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(this, avatar)
                            true
                        } else false
                    }
                    1 -> image5.topImage2.apply {
                        isVisible = if (avatar.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(this, avatar)
                            true
                        } else false
                    }
                    2 -> image5.topImage3.apply {
                        isVisible = if (avatar.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(this, avatar)
                            true
                        } else false
                    }
                    3 -> image5.topImage4.apply {
                        isVisible = if (avatar.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(this, avatar)
                            true
                        } else false
                    }
                    4 -> image5.topImage5.apply {
                        isVisible = if (avatar.isNotEmpty()) {
                            ImageLoadUtils.loadWithGrayBackground(this, avatar)
                            true
                        } else false
                    }
                }
            }
            // 背景
            background.onClick { }
            // Four color resources, ordered top to bottom, form the background view's gradient,
            // with a dp12 corner radius.
            background.setGradientRadiusBackground(
                intArrayOf(
                    R.color.c_00FFFFFF,
                    R.color.c_00FFFFFF,
                    R.color.c_n0000000,
                    R.color.c_4D000000,
                ),
                R.dimen.dp12,
                orientation = GradientDrawable.Orientation.TOP_BOTTOM,
            )
            titleText.onClick { }
        }
    }
}
