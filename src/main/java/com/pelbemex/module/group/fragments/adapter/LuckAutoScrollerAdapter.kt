/*
 * Binds lucky-reward user cells whose dimensions are multiplied by the scale of
 * LuckRewardDialogFragment. Each bind sizes the content box and avatar and styles the nickname by
 * noble level. It then shows the gold amount with a coin icon at the text's start edge. The amount
 * is replaced with a mask when UserUtils.canJoinFamily returns true for the user's uid.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.widget.NenoTextView
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment
import com.pelbemex.service.entity.LuckUserBean

class LuckAutoScrollerAdapter(data: MutableList<LuckUserBean> = mutableListOf()) :
    BaseQuickAdapter<LuckUserBean, BaseViewHolder>(R.layout.luck_auto_scroller_item, data) {

    /**
     * The scale is read once on first use and then kept for this adapter's lifetime, so later
     * changes to the dialog's scale do not affect these sizes.
     */
    val scale: Float by lazy {
        LuckRewardDialogFragment.scale
    }

    override fun convert(holder: BaseViewHolder, item: LuckUserBean) {
        holder.itemView.setOnClickListener { }

        // 设置内容容器的尺寸
        holder.getViewOrNull<View>(R.id.auto_item_content)?.also {
            // At scale 1.5 the box is 204 by 195 px, the avatar is 78 px, and its top margin is 31
            // px, since toInt truncates 31.5.
            it.layoutParams.width = (136 * scale).toInt()
            it.layoutParams.height = (130 * scale).toInt()
        }

        // 设置头像
        holder.getViewOrNull<ImageView>(R.id.auto_scroller_img)?.apply {
            // 设置头像尺寸
            val scalledWidth = (52 * scale).toInt()
            layoutParams.width = scalledWidth
            val scalledHeight = (52 * scale).toInt()
            layoutParams.height = scalledHeight
            (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                val scalledMargin = (21 * scale).toInt()
                topMargin = scalledMargin
            }
            ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, radius = R.dimen.dp0)
        }

        // 设置用户昵称
        holder.getViewOrNull<NenoTextView>(R.id.auto_scroller_text_name)?.apply {
            text = item.nickname
            resetTextRendering()
            // The first argument is true only when nobleLv is above 3; the level and a white
            // default color are passed along with it.
            setEnable(item.nobleLv > 3, vipLv = item.nobleLv, defaultColor = R.color.white)
            setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)
        }

        // 设置金币数量
        holder.getViewOrNull<TextView>(R.id.auto_scroller_text_coin)?.let { tv ->
            val drawable =
                tv.resources.getDrawable(
                    R.drawable.luck_moment_auto_item_coin_text,
                    null,
                )
            // This size is read from the dialog on each bind rather than from the cached scale.
            // setCompoundDrawables draws with the drawable's bounds, so without setBounds the icon
            // would have zero size.
            val scaledSize = (16 * LuckRewardDialogFragment.scale).toInt()
            drawable.setBounds(0, 0, scaledSize, scaledSize)

            // In RTL the right side is the text's start, so the icon stays before the number in
            // both directions.
            if (isRtlLayout()) {
                tv.setCompoundDrawables(null, null, drawable, null)
            } else {
                tv.setCompoundDrawables(drawable, null, null, null)
            }

            tv.text = item.gold.toString()
            tv.setTypeface(Typeface.SERIF, Typeface.BOLD_ITALIC)

            // 隐藏金币数量
            if (UserUtils.canJoinFamily(item.uid)) {
                tv.text = "****"
            }
        }
    }
}
