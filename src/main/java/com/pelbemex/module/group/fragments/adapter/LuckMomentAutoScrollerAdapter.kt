/*
 * Binds moment-style lucky-reward rows showing user ID, avatar, nickname and gold with a coin
 * icon. Both the ID and the gold are masked when UserUtils.canJoinFamily returns true for the
 * user's uid.
 */
package com.pelbemex.module.group.fragments.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.R
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment
import com.pelbemex.service.entity.LuckUserBean

class LuckMomentAutoScrollerAdapter(
    data: MutableList<LuckUserBean> = mutableListOf(),
) : BaseQuickAdapter<LuckUserBean, BaseViewHolder>(
        R.layout.luck_moment_auto_scroller_item,
        data,
    ) {
    override fun convert(holder: BaseViewHolder, item: LuckUserBean) {
        // 设置用户ID
        holder.getViewOrNull<TextView>(R.id.moment_auto_scroller_text_id)?.apply {
            // The unmasked value is written first on every bind, so a recycled row whose previous
            // user was masked shows the real ID again.
            text = "ID:" + item.duid
            // 隐藏 ID
            if (UserUtils.canJoinFamily(item.uid)) {
                text = "ID:****"
            }
        }

        // 设置头像
        holder.getViewOrNull<ImageView>(R.id.moment_auto_scroller_img)?.apply {
            ImageLoadUtils.loadWithGrayBackground(this, item.avatarurl, radius = R.dimen.dp0)
        }

        // 设置用户昵称
        holder.getViewOrNull<TextView>(R.id.moment_auto_scroller_text_name)?.apply {
            text = item.nickname
            resetTextRendering()
        }

        // 设置金币数量 Set Lucky Reward
        holder.getViewOrNull<TextView>(R.id.moment_auto_scroller_text_coin)?.apply {
            val drawable =
                ContextUtils.getDrawableSafe(
                    context,
                    R.drawable.luck_moment_auto_item_coin_text,
                )
            // The icon side is 24 times the dialog scale, for example 36 px at scale 1.5, larger
            // than the 16-based icon in LuckAutoScrollerAdapter.
            val scalledSize = (24 * LuckRewardDialogFragment.scale).toInt()
            drawable?.setBounds(0, 0, scalledSize, scalledSize)

            // In RTL the right side is the text's start, so the icon comes before the amount in
            // either direction.
            if (isRtlLayout()) {
                setCompoundDrawables(null, null, drawable, null)
            } else {
                setCompoundDrawables(drawable, null, null, null)
            }

            text = item.gold.toString()

            // 隐藏金币数量
            if (UserUtils.canJoinFamily(item.uid)) {
                text = "****"
            }
        }
    }
}
