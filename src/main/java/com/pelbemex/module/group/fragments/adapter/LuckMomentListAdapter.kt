/*
 * Binds each LuckUserBean to one row of a luck-moment ranking list. BaseQuickAdapter calls convert
 * for every visible position. Each row shows the rank, avatar, flag and nickname, and a compact
 * gold amount with a coin icon. It also shows an ID label whose icon depends on the noble and duid
 * levels, and an IdentificationLayout of level badges and medals. Every view is looked up with
 * getViewOrNull, so a layout that lacks an id only skips that block. Each block sets its text and
 * icons on every bind, so a recycled row does not keep another user's values.
 */
package com.pelbemex.module.group.fragments.adapter

import android.graphics.Color
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.getDrawableSafe
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.widget.IdentificationLayout
import com.pelbemex.base.widget.NenoTextView
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.module.group.dialog.LuckRewardDialogFragment
import com.pelbemex.service.entity.LuckUserBean
import app.group.ui.LuckUserClickListener
import java.util.Objects

class LuckMomentListAdapter(data: MutableList<LuckUserBean>? = null) :
    BaseQuickAdapter<LuckUserBean, BaseViewHolder>(LayoutIds.luck_moment_list_item, data) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun convert(holder: BaseViewHolder, luckItem: LuckUserBean) {
        // The listener is reassigned on each bind, so a recycled row reports the user it now
        // shows.
        holder.itemView.setOnClickListener(LuckUserClickListener(luckItem, 1))

        //排名
        holder.getViewOrNull<TextView>(GroupViewIds.lucky_moment_rank_tv)?.apply {
            text = luckItem.rank.toString()
        }
        // 头像
        holder.getViewOrNull<ImageView>(GroupViewIds.lucky_moment_rank_avatar_img)?.apply {
            loadWithGrayBackground(luckItem.avatarurl, radius = GroupDimens.dp0)
        }
        // 国旗
        holder.getViewOrNull<ImageView>(GroupViewIds.lucky_moment_rank_flag)?.apply {
            loadWithGrayBackground(luckItem.countryIcon, radius = GroupDimens.dp0)
        }
        // 名字
        holder.getViewOrNull<NenoTextView>(GroupViewIds.lucky_moment_rank_name)?.apply {
            text = luckItem.nickname
            resetTextRendering()
            // Passes whether nobleLv exceeds 3, together with the level itself and white. For
            // example, level 4 gives true and level 3 gives false.
            setEnable(luckItem.nobleLv > 3, luckItem.nobleLv, ColorRes2.white)
        }
        // 幸运币
        holder.getViewOrNull<TextView>(GroupViewIds.lucky_moment_rank_coin)?.apply {
            val countDrawable = context.getDrawableSafe(GroupDrawables.luck_moment_auto_item_coin_text)
            // The icon side is LuckRewardDialogFragment.scale times 18, truncated, so a scale of
            // 2.5 gives 45 px. setCompoundDrawables draws with the bounds the drawable already
            // has, so the bounds must be set first.
            val cw = (LuckRewardDialogFragment.scale * 18).toInt()
            countDrawable?.setBounds(0, 0, cw, cw)
            // The coin goes on the left in RTL and on the right otherwise, so it always trails the
            // amount.
            if (isRtlLayout()) {
                setCompoundDrawables(countDrawable, null, null, null)
            } else {
                setCompoundDrawables(null, null, countDrawable, null)
            }
            text = UserUtils.formatCountCompactOneDecimal(luckItem.gold)
            // This runs after the amount is set, so when UserUtils.canJoinFamily is true for the
            // uid the mask replaces the amount.
            if (UserUtils.canJoinFamily(luckItem.uid)) {
                text = "****"
            }
        }
        // ID 靓号
        holder.getViewOrNull<NenoTextView>(GroupViewIds.lucky_moment_rank_id)?.apply {
            setEnable(luckItem.nobleLv > 3, luckItem.nobleLv, ColorRes2.white, true)
            text = UserUtils.formatIdLabel(luckItem.duid)
            setTextColor(Color.parseColor("#ffb1b1b1"))
            // Noble level is checked first. A user with nobleLv 5 and duidlv 2 gets the special
            // icon and the raw duid, not the formatted label.
            val countDrawable = when {
                luckItem.nobleLv > 3 -> {
                    text = luckItem.duid.toString()
                    context.getDrawableSafe(GroupDrawables.bg_vip_special_icon)
                }

                luckItem.duidlv > 0 -> {
                    context.getDrawableSafe(GroupDrawables.rank_id_logo)
                }

                else -> {
                    null
                }
            }
            if (null != countDrawable) {
                val cw = (LuckRewardDialogFragment.scale * 18).toInt()
                countDrawable.setBounds(0, 0, cw, cw)
                // This is the opposite of the coin: here the icon leads the text.
                if (isRtlLayout()) {
                    setCompoundDrawables(null, null, countDrawable, null)
                } else {
                    setCompoundDrawables(countDrawable, null, null, null)
                }

            } else {
                // The icon is cleared explicitly so a recycled row does not keep the previous
                // user's icon.
                setCompoundDrawables(null, null, null, null)
            }
            if (UserUtils.canJoinFamily(luckItem.uid)) {
                text = "****"
            }
        }
        // 标签
        holder.getViewOrNull<HorizontalScrollView>(GroupViewIds.lucky_moment_rank_label_scroller)

        holder.getViewOrNull<IdentificationLayout>(GroupViewIds.lucky_moment_rank_label)?.apply {
            // Medals are enabled only when medalsIcon is non-null and non-empty; a null list
            // counts as zero.
            changeEnabledState(
                genderEnabled = true,
                wealthEnabled = true,
                medalEnable = (luckItem.medalsIcon?.size ?: 0) > 0,
                charmEnabled = true
            )
            firstMargin = resources.getDimensionPixelSize(GroupDimens.dp3)
            bindUI(wealthLv = luckItem.wealthLv,
                charmLv = luckItem.charmLv,
                medals = luckItem.medalsIcon,
                nobleIdLv = luckItem.nobleLv,
                nobleIcon = luckItem.nobleUrl
            )
        }
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        Objects.toString(holder.itemView)
    }


}
